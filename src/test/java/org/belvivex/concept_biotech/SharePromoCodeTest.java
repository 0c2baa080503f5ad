/*
 * Checks SharePromoCodeActivity twice in one test. Without a stored login it shows a prompt to log
 * in again. After storeLogin it shows the code 411001, and its share button starts a chooser that
 * wraps a plain-text send containing the code.
 */
package org.belvivex.concept_biotech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.belvivex.concept_biotech.UI.PromocodeVerification.SharePromoCodeActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SharePromoCodeTest extends ShopTestBase {

    @Test
    public void showsAndSharesTheStoredCode() {
        SharePromoCodeActivity noCode = Robolectric.buildActivity(SharePromoCodeActivity.class).setup().get();
        assertEquals("Log in again to see your promo code", ((TextView) noCode.findViewById(R.id.et_PromoCode)).getText().toString());

        storeLogin();
        SharePromoCodeActivity activity = Robolectric.buildActivity(SharePromoCodeActivity.class).setup().get();
        String shown = ((TextView) activity.findViewById(R.id.et_PromoCode)).getText().toString();
        // Only the text after the final colon is pinned, so the label before it can change without
        // breaking the test.
        assertTrue(shown, shown.endsWith(":411001"));

        click(activity.findViewById(R.id.btnShareCode));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The spaces on both sides require the code to appear as a separate word in the message.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(" 411001 "));
    }
}
