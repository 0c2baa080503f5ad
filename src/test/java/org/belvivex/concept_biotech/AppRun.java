/*
 * Chains screens end to end. Each step clicks a view, then next turns the Intent that screen
 * started into the real next activity, so each helper returns the screen the following step
 * continues from. walkThrough signs up a first user with no promo code, logs in, orders, and opens
 * My Orders and the share screen. It then signs up two more users, who give the first user's pin
 * code as their promo code, and each places an order. Last, it logs the first user in again and
 * prints the commission list.
 */
package org.belvivex.concept_biotech;

import static org.belvivex.concept_biotech.ShopTestBase.await;
import static org.belvivex.concept_biotech.ShopTestBase.awaitStarted;
import static org.belvivex.concept_biotech.ShopTestBase.click;
import static org.belvivex.concept_biotech.ShopTestBase.type;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.belvivex.concept_biotech.UI.SplashActivity.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test: starts the app from its launcher under Robolectric and walks through it as a user
 * would, against the server that -Dapi.base.url names, printing what each screen shows. Run it as
 * the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    /**
     * The simple class name in brackets tells which screen each printed line came from.
     */
    private static void say(Activity screen, String what) {
        System.out.println("[" + screen.getClass().getSimpleName() + "] " + what);
    }

    /** Opens the screen the given one started, as Android would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        // Under Robolectric a started activity is only recorded, not launched, so the recorded
        // Intent is used to build the named class with that same Intent and its extras; setup()
        // takes it through create to resume.
        Intent intent = awaitStarted(from);
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T opened = Robolectric.buildActivity(screen, intent).setup().get();
            say(opened, "opened");
            return opened;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View byText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the given text, ignoring case; the first match is
        // taken, and finding none throws.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static String rows(RecyclerView list) {
        StringBuilder shown = new StringBuilder();
        // Only rows attached to the list are read, so rows not laid out are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            shown.append("\n    ").append(((TextView) row.findViewById(R.id.tv_ptoduct_title)).getText())
                    .append(" | ").append(((TextView) row.findViewById(R.id.tv_price)).getText());
        }
        return shown.toString();
    }

    /** Signs a new user up from the login screen and returns the login screen it ends on. */
    private static Activity signUp(Activity login, String mobile, String name, String pinCode, String promoCode) {
        click(login.findViewById(R.id.SignUp));
        Activity otp = next(login);
        type(otp, R.id.et_mobile, mobile);
        click(otp.findViewById(R.id.btn_send_otp));
        // The last FirebaseAuth log entry is the newest, since earlier sign-ups in the same run
        // logged their codes too; its last six characters are the code.
        String log = ShadowLog.getLogsForTag("FirebaseAuth").get(ShadowLog.getLogsForTag("FirebaseAuth").size() - 1).msg;
        say(otp, "log says: " + log);
        type(otp, R.id.et_otp, log.substring(log.length() - 6));
        click(otp.findViewById(R.id.btn_verify));
        Activity promo = next(otp);
        // A null promo code takes the skip link; any other code is typed and applied.
        if (promoCode == null) {
            click(promo.findViewById(R.id.tvSkip));
        } else {
            type(promo, R.id.et_PromoCode, promoCode);
            click(promo.findViewById(R.id.btnApplyCode));
        }
        Activity registration = next(promo);
        say(registration, "mobile shown: " + ((TextView) registration.findViewById(R.id.edt_Mobile)).getText());
        type(registration, R.id.edt_fName, name);
        type(registration, R.id.edt_mName, "K");
        type(registration, R.id.edt_lName, "Shop");
        type(registration, R.id.edt_Email, name.toLowerCase() + "@example.com");
        // Next reveals the second registration page, so the address field is awaited before typing
        // into it.
        click(byText(registration, "Next"));
        await(() -> registration.findViewById(R.id.edt_address) != null);
        type(registration, R.id.edt_address, "1 Main St");
        type(registration, R.id.edt_city, "Pune");
        type(registration, R.id.edt_PinCode, pinCode);
        type(registration, R.id.edt_state, "MH");
        type(registration, R.id.edt_pass, "secret12");
        type(registration, R.id.edt_confirm_pass, "secret12");
        click(byText(registration, "Complete"));
        return next(registration);
    }

    private static AppCompatActivity logIn(Activity login, String mobile) {
        type(login, R.id.login_emailid, mobile);
        type(login, R.id.login_password, "secret12");
        click(login.findViewById(R.id.loginBtn));
        return next(login);
    }

    /** Adds the first two products to the bag from their pages and places the order. */
    private static AppCompatActivity order(AppCompatActivity drawer) {
        RecyclerView products = drawer.findViewById(R.id.recyclerview);
        await(() -> products.getChildCount() > 1);
        say(drawer, "products:" + rows(products));
        Activity detail = null;
        // Each pass opens a product from the drawer's list and adds it from its page; detail keeps
        // the last page, whose cart icon then opens the bag.
        for (int i = 0; i < 2; i++) {
            click(products.getChildAt(i));
            detail = next(drawer);
            say(detail, ((TextView) detail.findViewById(R.id.tv_productName)).getText() + " "
                    + ((TextView) detail.findViewById(R.id.tv_productPrice)).getText());
            click(detail.findViewById(R.id.tv_add_bag));
        }
        click(detail.findViewById(R.id.iv_cart));
        Activity cart = next(detail);
        RecyclerView lines = cart.findViewById(R.id.recyclerview);
        // Both added products are awaited, then + raises the first line to quantity 2 before the
        // totals are printed.
        await(() -> lines.getChildCount() == 2);
        click(lines.getChildAt(0).findViewById(R.id.btn_add));
        say(cart, "lines:" + rows(lines) + "\n    items " + ((TextView) cart.findViewById(R.id.tv_totalItems)).getText()
                + ", total " + ((TextView) cart.findViewById(R.id.tv_totalAmount)).getText());
        click(cart.findViewById(R.id.button));
        return next(cart);
    }

    @Test
    public void walkThrough() {
        // a is 9000000000 plus the clock modulo 999999000, so it is a 10-digit number from
        // 9000000000 to 9999998999 that changes with each run; a clock remainder of 123456789
        // gives 9123456789 and pinCode 456789, its last six digits.
        String a = String.valueOf(9000000000L + System.currentTimeMillis() % 999999000L);
        String pinCode = a.substring(4);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity login = signUp(next(splash), a, "Asha", pinCode, null);
        AppCompatActivity drawer = logIn(login, a);
        drawer = order(drawer);

        // My Orders swaps the drawer's content in place, so no activity starts; the wait is on the
        // same activity until its list exists and has rows.
        click(drawer.findViewById(R.id.nav_orders));
        AppCompatActivity home = drawer;
        await(() -> home.findViewById(R.id.recyclerview) instanceof RecyclerView
                && ((RecyclerView) home.findViewById(R.id.recyclerview)).getChildCount() > 0);
        say(drawer, "my orders:" + rows(drawer.findViewById(R.id.recyclerview)));
        click(drawer.findViewById(R.id.nav_share));
        Activity share = next(drawer);
        say(share, ((TextView) share.findViewById(R.id.et_PromoCode)).getText().toString());

        String[] names = {"Bala", "Chitra"};
        for (int i = 0; i < names.length; i++) {
            // The referred users get mobiles a+1 and a+2 and pin codes 411090 and 411091, and give
            // the first user's pin code as their promo code.
            String referral = String.valueOf(Long.parseLong(a) + 1 + i);
            // signUp ends on the login screen, which the next pass and the final login reuse.
            login = signUp(login, referral, names[i], "41109" + i, pinCode);
            order(logIn(login, referral));
        }
        // The first user logs in again only after both referred users have ordered, so the
        // commission list is read last.
        drawer = logIn(login, a);
        click(drawer.findViewById(R.id.nav_commision));
        Activity commision = next(drawer);
        RecyclerView referrals = commision.findViewById(R.id.recyclerview);
        await(() -> referrals.getChildCount() > 0);
        say(commision, "referrals:" + rows(referrals));
    }
}
