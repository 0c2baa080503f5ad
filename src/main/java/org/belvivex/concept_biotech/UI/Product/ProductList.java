/*
 * Shows the full product catalogue in a RecyclerView and opens the detail screen for a tapped
 * product. onCreateView inflates the list layout and fills the injected fields. It then gets a
 * ProductListViewModel, observes its response LiveData and asks it to fetch all products. Each
 * ApiResponse reaching consumeResponse drives a progress dialog. On success the JSON body becomes
 * ProductModel objects for a fresh ProductAdapter, and the chosen product goes to the detail
 * screen as a Gson JSON string.
 */
package org.belvivex.concept_biotech.UI.Product;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

import org.belvivex.concept_biotech.MyApplication;
import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.Product_details.ProductDetail_Activity;
import org.belvivex.concept_biotech.utils.ApiResponse;
import org.belvivex.concept_biotech.utils.Constant;
import org.belvivex.concept_biotech.utils.ViewModelFactory;

/**
 * The drawer's first section: every product of the shop. A tap opens the product's detail page.
 */
public class ProductList extends Fragment {

    @Inject
    SharedPreferences preferences;
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    Gson gson;
    ProductListViewModel viewModel;
    RecyclerView recyclerview;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_order_list, container, false);
        ((MyApplication) getActivity().getApplication()).getAppComponent().doInjection(this);
        ((TextView) v.findViewById(R.id.textView3)).setText("Products");
        v.findViewById(R.id.lay_empty).setVisibility(View.GONE);
        recyclerview = v.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        progressDialog = Constant.getProgressDialog(getActivity(), "Please wait...");

        // viewModelFactory comes from the injection a few lines up, so injection must run before
        // this line. The ViewModel is scoped to the fragment and outlives a recreated view.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProductListViewModel.class);
        // The observer is bound to the view lifecycle, so it is dropped when the view is
        // destroyed, and a new one is added each time onCreateView runs.
        viewModel.productResponse().observe(getViewLifecycleOwner(), this::consumeResponse);
        viewModel.hitProductApi();
        return v;
    }

    private void consumeResponse(ApiResponse apiResponse) {
        switch (apiResponse.status) {
            case LOADING:
                progressDialog.show();
                break;
            case SUCCESS:
                progressDialog.dismiss();
                // The TypeToken keeps the List<ProductModel> element type at runtime, which a
                // plain class literal cannot express.
                List<ProductModel> products = gson.fromJson(apiResponse.data, new TypeToken<List<ProductModel>>() {
                }.getType());
                // Every SUCCESS installs a new adapter. The tap handler serializes the product so
                // it can go to createIntent as a string.
                recyclerview.setAdapter(new ProductAdapter(getActivity(), products, product ->
                        startActivity(ProductDetail_Activity.createIntent(getActivity(), gson.toJson(product)))));
                break;
            case ERROR:
                progressDialog.dismiss();
                Toast.makeText(getActivity(), getResources().getString(R.string.errorString), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
