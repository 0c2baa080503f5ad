package org.belvivex.concept_biotech.UI.Registration;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.stepstone.stepper.StepperLayout;

import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.login.UserModel;

/**
 * Hosts the two registration pages in a StepperLayout. The pages fill the shared userModel, which
 * starts empty each time the activity is created.
 */
public class RegistrationActivity extends AppCompatActivity {

    public static UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userModel = new UserModel();
        setContentView(R.layout.activity_registration);
        StepperLayout stepperLayout = findViewById(R.id.stepperLayout);
        stepperLayout.setAdapter(new RegistrationAdapter(getSupportFragmentManager(), this));
    }
}
