// Stand-in for Firebase Auth's FirebaseAuth. It sends no SMS: PhoneAuthProvider writes each code to
// the log (tag "FirebaseAuth") so a run or test can read it there, and sign-in succeeds only with
// that code.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    // Verification id -> code sent for it.
    private final Map<String, String> sentCodes = new ConcurrentHashMap<>();

    FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    void recordCode(String verificationId, String code) {
        sentCodes.put(verificationId, code);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String sent = phone.getVerificationId() == null ? null : sentCodes.get(phone.getVerificationId());
            if (sent != null && sent.equals(phone.getSmsCode())) {
                return Tasks.forResult(new AuthResult() {
                });
            }
        }
        return Tasks.forException(new FirebaseException("The verification code is invalid"));
    }
}
