/*
 * Checks phone verification. Sending writes the code to the FirebaseAuth log, and entering that
 * code stores the mobile and the verified flag and opens the promo code screen. An empty number
 * gets a field error and logs nothing; a wrong code shows a toast, stays put and stores nothing.
 */
package org.belvivex.concept_biotech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.belvivex.concept_biotech.UI.OTPVerification.OTP_VerificationActivity;
import org.belvivex.concept_biotech.UI.PromocodeVerification.Apply_PromoCode_Activity;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods.PrefrenceKeys;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class OTPVerificationTest extends ShopTestBase {

    private OTP_VerificationActivity sendCodeTo(String mobile) {
        OTP_VerificationActivity activity = Robolectric.buildActivity(OTP_VerificationActivity.class).setup().get();
        type(activity, R.id.et_mobile, mobile);
        click(activity.findViewById(R.id.btn_send_otp));
        return activity;
    }

    /** The stand-in "sends" the code by writing it to the log, as a user would read an SMS. */
    private static String sentCode() {
        // Each test sends once, so the first FirebaseAuth entry holds the code, in its last six
        // characters.
        String message = ShadowLog.getLogsForTag("FirebaseAuth").get(0).msg;
        return message.substring(message.length() - 6);
    }

    @Test
    public void sentCodeVerifiesTheNumberAndOpensPromoCode() {
        OTP_VerificationActivity activity = sendCodeTo("9000000001");
        type(activity, R.id.et_otp, sentCode());
        click(activity.findViewById(R.id.btn_verify));

        assertEquals(Apply_PromoCode_Activity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        assertEquals("9000000001", preferences.getString(PrefrenceKeys.UserMobile, null));
        assertTrue(preferences.getBoolean(PrefrenceKeys.isVerified, false));
    }

    @Test
    public void wrongCodeStaysAndEmptyNumberSendsNothing() {
        OTP_VerificationActivity empty = sendCodeTo("");
        assertEquals("Enter a valid 10 digit mobile number", ((EditText) empty.findViewById(R.id.et_mobile)).getError().toString());
        // No log entry means no code was sent for the empty number.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAuth").isEmpty());

        OTP_VerificationActivity activity = sendCodeTo("9000000001");
        // Picks a six-digit value that differs from the sent code, so the wrong case cannot match
        // by chance.
        String wrong = sentCode().equals("000000") ? "111111" : "000000";
        type(activity, R.id.et_otp, wrong);
        click(activity.findViewById(R.id.btn_verify));

        // The failure is awaited by its toast before checking that nothing opened.
        await(() -> "Invalid verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // isVerified is written only on success.
        assertFalse(preferences.contains(PrefrenceKeys.isVerified));
    }
}
