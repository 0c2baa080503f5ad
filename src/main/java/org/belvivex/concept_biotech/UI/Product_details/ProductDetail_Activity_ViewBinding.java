/*
 * Finds each annotated view of ProductDetail_Activity by its resource id, stores it in the
 * matching field and sets all of those fields back to null on unbind. Every lookup is required, so
 * a view that is missing or of the wrong type stops the binding with an exception. unbind may be
 * called once only.
 */
package org.belvivex.concept_biotech.UI.Product_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator;

import org.belvivex.concept_biotech.R;

public class ProductDetail_Activity_ViewBinding implements Unbinder {
  private ProductDetail_Activity target;

  @UiThread
  public ProductDetail_Activity_ViewBinding(ProductDetail_Activity target) {
    // Searches from the window's decor view, so the layout must already be set with
    // setContentView, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetail_Activity_ViewBinding(ProductDetail_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view cannot be
    // cast. The quoted field name is used in that error message.
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.favimg1 = Utils.findRequiredViewAsType(source, R.id.favimg1, "field 'favimg1'", ImageView.class);
    target.tablayout1 = Utils.findRequiredViewAsType(source, R.id.tablayout1, "field 'tablayout1'", TabLayout.class);
    target.viewpager1 = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'viewpager1'", ViewPager.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_productPrice, "field 'tvProductPrice'", TextView.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tvProductDesc'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvAddBag = Utils.findRequiredViewAsType(source, R.id.tv_add_bag, "field 'tvAddBag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetail_Activity target = this.target;
    // The target is cleared here, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the activity's references to its views.
    target.v1 = null;
    target.indicator = null;
    target.favimg1 = null;
    target.tablayout1 = null;
    target.viewpager1 = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvProductDesc = null;
    target.ivBack = null;
    target.ivCart = null;
    target.tvAddBag = null;
  }
}
