// Stand-in for Firebase Auth's AuthResult. It sends no SMS: PhoneAuthProvider writes each code to
// the log (tag "FirebaseAuth") so a run or test can read it there, and sign-in succeeds only with
// that code.
package com.google.firebase.auth;

public interface AuthResult {
}
