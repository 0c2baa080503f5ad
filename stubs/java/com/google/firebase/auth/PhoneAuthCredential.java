// Stand-in for Firebase Auth's PhoneAuthCredential. It sends no SMS: PhoneAuthProvider writes each
// code to the log (tag "FirebaseAuth") so a run or test can read it there, and sign-in succeeds only
// with that code.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    String getVerificationId() {
        return verificationId;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
