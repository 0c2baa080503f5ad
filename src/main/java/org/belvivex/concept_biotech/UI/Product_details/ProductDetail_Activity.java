/*
 * Shows one product passed in as a JSON string extra and lets the user add it to the cart list
 * held in the static CartActivity.cartModelList. createIntent packs the string, and onCreate binds
 * the views, injects preferences and Gson through the application component, decodes the string
 * into a ProductModel and fills in the name, price, description and image. The back, cart and
 * add-to-bag views get click handlers. getcartList is the CartAdapter callback, and it rewrites
 * the shared list without duplicates, nulls or zero-quantity entries.
 */
package org.belvivex.concept_biotech.UI.Product_details;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.belvivex.concept_biotech.MyApplication;
import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.Cart.CartActivity;
import org.belvivex.concept_biotech.UI.Cart.Model.CartModel;
import org.belvivex.concept_biotech.UI.Cart.adapter.CartAdapter;
import org.belvivex.concept_biotech.UI.Product.ProductModel;
import org.belvivex.concept_biotech.utils.Utils_Class_Methods;

public class ProductDetail_Activity extends AppCompatActivity implements CartAdapter.cartList {

    @BindView(R.id.v1)
    ImageView v1;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.favimg1)
    ImageView favimg1;
    @BindView(R.id.tablayout1)
    TabLayout tablayout1;
    @BindView(R.id.viewpager1)
    ViewPager viewpager1;
    @BindView(R.id.tv_productName)
    TextView tvProductName;
    @BindView(R.id.tv_productPrice)
    TextView tvProductPrice;
    @BindView(R.id.tv_productDesc)
    TextView tvProductDesc;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    /**
     * Raw JSON taken from the launching intent; it stays null when there is no intent.
     */
    private String productModelStr;
    private ProductModel productModel;

    @BindView(R.id.tv_add_bag)
    TextView tvAddBag;
    /**
     * The product string must be a Gson-readable ProductModel, because onCreate decodes it with
     * the injected Gson and reads its fields at once.
     */
    public static Intent createIntent(Context context, String product) {
        Intent intent = new Intent(context, ProductDetail_Activity.class);
        intent.putExtra(Utils_Class_Methods.Extras.ProductExtra, product);

        return intent;
    }

    @Inject
    SharedPreferences preferences;
    @Inject
    Gson gson;
    /**
     * Deduplicated copy of the last list passed to getcartList.
     */
    List<CartModel> uniqueCartModels;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Views must be bound and fields injected before anything below runs, because the gson
        // field and every bound view are null until then.
        ButterKnife.bind(this);
        ((MyApplication) getApplication()).getAppComponent().doInjection(this);


        if (getIntent() != null) {
            productModelStr = getIntent().getStringExtra(Utils_Class_Methods.Extras.ProductExtra);
        }
        // Gson gives back null for a null string, so the getters that follow need the extra that
        // createIntent puts on the intent.
        productModel = gson.fromJson(productModelStr, ProductModel.class);
        Log.d(">>", "onCreate: "+gson.toJson(productModel));
        tvProductName.setText(productModel.getpN());
        // The price is turned into text by string concatenation and gets a fixed symbol and a
        // space in front.
        tvProductPrice.setText("\u20B9 "+productModel.getpR());
        tvProductDesc.setText(productModel.getDesc());

        // Glide loads the image off the main thread, shows the placeholder until the load
        // finishes, then center-crops the result into v1.
        Glide.with(this)
                .load(productModel.getImage())
                .centerCrop()
                .placeholder(R.drawable.ic_product_img)
                .into(v1);


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProductDetail_Activity.this,CartActivity.class));
            }
        });

        // Builds a cart entry from the shown product and appends it to the cart with quantity 1.
        tvAddBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CartModel cartModel = new CartModel();
                cartModel.setProductName(productModel.getpN());
                cartModel.setPid(productModel.getuIDN());
                // The cart stores the price as a string, so it is converted here by concatenation.
                cartModel.setProductPrice(""+productModel.getpR());
                cartModel.setProductImage(productModel.getImage());
                cartModel.setQty(1);
                // Each tap appends a new entry, even when the same product is already listed.
                // Duplicates and zero quantities are removed only when getcartList runs.
                CartActivity.cartModelList.add(cartModel);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public  List<CartModel> getcartList(List<CartModel> cartModels) {
        uniqueCartModels = removeDuplicates(cartModels);
        List<CartModel> tempCartlist = new ArrayList<>();
        for(CartModel cartModel :uniqueCartModels){
            // A HashSet can hold one null element, so the set built by removeDuplicates may still
            // contain null.
            if(cartModel!=null){
                if(cartModel.getQty()!=0){
                    tempCartlist.add(cartModel);
                }
            }
        }
        CartActivity.cartModelList = removeDuplicates(tempCartlist);
        Log.e(">>", "getcartList: "+gson.toJson(removeDuplicates(CartActivity.cartModelList)) );
        return cartModels;
    }


    /**
     * Two CartModels count as the same when CartModel's equals and hashCode say so. The result
     * follows HashSet iteration order, not the input order, and a null list throws a
     * NullPointerException in the HashSet constructor.
     */
    public List<CartModel> removeDuplicates(List<CartModel> list){
        HashSet<CartModel> cartModels = new HashSet<CartModel>(list);
        return new ArrayList<>(cartModels);
    }
}
