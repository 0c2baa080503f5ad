/*
 * Walks RegistrationActivity's two-page stepper with Robolectric. pageOne seeds the verified
 * mobile and the promo id in preferences, then fills the names and email; pageTwo waits for the
 * second page and fills the address and passwords. The full run checks the JSON posted to the mock
 * server and that LoginActivity starts. The other two tests check the field errors and that bad
 * input neither sends a request nor moves to the next page. Buttons are found by their visible
 * text, "Next" and "Complete".
 */
package org.belvivex.concept_biotech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;

import org.belvivex.concept_biotech.UI.Registration.RegistrationActivity;
import org.belvivex.concept_biotech.UI.login.LoginActivity;
import org.belvivex.concept_biotech.utils.Constant;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods.PrefrenceKeys;
import org.junit.Test;
import org.robolectric.Robolectric;

public class RegistrationTest extends ShopTestBase {

    /**
     * Returns the first view in the window whose text matches, so the stepper's buttons can be
     * clicked without ids; it throws IndexOutOfBoundsException if nothing matches.
     */
    private static View button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Gives the error text set on the EditText, or null when it has none, so tests can assert both
     * cases.
     */
    private static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Opens the screen and fills page one; the mobile comes from the verified number. */
    private RegistrationActivity pageOne(String firstName, String email) {
        // Written before setup(), because the test expects the mobile field to show this number at
        // once and to be disabled; the promo id 1 later appears as UserPromotionId in the posted
        // body.
        preferences.edit().putString(PrefrenceKeys.UserMobile, "9000000002")
                .putInt(Constant.Prefrence.promoCodeUser, 1).commit();
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        EditText mobile = activity.findViewById(R.id.edt_Mobile);
        assertEquals("9000000002", mobile.getText().toString());
        assertFalse(mobile.isEnabled());
        type(activity, R.id.edt_fName, firstName);
        type(activity, R.id.edt_mName, "K");
        type(activity, R.id.edt_lName, "Iyer");
        type(activity, R.id.edt_Email, email);
        click(button(activity, "Next"));
        return activity;
    }

    private void pageTwo(RegistrationActivity activity, String password, String confirm) {
        // The second page's fields exist only after Next has moved on, so this waits for
        // edt_address to appear.
        await(() -> activity.findViewById(R.id.edt_address) != null);
        type(activity, R.id.edt_address, "12 Main St");
        type(activity, R.id.edt_city, "Pune");
        type(activity, R.id.edt_PinCode, "411002");
        type(activity, R.id.edt_state, "MH");
        type(activity, R.id.edt_pass, password);
        type(activity, R.id.edt_confirm_pass, confirm);
        click(button(activity, "Complete"));
    }

    @Test
    public void fullRegistrationSendsTheUserAndOpensLogin() throws Exception {
        // This is the only reply queued, for the single registration post.
        server.enqueue(new MockResponse().setBody("{\"UN\":\"9000000002\",\"UIDN\":2}"));
        RegistrationActivity activity = pageOne("Bala", "bala@example.com");
        pageTwo(activity, "secret12", "secret12");

        assertEquals(LoginActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        String body = server.takeRequest().getBody().readUtf8();
        // Each field is matched as a JSON fragment. Addr1 is expected as the typed address
        // followed by a comma, and UN is the same number as Mo.
        for (String field : new String[]{"\"FN\":\"Bala\"", "\"LN\":\"Iyer\"", "\"Eml\":\"bala@example.com\"",
                "\"Mo\":\"9000000002\"", "\"UN\":\"9000000002\"", "\"Addr1\":\"12 Main St,\"", "\"Ct\":\"Pune\"",
                "\"Ste\":\"MH\"", "\"PC\":\"411002\"", "\"Pwd\":\"secret12\"", "\"UserPromotionId\":1"}) {
            assertTrue(body, body.contains(field));
        }
    }

    @Test
    public void pageOneKeepsBadNamesAndEmailsBack() {
        RegistrationActivity activity = pageOne("", "not-an-email");
        // A condition that is always true just idles the looper once, so errors set after the
        // click are in place before they are read.
        await(() -> true);
        assertEquals("Field is required", error(activity, R.id.edt_fName));
        assertEquals("Invalid Email Id", error(activity, R.id.edt_Email));
        // No address field means page two was never shown.
        assertNull(activity.findViewById(R.id.edt_address));

        // setText works on a disabled view, so a five-digit mobile can still be typed to trigger
        // the mobile check.
        type(activity, R.id.edt_Mobile, "90000");
        click(button(activity, "Next"));
        assertEquals("Invalid Mobile", error(activity, R.id.edt_Mobile));
    }

    @Test
    public void passwordsMustMatchAndHaveAtLeastSixCharacters() {
        RegistrationActivity activity = pageOne("Bala", "bala@example.com");
        pageTwo(activity, "secret12", "secret13");
        assertEquals("Password Miss-match", error(activity, R.id.edt_confirm_pass));

        type(activity, R.id.edt_pass, "abc12");
        type(activity, R.id.edt_confirm_pass, "abc12");
        click(button(activity, "Complete"));
        await(() -> true);
        assertEquals("Minimum Password length should be 6!", error(activity, R.id.edt_pass));
        // No request reached the server and the address field is still present, so the short
        // password kept the user on page two.
        assertEquals(0, server.getRequestCount());
        assertNotNull(activity.findViewById(R.id.edt_address));
    }
}
