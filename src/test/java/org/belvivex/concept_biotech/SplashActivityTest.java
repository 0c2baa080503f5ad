/*
 * Checks how SplashActivity routes on the isLogin preference. Without it, the splash starts
 * LoginActivity and finishes; with it set to true, the splash starts NavigationDrawerActivity.
 */
package org.belvivex.concept_biotech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.belvivex.concept_biotech.UI.Navigation.NavigationDrawerActivity;
import org.belvivex.concept_biotech.UI.SplashActivity.SplashActivity;
import org.belvivex.concept_biotech.UI.login.LoginActivity;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends ShopTestBase {

    @Test
    public void opensLoginWithoutStoredLoginAndDrawerWithOne() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Only isLogin is set, not the full login that storeLogin writes, so the drawer is reached
        // from this flag alone.
        preferences.edit().putBoolean(Utils_Class_Methods.PrefrenceKeys.isLogin, true).commit();
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(NavigationDrawerActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}
