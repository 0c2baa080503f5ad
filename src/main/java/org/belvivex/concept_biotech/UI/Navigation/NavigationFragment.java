/*
 * Inflates the menu layout, registers itself as the click listener on five items and acts on the
 * clicked view's id. Products and orders are shown through showSection on the host activity, so
 * this fragment works only inside NavigationDrawerActivity. Cart, commissions and sharing each
 * start their own activity on top of it.
 */
package org.belvivex.concept_biotech.UI.Navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.belvivex.concept_biotech.MyApplication;
import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.Cart.CartActivity;
import org.belvivex.concept_biotech.UI.Commision.CommisionList;
import org.belvivex.concept_biotech.UI.OrderList.OrderList;
import org.belvivex.concept_biotech.UI.Product.ProductList;
import org.belvivex.concept_biotech.UI.PromocodeVerification.SharePromoCodeActivity;

/**
 * The drawer's menu. Products and orders show in the drawer's content, the other sections open
 * their own screens.
 */
public class NavigationFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_navigation, container, false);
        ((MyApplication) getActivity().getApplication()).getAppComponent().doInjection(this);
        // Every id here must exist in fragment_navigation, since a missing one makes findViewById
        // return null and setOnClickListener throw.
        for (int id : new int[]{R.id.nav_products, R.id.nav_orders, R.id.nav_cart, R.id.nav_commision, R.id.nav_share}) {
            v.findViewById(id).setOnClickListener(this);
        }
        return v;
    }

    @Override
    public void onClick(View view) {
        // This cast throws ClassCastException under any other host activity.
        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
        // An id not listed below falls through and does nothing.
        switch (view.getId()) {
            case R.id.nav_products:
                activity.showSection(new ProductList());
                break;
            case R.id.nav_orders:
                activity.showSection(new OrderList());
                break;
            case R.id.nav_cart:
                // The new activity opens on top of this one, so Back returns to the drawer screen.
                startActivity(new Intent(activity, CartActivity.class));
                break;
            case R.id.nav_commision:
                startActivity(new Intent(activity, CommisionList.class));
                break;
            case R.id.nav_share:
                startActivity(new Intent(activity, SharePromoCodeActivity.class));
                break;
        }
    }
}
