/*
 * Drives the product screens with Robolectric against the mock server from ShopTestBase. The
 * drawer loads the product list from one queued JSON reply. A tapped row opens
 * ProductDetail_Activity from the intent the drawer recorded, and adding to the bag fills the
 * static cart list that the base class clears after each test. The other tests check the error
 * toast when the server is down and that each drawer entry opens its screen.
 */
package org.belvivex.concept_biotech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.belvivex.concept_biotech.UI.Cart.CartActivity;
import org.belvivex.concept_biotech.UI.Commision.CommisionList;
import org.belvivex.concept_biotech.UI.Navigation.NavigationDrawerActivity;
import org.belvivex.concept_biotech.UI.OrderList.OrderList;
import org.belvivex.concept_biotech.UI.Product_details.ProductDetail_Activity;
import org.belvivex.concept_biotech.UI.PromocodeVerification.SharePromoCodeActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ProductsTest extends ShopTestBase {

    private static final String PRODUCTS = "[{\"UIDN\":1,\"PN\":\"Herbal Tonic\",\"PR\":250,\"Desc\":\"A daily tonic\",\"Image\":\"\"},"
            + "{\"UIDN\":2,\"PN\":\"Aloe Gel\",\"PR\":120,\"Desc\":\"Soothing gel\",\"Image\":\"\"}]";

    /**
     * The login is stored before setup(), so it is already in preferences when the activity is
     * created and resumed.
     */
    private NavigationDrawerActivity drawer() {
        storeLogin();
        return Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
    }

    /**
     * Robolectric does not start an activity when a click launches one; it only records the
     * intent, so the detail screen is built by hand from that recorded intent.
     */
    private static ProductDetail_Activity openRow(NavigationDrawerActivity drawer, RecyclerView list, int position) {
        click(list.getChildAt(position));
        Intent detail = shadowOf(drawer).getNextStartedActivity();
        return Robolectric.buildActivity(ProductDetail_Activity.class, detail).setup().get();
    }

    @Test
    public void productsGoFromTheListIntoTheCart() throws Exception {
        server.enqueue(new MockResponse().setBody(PRODUCTS));
        NavigationDrawerActivity drawer = drawer();
        RecyclerView list = drawer.findViewById(R.id.recyclerview);
        // The reply arrives on another thread, so the test waits until both rows are laid out
        // instead of asserting at once.
        await(() -> list.getChildCount() == 2);
        RecordedRequest request = server.takeRequest();
        assertEquals("/v1/productmaster/Getall", request.getPath());
        // The product list is requested with an empty JSON object as its body.
        assertEquals("{}", request.getBody().readUtf8());

        ProductDetail_Activity first = openRow(drawer, list, 0);
        assertEquals("Herbal Tonic", ((TextView) first.findViewById(R.id.tv_productName)).getText().toString());
        assertEquals("\u20B9 250", ((TextView) first.findViewById(R.id.tv_productPrice)).getText().toString());
        assertEquals("A daily tonic", ((TextView) first.findViewById(R.id.tv_productDesc)).getText().toString());
        click(first.findViewById(R.id.tv_add_bag));
        ProductDetail_Activity second = openRow(drawer, list, 1);
        click(second.findViewById(R.id.tv_add_bag));

        // Each detail screen added its own product, so the cart holds two entries in click order;
        // index 1 is the second row, with quantity 1.
        assertEquals(2, CartActivity.cartModelList.size());
        assertEquals("Aloe Gel", CartActivity.cartModelList.get(1).getProductName());
        assertEquals("120", CartActivity.cartModelList.get(1).getProductPrice());
        assertEquals(1, CartActivity.cartModelList.get(1).getQty());
        click(second.findViewById(R.id.iv_cart));
        assertEquals(CartActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedProductRequestShowsError() throws Exception {
        // With the server stopped the product request fails, and the test waits for the
        // errorString toast.
        server.shutdown();
        NavigationDrawerActivity drawer = drawer();
        await(() -> drawer.getString(R.string.errorString).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void drawerOpensEachSection() {
        server.enqueue(new MockResponse().setBody(PRODUCTS));
        NavigationDrawerActivity drawer = drawer();
        click(drawer.findViewById(R.id.nav_orders));
        // Orders replaces the drawer's content frame with an OrderList fragment instead of
        // starting an activity, so it is checked apart from the loop.
        await(() -> drawer.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof OrderList);

        int[] ids = {R.id.nav_cart, R.id.nav_commision, R.id.nav_share};
        Class<?>[] screens = {CartActivity.class, CommisionList.class, SharePromoCodeActivity.class};
        // ids[i] pairs with screens[i], so both arrays must keep the same order and length.
        for (int i = 0; i < ids.length; i++) {
            click(drawer.findViewById(ids[i]));
            assertEquals(screens[i].getName(), shadowOf(drawer).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
