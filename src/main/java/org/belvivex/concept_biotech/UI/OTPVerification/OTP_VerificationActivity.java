/*
 * Runs Firebase phone sign-in in two steps. sendCode checks the number and asks Firebase to send a
 * code, and its callback records the verification id. verifyCode then turns the typed code into a
 * credential. Both this path and Firebase's instant verification end in signIn, which on success
 * saves the number and a verified flag, starts the promo code screen and finishes this one. Each
 * failure only shows a toast, so the user can try again.
 */
package org.belvivex.concept_biotech.UI.OTPVerification;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.belvivex.concept_biotech.MyApplication;
import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.PromocodeVerification.Apply_PromoCode_Activity;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods;

/**
 * Sign-up step one: sends a verification code to the entered mobile number and, once the code is
 * confirmed, saves the number as verified and opens the promo code screen.
 */
public class OTP_VerificationActivity extends AppCompatActivity {

    @Inject
    SharedPreferences preferences;
    @Inject
    FirebaseAuth firebaseAuth;

    EditText etMobile;
    EditText etOtp;
    Button btnSendOtp;
    Button btnVerify;

    // Set together when a code is sent, so the stored mobile is the one the code went to even if
    // the field has been edited since.
    String verificationId;
    String sentMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);
        ((MyApplication) getApplication()).getAppComponent().doInjection(this);

        etMobile = findViewById(R.id.et_mobile);
        etOtp = findViewById(R.id.et_otp);
        btnSendOtp = findViewById(R.id.btn_send_otp);
        btnVerify = findViewById(R.id.btn_verify);

        btnSendOtp.setOnClickListener(v -> sendCode());
        btnVerify.setOnClickListener(v -> verifyCode());
    }

    private void sendCode() {
        String mobile = etMobile.getText().toString().trim();
        // The number is trimmed first, so ten digits with spaces around them pass. A number typed
        // with its +91 prefix, or with fewer than ten digits, fails, because the pattern takes
        // exactly ten digits and the prefix is added below.
        if (!mobile.matches("[0-9]{10}")) {
            etMobile.setError("Enter a valid 10 digit mobile number");
            return;
        }
        // +91 is always added to the number. Passing the activity ties the callbacks to it, and 60
        // seconds is how long Firebase may wait to read the code by itself.
        PhoneAuthProvider.getInstance(firebaseAuth).verifyPhoneNumber("+91" + mobile, 60,
                TimeUnit.SECONDS, this, new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                        // A later send overwrites both fields, so verifyCode then uses the newest
                        // id and number.
                        verificationId = id;
                        sentMobile = mobile;
                        Toast.makeText(OTP_VerificationActivity.this, "Code sent", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        Toast.makeText(OTP_VerificationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        // Firebase verified the number without a typed code. This uses the mobile
                        // captured for this send, because sentMobile may still be null if
                        // onCodeSent never ran.
                        signIn(credential, mobile);
                    }
                });
    }

    private void verifyCode() {
        String code = etOtp.getText().toString().trim();
        // Checked before the code field, so tapping verify before any send always asks for a send
        // first, even when the code field is empty.
        if (verificationId == null) {
            etOtp.setError("Send the code first");
            return;
        }
        if (code.isEmpty()) {
            etOtp.setError("Enter the verification code");
            return;
        }
        signIn(PhoneAuthProvider.getCredential(verificationId, code), sentMobile);
    }

    private void signIn(PhoneAuthCredential credential, String mobile) {
        // Passing the activity removes the listener when the activity stops, so a result that
        // arrives after that is not handled here.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                // commit writes synchronously on the main thread, before the next screen is
                // started.
                preferences.edit()
                        .putString(Utils_Class_Methods.PrefrenceKeys.UserMobile, mobile)
                        .putBoolean(Utils_Class_Methods.PrefrenceKeys.isVerified, true)
                        .commit();
                startActivity(new Intent(this, Apply_PromoCode_Activity.class));
                // Finishing removes this screen, so Back from the promo code screen does not
                // return to verification.
                finish();
            } else {
                // Every failed sign-in shows this message, whatever its cause.
                Toast.makeText(this, "Invalid verification code", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
