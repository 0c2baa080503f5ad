/*
 * Shows the shared shopping bag, keeps its item count and total in step with the list, and sends
 * the bag as an order. onCreate sets up the injected preferences and view model and builds the
 * adapter over the static cartModelList, with getcartList as the adapter's callback. It then asks
 * for the user's order total. Replies observed on placeOrderResponse go to consumeResponse, which
 * tells an order-total array from a placed-order object by its JSON shape. The pay button turns
 * each bag line into an order detail and places the order, and a reply carrying ODet empties the
 * bag and leaves for the drawer screen.
 */
package org.belvivex.concept_biotech.UI.Cart;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.belvivex.concept_biotech.MyApplication;
import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.Cart.Model.CartModel;
import org.belvivex.concept_biotech.UI.Cart.Model.OrderDetailsModel;
import org.belvivex.concept_biotech.UI.Cart.Model.OrderModel;
import org.belvivex.concept_biotech.UI.Cart.adapter.CartAdapter;
import org.belvivex.concept_biotech.UI.Navigation.NavigationDrawerActivity;
import org.belvivex.concept_biotech.UI.Product.ProductAdapter;
import org.belvivex.concept_biotech.UI.login.UserModel;
import org.belvivex.concept_biotech.utils.ApiResponse;
import org.belvivex.concept_biotech.utils.Constant;
import org.belvivex.concept_biotech.utils.DialogFactory;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods;
import org.belvivex.concept_biotech.utils.ViewModelFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's cartList listener. The bound views below stay null until ButterKnife.bind
 * runs in onCreate, so none of them may be touched before that.
 */
