/*
 * Shared Robolectric setup for the shop tests. Each test gets a fresh MockWebServer, whose /v1/
 * URL is published through the api.base.url system property, plus the app's package-named shared
 * preferences. Helpers let tests seed a logged-in user, type into and click views, and wait on the
 * main looper for replies that come back on other threads. After each test the property is
 * cleared, the static cart list is emptied and the server is stopped, so no state carries into the
 * next test.
 */
package org.belvivex.concept_biotech;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.belvivex.concept_biotech.UI.Cart.CartActivity;
import org.belvivex.concept_biotech.utils.Constant;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods.PrefrenceKeys;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs each test under the app's own MyApplication with the API pointed at a MockWebServer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    protected MockWebServer server;
    protected SharedPreferences preferences;

    @Before
    public void startServer() throws IOException {
        server = new MockWebServer();
        server.start();
        // This runs before any test builds an activity, so the URL is in place before the first
        // request; it ends in /v1/, which is why recorded paths start with /v1/.
        System.setProperty("api.base.url", server.url("/v1/").toString());
        Context app = RuntimeEnvironment.getApplication();
        // This is the same package-named file that tests seed before building activities.
        preferences = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    @After
    public void stopServer() throws IOException {
        System.clearProperty("api.base.url");
        // cartModelList is static and outlives any activity; without this, one test's cart items
        // would show up in the next test.
        CartActivity.cartModelList.clear();
        server.shutdown();
    }

    /**
     * Runs the main looper, delayed posts included, until the condition holds, while replies arrive
     * on other threads.
     */
    protected static void await(BooleanSupplier condition) {
        // The ten-second limit uses wall-clock time, because the server replies in real time on
        // its own threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each pass advances the paused looper's clock by 100 ms and runs what falls due, so
            // delayed posts run after enough passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // A short real sleep gives network threads time to post their results before the
                // next pass.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks a view and idles the looper, so ButterKnife's debouncing lets the next click through. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores a login as LoginActivity does: user 7 with promo code 411001. */
    protected void storeLogin() {
        preferences.edit()
                .putString(PrefrenceKeys.User_data, "{\"UN\":\"9000000001\",\"UIDN\":7,\"PC\":\"411001\",\"UserPromotionId\":0}")
                .putBoolean(PrefrenceKeys.isLogin, true)
                .putInt(PrefrenceKeys.userId, 7)
                .putString(Constant.Prefrence.pCUser, "411001")
                .commit();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static Intent awaitStarted(Activity activity) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in the
        // array rather than calling it twice.
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
