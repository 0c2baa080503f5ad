/*
 * Collects the first registration page (first, middle and last name, email and mobile) and copies
 * it into the static RegistrationActivity.userModel, which RegistrationTwo later completes and
 * submits. onCreateView inflates the layout and runs injection so the SharedPreferences field is
 * set before it is read. It then prefills the disabled mobile field from the stored UserMobile
 * preference. Because this is a BlockingStep, the user moves forward only when onNextClicked calls
 * its callback after every check passes. Going back first writes the model's stored values into
 * the fields.
 */
package org.belvivex.concept_biotech.UI.Registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mobsandgeeks.saripaar.annotation.Order;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import javax.inject.Inject;

import org.belvivex.concept_biotech.MyApplication;
import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods;

public class RegistrationOne extends Fragment implements Step, BlockingStep {


    /**
     * The checks are done by hand through Utils_Class_Methods.Validation in onNextClicked; no
     * Saripaar Validator is run in this class.
     */
    @Order(1) EditText edtFName;
    @Order(2) EditText edtMName;
    @Order(3) EditText edtLName;
    @Order(4) EditText edtEmail;
    @Order(5) EditText edtMobile;
    /**
     * Set by RegistrationOne_MembersInjector during the doInjection call in onCreateView, and null
     * before that call.
     */
    @Inject SharedPreferences preferences;


    public RegistrationOne() {
    }


    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.activity_registration1, container, false);
        ((MyApplication) getActivity().getApplication()).getAppComponent().doInjection(this);


        edtFName=v.findViewById(R.id.edt_fName);
        edtMName=v.findViewById(R.id.edt_mName);
        edtLName=v.findViewById(R.id.edt_lName);
        edtEmail=v.findViewById(R.id.edt_Email);
        edtMobile=v.findViewById(R.id.edt_Mobile);
        // The user can't edit the mobile number here: it is filled only from preferences, yet
        // onNextClicked still validates it.
        edtMobile.setEnabled(false);

        // This read must stay after doInjection, because that call is what sets preferences; a
        // missing key returns the empty default and leaves the field blank.
        String mobile=preferences.getString(Utils_Class_Methods.PrefrenceKeys.UserMobile,"");
        if (!TextUtils.isEmpty(mobile)){
            edtMobile.setText(mobile);

        }

        return v;
    }

    /**
     * Always returns null, so the stepper never blocks this step itself; the real gate is the
     * callback in onNextClicked.
     */
    @Override
    public VerificationError verifyStep() {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {
        // Only logs the message under the tag "TAG"; the user sees nothing.
        Log.d("TAG", "onError: "+error.getErrorMessage());
    }


    /**
     * The callback is called only on the success branch, so any failed check keeps the user on
     * this step with errors shown on the fields.
     */
    @Override
    public void onNextClicked(final StepperLayout.OnNextClickedCallback callback) {

        // The combined test decides whether to show errors, and each block below repeats one of
        // its checks so that only the failing fields get an error.
        if (!Utils_Class_Methods.Validation.isValid(edtFName) || !Utils_Class_Methods.Validation.isValid(edtMName)  || !Utils_Class_Methods.Validation.isValid(edtLName) || !Utils_Class_Methods.Validation.isValid(edtLName) ||
                !Utils_Class_Methods.Validation.isValid(edtMobile) || !Utils_Class_Methods.Validation.isValidEmail(edtEmail) ||
                !Utils_Class_Methods.Validation.isValidMobile(edtMobile)){


            if (!Utils_Class_Methods.Validation.isValid(edtFName)){
                edtFName.setError("Field is required");
            }
            if (!Utils_Class_Methods.Validation.isValid(edtMName)){
                edtMName.setError("Field is required");
            }
            if (!Utils_Class_Methods.Validation.isValid(edtLName)){
                edtLName.setError("Field is required");
            }
            if (!Utils_Class_Methods.Validation.isValid(edtLName)){
                edtLName.setError("Field is required");
            }
            if (!Utils_Class_Methods.Validation.isValidEmail(edtEmail)){
                edtEmail.setError("Invalid Email Id");
            }
            if (!Utils_Class_Methods.Validation.isValidMobile(edtMobile)){
                edtMobile.setError("Invalid Mobile");
            }
        }
        else {

            // Saves the values and moves on after a 100 ms delay, posted through a Handler created
            // on the calling thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Writes into the static model shared with RegistrationTwo, which sends these
                    // values along with its own when it submits.
                    RegistrationActivity.userModel.setfN(Utils_Class_Methods.geteditTextValue(edtFName));
                    RegistrationActivity.userModel.setmN(Utils_Class_Methods.geteditTextValue(edtMName));
                    RegistrationActivity.userModel.setlN(Utils_Class_Methods.geteditTextValue(edtLName));
                    RegistrationActivity.userModel.setEml(Utils_Class_Methods.geteditTextValue(edtEmail));
                    RegistrationActivity.userModel.setMo(Utils_Class_Methods.geteditTextValue(edtMobile));
                    // The mobile number is stored twice, as Mo and as uN.
                    RegistrationActivity.userModel.setuN(Utils_Class_Methods.geteditTextValue(edtMobile));



                    callback.goToNextStep();

                }
            }, 100);


        }
    }

    /**
     * Does nothing; in the shown flow the submission is handled by RegistrationTwo's
     * onCompleteClicked.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(final StepperLayout.OnBackClickedCallback callback) {


        // After 100 ms, overwrites the fields with the values last saved to the shared model, then
        // asks the stepper to go back.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Utils_Class_Methods.seteditTextValue(edtFName,RegistrationActivity.userModel.getfN());
                Utils_Class_Methods.seteditTextValue(edtMName,RegistrationActivity.userModel.getmN());
                Utils_Class_Methods.seteditTextValue(edtLName,RegistrationActivity.userModel.getlN());
                Utils_Class_Methods.seteditTextValue(edtEmail,RegistrationActivity.userModel.getEml());
                Utils_Class_Methods.seteditTextValue(edtMobile,RegistrationActivity.userModel.getMo());

                callback.goToPrevStep();

            }
        }, 100);


    }

}
