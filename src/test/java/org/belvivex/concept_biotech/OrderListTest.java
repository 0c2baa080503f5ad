/*
 * Checks the drawer's My Orders page. After the drawer's own request on open, picking the menu
 * item posts the user id. The page then lists each order with its number, its total and one line
 * per product. It shows the empty layout when there are no orders and an error toast when the
 * request fails.
 */
package org.belvivex.concept_biotech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.mockwebserver.MockResponse;

import org.belvivex.concept_biotech.UI.Navigation.NavigationDrawerActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OrderListTest extends ShopTestBase {

    /** Logs in, opens the drawer and picks "My Orders", which gets the given reply. */
    private View orders(MockResponse reply) {
        storeLogin();
        // MockWebServer answers in arrival order: this "[]" goes to the drawer's request on open,
        // and the given reply goes to My Orders.
        server.enqueue(new MockResponse().setBody("[]"));
        server.enqueue(reply);
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        // Waiting for the first request before clicking keeps the two replies from swapping.
        await(() -> server.getRequestCount() == 1);
        click(drawer.findViewById(R.id.nav_orders));
        await(() -> server.getRequestCount() == 2);
        // My Orders is a fragment in content_frame, not a new activity, so its view is returned.
        return drawer.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
    }

    @Test
    public void placedOrdersShowWithTheirTotalsAndProducts() throws Exception {
        View view = orders(new MockResponse().setBody(
                "[{\"ONo\":\"ORD-1\",\"UserId\":7,\"TAmt\":500,\"ODet\":[{\"PN\":\"Herbal Tonic\",\"Qty\":2,\"Rate\":\"250\"}]},"
                        + "{\"ONo\":\"ORD-2\",\"UserId\":7,\"TAmt\":120,\"ODet\":[{\"PN\":\"Aloe Gel\",\"Qty\":1,\"Rate\":\"120\"}]}]"));
        RecyclerView list = view.findViewById(R.id.recyclerview);
        await(() -> list.getChildCount() == 2);
        // Skips the drawer's request to read the order request's body, which carries the user id
        // as UIDN.
        server.takeRequest();
        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("\"UIDN\":7"));

        View second = list.getChildAt(1);
        assertEquals("Order ORD-2", ((TextView) second.findViewById(R.id.tv_ptoduct_title)).getText().toString());
        assertEquals("\u20B9 120", ((TextView) second.findViewById(R.id.tv_price)).getText().toString());
        LinearLayout items = second.findViewById(R.id.lay_Items);
        // Each product becomes one text row: name * quantity @ ₹ rate.
        assertEquals("Aloe Gel * 1 @ \u20B9 120", ((TextView) items.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.lay_empty).getVisibility());
    }

    @Test
    public void noOrdersShowTheEmptyLayout() {
        View view = orders(new MockResponse().setBody("[]"));
        await(() -> view.findViewById(R.id.lay_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.findViewById(R.id.recyclerview).getVisibility());
    }

    @Test
    public void failedRequestShowsError() {
        View view = orders(new MockResponse().setResponseCode(500));
        await(() -> view.getContext().getString(R.string.errorString).equals(ShadowToast.getTextOfLatestToast()));
    }
}
