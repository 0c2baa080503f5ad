/*
 * Sends the launch to the drawer screen when the stored isLogin flag is true and to LoginActivity
 * otherwise, then closes itself.
 */
package org.belvivex.concept_biotech.UI.SplashActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import org.belvivex.concept_biotech.MyApplication;
import org.belvivex.concept_biotech.UI.Navigation.NavigationDrawerActivity;
import org.belvivex.concept_biotech.UI.login.LoginActivity;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods;

/**
 * Launcher. Opens the drawer when a login is stored, else the login screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Inject
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getApplication()).getAppComponent().doInjection(this);
        // preferences comes from the injection just above, which must run before this read. A
        // missing key counts as logged out, as on a first install.
        boolean isLogin = preferences.getBoolean(Utils_Class_Methods.PrefrenceKeys.isLogin, false);
        startActivity(new Intent(this, isLogin ? NavigationDrawerActivity.class : LoginActivity.class));
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
