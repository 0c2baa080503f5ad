/*
 * Checks the commission screen. It requests the logged-in user's referrals and lists each name
 * with its amount, or shows only the empty layout when the reply is empty. Its removeDuplicates is
 * also checked on cart lines.
 */
package org.belvivex.concept_biotech;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.belvivex.concept_biotech.UI.Cart.Model.CartModel;
import org.belvivex.concept_biotech.UI.Commision.CommisionList;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CommisionListTest extends ShopTestBase {

    /**
     * Stores a login, queues the single reply and builds the screen, whose request starts during
     * setup.
     */
    private CommisionList open(String reply) {
        storeLogin();
        server.enqueue(new MockResponse().setBody(reply));
        return Robolectric.buildActivity(CommisionList.class).setup().get();
    }

    @Test
    public void referredUsersShowWithTheirAmounts() throws Exception {
        CommisionList activity = open("[{\"Name\":\"Bala Iyer\",\"Mobile\":\"9000000002\",\"Amount\":62.0},"
                + "{\"Name\":\"Chitra Rao\",\"Mobile\":\"9000000003\",\"Amount\":12.5}]");
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        await(() -> list.getChildCount() == 2);
        // User id 7 appears twice in the path.
        assertEquals("/v1/order/GetUserCommission/7/7", server.takeRequest().getPath());
        View second = list.getChildAt(1);
        assertEquals("Chitra Rao", ((TextView) second.findViewById(R.id.tv_ptoduct_title)).getText().toString());
        // The second row shows the Amount 12.5 as written.
        assertEquals("12.5", ((TextView) second.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.lay_empty).getVisibility());
    }

    @Test
    public void nobodyJoinedShowsTheEmptyLayout() {
        CommisionList activity = open("[]");
        // The empty layout shows only after the reply arrives, so it is awaited; the list is then
        // hidden.
        await(() -> activity.findViewById(R.id.lay_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerview).getVisibility());
    }

    @Test
    public void removeDuplicatesDropsARepeatedNameAfterOthers() {
        CommisionList activity = open("[]");
        List<CartModel> bag = new ArrayList<>();
        for (String name : new String[]{"Herbal Tonic", "Aloe Gel", "Protein Blend", "herbal tonic"}) {
            CartModel line = new CartModel();
            line.setProductName(name);
            bag.add(line);
        }
        // Names compare without case, so the late "herbal tonic" repeats the first entry after two
        // others, and four lines leave three.
        assertEquals(3, activity.removeDuplicates(bag).size());
    }
}