public class CartActivity extends AppCompatActivity implements CartAdapter.cartList {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_totalItems)
    TextView tvTotalItems;
    @BindView(R.id.tv_totalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_totalDiscount)
    TextView tvTotalDiscount;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.card_bottom)
    CardView cardBottom;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.lay_main)
    LinearLayout layMain;
    @BindView(R.id.animationView)
    LottieAnimationView animationView;
    @BindView(R.id.lay_empty)
    LinearLayout layEmpty;
    @BindView(R.id.lay_Ref)
    LinearLayout layRef;
    @BindView(R.id.rb_Online)
    RadioButton rbOnline;
    @BindView(R.id.rb_Neft)
    RadioButton rbNeft;
    @BindView(R.id.rb_Cod)
    RadioButton rbCod;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    /**
     * Static, so the bag outlives this screen and is shared with whatever code fills it. It must
     * stay an ArrayList because onCreate casts it for the adapter, and both assignments in this
     * class create one.
     */
    public static List<CartModel> cartModelList = new ArrayList<>();
    @BindView(R.id.edt_referenceCode)
    TextInputEditText edtReferenceCode;

    CartAdapter cartAdapter;

    private ProgressDialog progressDialog;
    @Inject
    ViewModelFactory viewModelFactory;

    OrderViewModel viewModel;
    @Inject
    Gson gson;
    @Inject
    SharedPreferences preferences;

    ProductAdapter productAdapter;

    /**
     * Promo code id read from preferences in onCreate, 0 when none is stored.
     */
    int promoCodeId;
    /**
     * Logged-in user parsed from stored JSON. It supplies the reference code shown on screen and
     * the uIDN sent with each order.
     */
    UserModel data;
    /**
     * Amount from the last order-total reply, also saved under "AMT". It stays 0 until a reply
     * with an Amount arrives.
     */
    private long amount=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart_list_activity);
        // Must run before any bound field is used below.
        ButterKnife.bind(this);

        ((MyApplication)getApplication()).getAppComponent().doInjection(this);
        // Needs viewModelFactory, which the injection on the line above fills. The provider
        // returns the same view model instance across configuration changes of this activity.
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(OrderViewModel.class);

        Log.d(">>> ", "onCreate: "+ gson.toJson(cartModelList));

        progressDialog = Constant.getProgressDialog(this,"Please wait...");

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // getcartList is handed to the adapter as its callback. The two labels below are filled
        // once here from the adapter's own count and total.
        cartAdapter = new CartAdapter(this,(ArrayList<CartModel>)cartModelList,this::getcartList);
        recyclerview.setAdapter(cartAdapter);

        tvTotalItems.setText(""+ cartAdapter.getItemCount());
        tvTotalAmount.setText(""+ cartAdapter.getTotalAmount());

        // Observed with this activity as owner, so replies are delivered only while it is started
        // and stop once it is destroyed.
        viewModel.placeOrderResponse().observe(this,this::consumeResponse);

        // Hides the reference-code row at start; layRef is the same view.
        findViewById(R.id.lay_Ref).setVisibility(View.GONE);
        String userData = preferences.getString(Utils_Class_Methods.PrefrenceKeys.User_data,"");
        data = new Gson().fromJson(userData, UserModel.class);

        promoCodeId = preferences.getInt(Constant.Prefrence.promoCodeUser,0);
        edtReferenceCode.setText(data.getpC());

        // 0 when no user id is stored. The id is sent as a string.
        int userId = preferences.getInt(Utils_Class_Methods.PrefrenceKeys.userId, 0);

        viewModel.hitOrderTotalApi(""+ userId);

        // Picks which layout shows first. getcartList makes the same call after each recount.
        showEmptyCart(cartAdapter.getItemCount() == 0 );

    }

    /**
     * Switches between the empty layout and the list with its bottom card and heading, so exactly
     * one of the two sides is visible after each call.
     */
    private void showEmptyCart(boolean empty) {
        if (empty){
            layEmpty.setVisibility(View.VISIBLE);
            layMain.setVisibility(View.GONE);
            cardBottom.setVisibility(View.GONE);
            textView3.setVisibility(View.GONE);
        }else {
            layMain.setVisibility(View.VISIBLE);
            cardBottom.setVisibility(View.VISIBLE);
            layEmpty.setVisibility(View.GONE);
            textView3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * LOADING shows the shared dialog and both other states dismiss it, so the dialog closes on
     * each request's outcome. An error shows a dialog with the exception message and also a short
     * toast.
     */
    private void consumeResponse(ApiResponse apiResponse) {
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
                apiResponse.error.printStackTrace();
                DialogFactory.createGenericErrorDialog(this, apiResponse.error.getMessage()).show();
                Toast.makeText(this, getResources().getString(R.string.errorString), Toast.LENGTH_SHORT).show();
                break;
        }
    }
    /**
     * Tells replies apart by shape. A JSON array is an order-total reply and an object with ODet
     * is a placed order. Any other non-null element does nothing, and JSON null only shows the
     * error toast.
     */
    private void renderSuccessResponse(JsonElement response) {
        Log.d("response= ", response.toString());
        if (!response.isJsonNull()) {
            if (response instanceof JsonArray) {
                // Only the first element's Amount is read, and an empty array leaves it unset. It
                // is kept in the amount field and written to "AMT" with commit, which writes
                // synchronously.
                if(response.getAsJsonArray().size() > 0 && response.getAsJsonArray().get(0).getAsJsonObject().has("Amount")){
                    amount =  response.getAsJsonArray().get(0).getAsJsonObject().get("Amount").getAsLong();
                    preferences.edit().putLong("AMT", amount).commit();
                    Log.e("TAG", "renderSuccessResponse: "+response.getAsJsonArray().get(0).getAsJsonObject().get("Amount"));
                }

            }
            // An object carrying ODet marks a placed order. The app then empties the bag, opens
            // the drawer screen and finishes the cart.
            if (response instanceof JsonObject && response.getAsJsonObject().has("ODet")) {
                // A new list replaces the shared one instead of clearing it, so the next cart
                // screen starts empty.
                cartModelList = new ArrayList<>();
                Intent intent = new Intent(this, NavigationDrawerActivity.class);
                // NEW_TASK with CLEAR_TASK drops every activity in the task, so going back from
                // the drawer screen does not return to the bag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.errorString), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ButterKnife routes clicks on the pay button and on the apply link here.
     */
    @OnClick({R.id.button, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Builds the order from the stored user and the current bag. The order number and
                // description are sent empty and the status as 1.
                OrderModel orderModel = new OrderModel();
                orderModel.setOrderNo("");
                orderModel.setuIDN(data.getuIDN());
                // The same uIDN fills both uIDN and userId.
                orderModel.setUserId(data.getuIDN());
                orderModel.setDesc("");
                // Each date is epoch milliseconds as a string. They come from three separate
                // calls, so they can differ by a millisecond.
                orderModel.setCreatedDate(String.valueOf(System.currentTimeMillis()));
                orderModel.setModifyDate(String.valueOf(System.currentTimeMillis()));
                orderModel.setOrderDt(String.valueOf(System.currentTimeMillis()));
                List<OrderDetailsModel> orderDetailsModels = new ArrayList<>();
                // Adds one detail per bag line, in list order, with the bag's price string as the
                // rate. oId and pKId are 0 on every line.
                for (CartModel cartModel : cartModelList) {
                    OrderDetailsModel orderDetailsModel = new OrderDetailsModel();
                    orderDetailsModel.setoId(0);
                    orderDetailsModel.setpId(cartModel.getPid());
                    orderDetailsModel.setpKId(0);
                    orderDetailsModel.setProductName(cartModel.getProductName());
                    orderDetailsModel.setQuantity(cartModel.getQty());
                    orderDetailsModel.setRate(cartModel.getProductPrice());
                    orderDetailsModels.add(orderDetailsModel);

                }
                orderModel.setOrderDetails(orderDetailsModels);
                orderModel.setStatus(1);
                // Reads the total back from its label, so the label must hold a plain integer, as
                // getcartList writes it. For example, a label of "950" sends 950.
                orderModel.setTotalAmount(Integer.parseInt(tvTotalAmount.getText().toString()));

                if (promoCodeId == 0) {

                    if (amount > 3000) {
                        viewModel.hitPlaceOrderApi(orderModel);
                    }else {
                        viewModel.hitPlaceOrderApi(orderModel);
                    }

                }else {
                    viewModel.hitPlaceOrderApi(orderModel);
                }

                Log.d(">>> ", "onCreate: " + gson.toJson(orderModel));
                break;
            // Sends the typed reference code to the promo-code call as a plain string.
            case R.id.tv_apply:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("PromotionCode",edtReferenceCode.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                viewModel.hitPromoCodeApi(edtReferenceCode.getText().toString());
                break;


        }
    }
    /**
     * Recomputes the total as price × quantity summed over all items. For example, "250"×3 +
     * "100"×2 = 950. Prices must be integer strings or parseInt throws, and the int sum wraps past
     * Integer.MAX_VALUE. It also shows the number of lines, and once the last line is removed only
     * the empty layout.
     */
    @Override
    public List<CartModel> getcartList(List<CartModel> cartModels) {
        int amt=0;
        for (int i=0;i<cartModels.size();i++){
            amt +=Integer.parseInt(cartModels.get(i).getProductPrice())*cartModels.get(i).getQty();
        }
        Log.e(">>> AMT", "getcartList: "+amt );
        tvTotalAmount.setText(""+amt);
        tvTotalItems.setText(""+ cartModels.size());
        showEmptyCart(cartModels.isEmpty());
        return cartModels;
    }
}
