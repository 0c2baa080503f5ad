/*
 * Holds shared string keys and small static EditText helpers for checking input and for reading or
 * writing a field's text.
 */
package org.belvivex.concept_biotech.utils;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

public class Utils_Class_Methods {
    public static String contentType = "application/json";


    /**
     * The keys are kept in one place so that code writing a stored value and code reading it use
     * matching strings.
     */
    public static class PrefrenceKeys {
        public static String isLogin = "isLogin";
        public static String isVerified = "isVerified";
        public static String userId = "userID";
        public static String User_data = "User";
        public static String UserMobile = "UserMobile";

    }
    public static class Extras {
        public static String ProductExtra = "productExtra";

    }




    public static class Validation {
        public static boolean isValidEmail(EditText target) {
            // Empty text fails before the pattern runs; otherwise the whole text must match the
            // platform's email pattern.
            return (!TextUtils.isEmpty(target.getText().toString()) && Patterns.EMAIL_ADDRESS.matcher(target.getText()).matches());
        }


        public static boolean isValidMobile(EditText target) {
            // Counts characters only, with no trimming or digit check: any ten characters pass,
            // while nine or eleven fail.
            return target.getText().toString().length() == 10;
        }


        public static boolean isValid(EditText target) {
            // Any text of length one or more passes, including a single space.
            if (target.getText().toString().length() > 0) {
                return true;
            } else {
                return false;
            }
        }

    }



    public static String geteditTextValue(EditText editText) {
        return editText.getText().toString();
    }

    public static void seteditTextValue(EditText editText, String val) {
        editText.setText(val);
    }



}
