/*
 * On view creation, injects dependencies and reads the saved user from preferences as JSON. It
 * then asks OrderListViewModel for that user's orders and observes the answer. consumeResponse
 * maps each response state to the screen: a progress dialog while loading, the list or the empty
 * layout on success, and a toast on error. Each success builds a new adapter.
 */
package org.belvivex.concept_biotech.UI.OrderList;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

import org.belvivex.concept_biotech.MyApplication;
import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.Cart.Model.OrderModel;
import org.belvivex.concept_biotech.UI.login.UserModel;
import org.belvivex.concept_biotech.utils.ApiResponse;
import org.belvivex.concept_biotech.utils.Constant;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods;
import org.belvivex.concept_biotech.utils.ViewModelFactory;

/**
 * The orders the stored user has placed, or the empty layout when there are none.
 */
public class OrderList extends Fragment {

    @Inject
    SharedPreferences preferences;
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    Gson gson;
    OrderListViewModel viewModel;
    RecyclerView recyclerview;
    LinearLayout layEmpty;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_order_list, container, false);
        ((MyApplication) getActivity().getApplication()).getAppComponent().doInjection(this);
        ((TextView) v.findViewById(R.id.textView3)).setText("My Orders");
        layEmpty = v.findViewById(R.id.lay_empty);
        // Kept hidden until a successful response shows the list is empty, so the empty notice
        // does not flash while loading.
        layEmpty.setVisibility(View.GONE);
        recyclerview = v.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // One dialog per view, shown and dismissed only by consumeResponse.
        progressDialog = Constant.getProgressDialog(getActivity(), "Please wait...");

        // Expects a signed-in user stored as JSON under User_data.
        UserModel user = gson.fromJson(preferences.getString(Utils_Class_Methods.PrefrenceKeys.User_data, ""), UserModel.class);
        // Scoped to this fragment, so a recreated view gets the same view model back; the request
        // below is still sent each time the view is created.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderListViewModel.class);
        // Tied to the view's lifecycle, so updates stop once the view is destroyed, and a new view
        // receives the latest response again.
        viewModel.orderListResponse().observe(getViewLifecycleOwner(), this::consumeResponse);
        viewModel.hitOrderListApi(user);
        return v;
    }

    private void consumeResponse(ApiResponse apiResponse) {
        switch (apiResponse.status) {
            // Each LOADING shows the dialog, and SUCCESS or ERROR dismisses it.
            case LOADING:
                progressDialog.show();
                break;
            case SUCCESS:
                progressDialog.dismiss();
                // The data is a JSON array of orders; the TypeToken keeps the element type
                // OrderModel, which a plain List.class would lose.
                List<OrderModel> orders = gson.fromJson(apiResponse.data, new TypeToken<List<OrderModel>>() {
                }.getType());
                recyclerview.setAdapter(new OrderListAdapter(orders));
                // For example, "[]" gives an empty list, which shows layEmpty and hides the list;
                // a list with one order does the reverse.
                layEmpty.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerview.setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            case ERROR:
                progressDialog.dismiss();
                // Every error shows the same generic message, and the list keeps what it showed
                // before.
                Toast.makeText(getActivity(), getResources().getString(R.string.errorString), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
