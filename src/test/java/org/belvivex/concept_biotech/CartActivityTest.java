/*
 * Drives the cart over the static CartActivity.cartModelList. Opening it asks for the user's total
 * commission and shows the line count and the sum of price times quantity; + and − update both,
 * and a line that reaches zero is removed. Placing the order posts the lines, empties the list and
 * opens the drawer. With no lines, only the empty layout shows.
 */
package org.belvivex.concept_biotech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.belvivex.concept_biotech.UI.Cart.CartActivity;
import org.belvivex.concept_biotech.UI.Cart.Model.CartModel;
import org.belvivex.concept_biotech.UI.Navigation.NavigationDrawerActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CartActivityTest extends ShopTestBase {

    /** Puts a product in the bag as "Add to bag" does. */
    private static void addToBag(int id, String name, String price) {
        // CartActivity reads this shared static list when it is built, so lines must be added
        // before the activity is.
        CartModel cartModel = new CartModel();
        cartModel.setPid(id);
        cartModel.setProductName(name);
        cartModel.setProductPrice(price);
        cartModel.setQty(1);
        CartActivity.cartModelList.add(cartModel);
    }

    private static String text(CartActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void quantitiesChangeTheTotalAndTheOrderIsPlaced() throws Exception {
        storeLogin();
        addToBag(1, "Herbal Tonic", "250");
        addToBag(2, "Aloe Gel", "120");
        // Replies are served in order: first the commission lookup made on open, then the order
        // placed by the button.
        server.enqueue(new MockResponse().setBody("[{\"Amount\":3500}]"));
        server.enqueue(new MockResponse().setBody("{\"ONo\":\"ORD-1\",\"ODet\":[]}"));
        CartActivity activity = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Waits for both rows and for the commission amount 3500 to be stored as AMT, so the
        // clicks below act on a loaded screen.
        await(() -> list.getChildCount() == 2 && preferences.getLong("AMT", 0) == 3500);
        assertEquals("/v1/order/GetUserTotalTCommission/7", server.takeRequest().getPath());
        assertEquals("2", text(activity, R.id.tv_totalItems));
        // 250 + 120 = 370.
        assertEquals("370", text(activity, R.id.tv_totalAmount));

        click(list.getChildAt(0).findViewById(R.id.btn_add));
        // + raises Herbal Tonic to 2: 2 × 250 + 120 = 620.
        assertEquals("620", text(activity, R.id.tv_totalAmount));
        click(list.getChildAt(1).findViewById(R.id.llMinus));
        // − on Aloe Gel takes it from 1 to 0, which removes the line: 2 × 250 = 500.
        assertEquals("500", text(activity, R.id.tv_totalAmount));
        assertEquals(1, CartActivity.cartModelList.size());

        click(activity.findViewById(R.id.button));
        RecordedRequest order = server.takeRequest();
        assertEquals("/v1/order/Add", order.getPath());
        String body = order.getBody().readUtf8();
        // The order carries user 7, the total 500 and one detail line with quantity 2 and the rate
        // kept as the string "250".
        for (String field : new String[]{"\"UserId\":7", "\"TAmt\":500",
                "\"ODet\":[{\"OId\":0,\"PId\":1,\"PKId\":0,\"PN\":\"Herbal Tonic\",\"Qty\":2,\"Rate\":\"250\"}]"}) {
            assertTrue(body, body.contains(field));
        }
        assertEquals(NavigationDrawerActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        // A placed order clears the shared list.
        assertTrue(CartActivity.cartModelList.isEmpty());
    }

    @Test
    public void removingTheLastLineEmptiesTheBagForAUserWithNoOrders() {
        storeLogin();
        addToBag(1, "Herbal Tonic", "250");
        addToBag(2, "Aloe Gel", "120");
        server.enqueue(new MockResponse().setBody("[]"));
        CartActivity activity = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // With an empty commission reply, the screen is ready once both rows show and the progress
        // dialog has closed, and no toast is shown.
        await(() -> list.getChildCount() == 2 && !ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        click(list.getChildAt(0).findViewById(R.id.llMinus));
        // Removing the first line shifts the second to index 0, so the wait checks that only Aloe
        // Gel remains.
        await(() -> list.getChildCount() == 1 && "Aloe Gel".equals(((TextView) list.getChildAt(0)
                .findViewById(R.id.tv_ptoduct_title)).getText().toString()));
        assertEquals("1", text(activity, R.id.tv_totalItems));
        click(list.getChildAt(0).findViewById(R.id.llMinus));
        assertEquals("0", text(activity, R.id.tv_totalItems));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_empty).getVisibility());
        // At zero lines the empty layout shows and the bottom card is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.card_bottom).getVisibility());
    }

    @Test
    public void emptyCartShowsOnlyTheEmptyLayout() {
        storeLogin();
        server.enqueue(new MockResponse().setBody("[{\"Amount\":0}]"));
        CartActivity activity = Robolectric.buildActivity(CartActivity.class).setup().get();
        // The layout is checked right after setup, without waiting for the reply.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.card_bottom).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lay_main).getVisibility());
    }
}
