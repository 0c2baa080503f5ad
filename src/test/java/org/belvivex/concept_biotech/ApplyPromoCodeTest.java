/*
 * Checks the promo code screen. A code is looked up by path; a reply such as 5 is stored as the
 * promoting user's id and registration opens. An empty field, a zero reply or a failed request
 * opens nothing and stores nothing, and skip opens registration directly.
 */
package org.belvivex.concept_biotech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import okhttp3.mockwebserver.MockResponse;

import org.belvivex.concept_biotech.UI.PromocodeVerification.Apply_PromoCode_Activity;
import org.belvivex.concept_biotech.UI.Registration.RegistrationActivity;
import org.belvivex.concept_biotech.utils.Constant;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ApplyPromoCodeTest extends ShopTestBase {

    /**
     * Builds a fresh screen, types the code and presses apply; the lookup answers later, so
     * callers await its effect.
     */
    private Apply_PromoCode_Activity apply(String code) {
        Apply_PromoCode_Activity activity = Robolectric.buildActivity(Apply_PromoCode_Activity.class).setup().get();
        type(activity, R.id.et_PromoCode, code);
        click(activity.findViewById(R.id.btnApplyCode));
        return activity;
    }

    @Test
    public void knownCodeStoresItsUserAndOpensRegistration() throws Exception {
        server.enqueue(new MockResponse().setBody("5"));
        Apply_PromoCode_Activity activity = apply("411001");

        assertEquals(RegistrationActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        assertEquals("/v1/user/IsDuplicateUserPromotion/411001", server.takeRequest().getPath());
        // The reply body 5 is what ends up under promoCodeUser.
        assertEquals(5, preferences.getInt(Constant.Prefrence.promoCodeUser, 0));
    }

    @Test
    public void unknownEmptyOrFailedCodeOpensNothing() {
        Apply_PromoCode_Activity activity = apply("");
        assertEquals("Required!!", ((EditText) activity.findViewById(R.id.et_PromoCode)).getError().toString());
        // An empty code only sets the field error; no request reaches the server.
        assertEquals(0, server.getRequestCount());

        // A reply of 0 marks the code as unknown and only shows a toast.
        server.enqueue(new MockResponse().setBody("0"));
        type(activity, R.id.et_PromoCode, "999");
        click(activity.findViewById(R.id.btnApplyCode));
        await(() -> "Please Enter valid PromoCode".equals(ShadowToast.getTextOfLatestToast()));

        // Status 500 is an error even with body 5, so the generic error toast shows, no screen
        // starts and the preference is not written.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("5"));
        click(activity.findViewById(R.id.btnApplyCode));
        await(() -> activity.getString(R.string.errorString).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(preferences.contains(Constant.Prefrence.promoCodeUser));
    }

    @Test
    public void skipOpensRegistrationAndCloses() {
        Apply_PromoCode_Activity activity = Robolectric.buildActivity(Apply_PromoCode_Activity.class).setup().get();
        click(activity.findViewById(R.id.tvSkip));
        assertEquals(RegistrationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Skip also finishes this screen, so back does not return to it.
        assertTrue(activity.isFinishing());
    }
}
