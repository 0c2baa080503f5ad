/*
 * Screen that loads the commission list for the signed-in user and shows it in a RecyclerView.
 * onCreate binds views, injects preferences, the view model factory and Gson, and reads the user
 * id from preferences. It then chooses the request's second id from the stored "AMT" amount and
 * asks CommisionListViewModel to load the list. consumeResponse reacts to the LOADING, SUCCESS and
 * ERROR states, and renderSuccessResponse parses the JSON into CommisionModel entries, attaches a
 * new adapter and switches to the empty layout when nothing came back. It also implements the
 * cartList callback, which drops duplicate and zero-quantity cart entries and stores the result in
 * CartActivity.cartModelList.
 */
package org.belvivex.concept_biotech.UI.Commision;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import org.belvivex.concept_biotech.MyApplication;
import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.Cart.CartActivity;
import org.belvivex.concept_biotech.UI.Cart.Model.CartModel;
import org.belvivex.concept_biotech.UI.Product.ProductModel;
import org.belvivex.concept_biotech.UI.login.UserModel;
import org.belvivex.concept_biotech.utils.ApiResponse;
import org.belvivex.concept_biotech.utils.Constant;
import org.belvivex.concept_biotech.utils.DialogFactory;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods;
import org.belvivex.concept_biotech.utils.ViewModelFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class CommisionList extends AppCompatActivity implements CommisionAdapter.cartList {

    @Inject
    SharedPreferences preferences;
    @Inject
    ViewModelFactory viewModelFactory;
    CommisionListViewModel viewModel;
    private List<ProductModel> modelList;
    CommisionAdapter productAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.textView3)
    TextView tvLabel;
    @Inject
    Gson gson;
    private ProgressDialog progressDialog;
    @BindView(R.id.animationView)
    LottieAnimationView animationView;
    @BindView(R.id.lay_empty)
    LinearLayout layEmpty;
    private int userId = 0;
    ProductModel productModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        ((MyApplication) getApplication()).getAppComponent().doInjection(this);
        recyclerview = findViewById(R.id.recyclerview);
        tvLabel = findViewById(R.id.textView3);
        tvLabel.setText("Commision List");
        progressDialog = Constant.getProgressDialog(this, "Please wait...");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // preferences is only set by the injection call above, so these reads must come after it;
        // an id that was never stored reads as 0.
        userId = preferences.getInt(Utils_Class_Methods.PrefrenceKeys.userId, 0);
        String userData = preferences.getString(Utils_Class_Methods.PrefrenceKeys.User_data, "");
        UserModel userModel = new Gson().fromJson(userData, UserModel.class);

        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        layEmpty.setVisibility(View.GONE);

        int promo_code_id = preferences.getInt(Constant.Prefrence.promoCodeUser, 0);
        Log.e(">> ", "onCreate: " + promo_code_id);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommisionListViewModel.class);
        // The observer is registered before the request is made, so the states the view model
        // posts for it reach consumeResponse.
        viewModel.commisionListResponse().observe(this, response -> consumeResponse(response));
        // A stored amount of 3000 or more requests the list without the user as second id
        long amt = preferences.getLong("AMT", 0);
        // For example, a stored 3500 sends (userId, 0), while 1200 sends (userId, userId).
        if (amt >= 3000){
            viewModel.hitGetCommisionListApi(userId,0L);
        }else {
            viewModel.hitGetCommisionListApi(userId,userId);
        }
    }

    private void consumeResponse(ApiResponse apiResponse) {
        // LOADING shows the progress dialog; SUCCESS and ERROR both dismiss it before they act.
        switch (apiResponse.status) {
            case LOADING:
                progressDialog.show();
                break;
            case SUCCESS:
                progressDialog.dismiss();
                renderSuccessResponse(apiResponse.data);
                break;
            case ERROR:
                progressDialog.dismiss();
                // On error the user sees both a dialog carrying the error's message and a generic
                // toast.
                DialogFactory.createGenericErrorDialog(this, apiResponse.error.getMessage());
                Toast.makeText(this, getResources().getString(R.string.errorString), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private void renderSuccessResponse(JsonElement response) {
        // A JSON null body only shows the error toast. Any other body is parsed as an array of
        // CommisionModel, and the TypeToken keeps the element type for Gson.
        if (!response.isJsonNull()) {
            Log.e(">>> ", "renderSuccessResponse: " + response.toString() );
            Type type = new TypeToken<List<CommisionModel>>() {
            }.getType();
            List<CommisionModel> modelList = gson.fromJson(response.toString(), type);
            // A new adapter is made for each successful response and replaces any earlier one.
            CommisionAdapter commisionAdapter = new CommisionAdapter(this, modelList);

            recyclerview.setAdapter(commisionAdapter);
            // An empty result hides the list and shows the empty layout; otherwise the reverse.
            if (modelList.size() > 0) {
                layEmpty.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
            } else {
                layEmpty.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }
            Log.e(">>>>>>>>>>>>>> renderSuccessResponse ", "" + gson.toJson(modelList));

        } else {
            Toast.makeText(this, getResources().getString(R.string.errorString), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(">> ", "onResume: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(">> ", "onPause: ");
    }

    @Override
    public List<CartModel> getcartList(List<CartModel> modelList) {
        // Example: [A qty 2, a qty 0, B qty 0] deduplicates to A and B, and the zero filter then
        // leaves only A for CartActivity.cartModelList. The input list is returned unchanged.
        List<CartModel> mList = removeDuplicates(modelList);
        List<CartModel> tempCartlist = new ArrayList<>();
        for (CartModel i : mList) {
            if (i.getQty() != 0) {
                tempCartlist.add(i);
            }
        }
        CartActivity.cartModelList = removeDuplicates(tempCartlist);
        Log.e(">>", "getcartList: " + gson.toJson(removeDuplicates(CartActivity.cartModelList)));
        return modelList;
    }

    // Drops entries whose product name matches one already kept (ignoring case)
    public List<CartModel> removeDuplicates(List<CartModel> cartModelList) {
        // Orders by name ignoring case. Returns 0 when the names match, so TreeSet rejects the new
        // element. getProductName must not return null.
        Set<CartModel> set = new TreeSet<>(new Comparator<CartModel>() {
            @Override
            public int compare(CartModel o1, CartModel o2) {

                return o1.getProductName().compareToIgnoreCase(o2.getProductName());
            }
        });
        set.addAll(cartModelList);

        // The result is sorted by name ignoring case, not kept in input order. Among matching
        // names the first one added stays.
        return new ArrayList<>(set);

    }
}
