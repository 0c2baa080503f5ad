/*
 * Checks login. A reply with a user stores the login flag, user id, promotion id, promo code and
 * the whole reply as JSON, then opens the drawer. A null reply shows the error toast and stores
 * nothing. An empty mobile, a blank password or no network stops before any request. One test
 * builds the API interface alone to see how its login call encodes its body.
 */
package org.belvivex.concept_biotech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.belvivex.concept_biotech.UI.Navigation.NavigationDrawerActivity;
import org.belvivex.concept_biotech.UI.login.LoginActivity;
import org.belvivex.concept_biotech.utils.ApiCallInterface;
import org.belvivex.concept_biotech.utils.Constant;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods.PrefrenceKeys;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivityTest extends ShopTestBase {

    /**
     * Builds a fresh login screen, types both fields and presses login.
     */
    private LoginActivity loginWith(String mobile, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.login_emailid, mobile);
        type(activity, R.id.login_password, password);
        click(activity.findViewById(R.id.loginBtn));
        return activity;
    }

    @Test
    public void registeredUserIsStoredAndDrawerOpens() throws Exception {
        // UIDN becomes userId 7, UserPromotionId becomes promoCodeUser 3 and PC becomes pCUser.
        server.enqueue(new MockResponse().setBody(
                "{\"UN\":\"9000000001\",\"UIDN\":7,\"PC\":\"411001\",\"UserPromotionId\":3}"));
        LoginActivity activity = loginWith("9000000001", "secret1");

        assertEquals(NavigationDrawerActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        RecordedRequest request = server.takeRequest();
        assertEquals("/v1/authenicate/Login", request.getPath());
        String body = request.getBody().readUtf8();
        // The screen posts JSON with UN and Pwd keys, unlike the form call checked below.
        assertTrue(body, body.contains("\"UN\":\"9000000001\"") && body.contains("\"Pwd\":\"secret1\""));
        assertTrue(preferences.getBoolean(PrefrenceKeys.isLogin, false));
        assertEquals(7, preferences.getInt(PrefrenceKeys.userId, 0));
        assertEquals(3, preferences.getInt(Constant.Prefrence.promoCodeUser, 0));
        assertEquals("411001", preferences.getString(Constant.Prefrence.pCUser, null));
        assertTrue(preferences.getString(PrefrenceKeys.User_data, "").contains("\"UIDN\":7"));
    }

    @Test
    public void nullReplyShowsErrorAndStoresNothing() {
        // A 200 reply whose body is JSON null gives no user and counts as a failure.
        server.enqueue(new MockResponse().setBody("null"));
        LoginActivity activity = loginWith("9000000001", "wrong");

        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.errorString), ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.contains(PrefrenceKeys.isLogin));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void mobileAndPasswordLoginIsSentAsAForm() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        // Retrofit is built straight on the mock server, so only the interface's encoding is
        // tested, not the screen.
        ApiCallInterface api = new Retrofit.Builder().baseUrl(server.url("/v1/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiCallInterface.class);
        // blockingFirst waits for the reply, so the request is recorded before takeRequest reads
        // it.
        api.login("9000000001", "secret1").blockingFirst();
        assertEquals("mobile=9000000001&password=secret1", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void emptyFieldOrNoNetworkSendsNothing() {
        LoginActivity activity = loginWith("", "secret1");
        // The checks run one at a time, each with its own toast: mobile, then password, then
        // network.
        assertEquals(activity.getString(R.string.enter_valid_mobile), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.login_emailid, "9000000001");
        // A single space is rejected like an empty password.
        type(activity, R.id.login_password, " ");
        click(activity.findViewById(R.id.loginBtn));
        assertEquals(activity.getString(R.string.enter_valid_password), ShadowToast.getTextOfLatestToast());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes checkInternetConnection return false.
        shadowOf(manager).setActiveNetworkInfo(null);
        type(activity, R.id.login_password, "secret1");
        click(activity.findViewById(R.id.loginBtn));
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        // None of the three attempts reached the server.
        assertEquals(0, server.getRequestCount());
    }
}
