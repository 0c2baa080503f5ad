/*
 * Looks up each view CartActivity uses by its id, stores it in the activity's field and checks its
 * type. It also wires the order button and the apply text to the activity's single onViewClicked
 * handler. unbind undoes this: it nulls every field, detaches both listeners and may run only
 * once. The two clickable views are also kept in fields of this binder, so unbind can still reach
 * them after the activity's fields are cleared.
 */
package org.belvivex.concept_biotech.UI.Cart;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

import org.belvivex.concept_biotech.R;

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private CartActivity target;

  /**
   * Kept apart from target.button so that unbind can clear its listener.
   */
  private View viewButton;

  private View viewTv_apply;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below fail.
   */
  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTotalItems = Utils.findRequiredViewAsType(source, R.id.tv_totalItems, "field 'tvTotalItems'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalDiscount = Utils.findRequiredViewAsType(source, R.id.tv_totalDiscount, "field 'tvTotalDiscount'", TextView.class);
    // The description names both the field and the method, and it appears in the error raised when
    // the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    viewButton = view;
    // DebouncingOnClickListener ignores a tap that comes before the previous tap has finished
    // being handled on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click targets call the same onViewClicked and pass in the clicked view.
        target.onViewClicked(p0);
      }
    });
    target.cardBottom = Utils.findRequiredViewAsType(source, R.id.card_bottom, "field 'cardBottom'", CardView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.layMain = Utils.findRequiredViewAsType(source, R.id.lay_main, "field 'layMain'", LinearLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", LinearLayout.class);
    target.layRef = Utils.findRequiredViewAsType(source, R.id.lay_Ref, "field 'layRef'", LinearLayout.class);
    target.rbOnline = Utils.findRequiredViewAsType(source, R.id.rb_Online, "field 'rbOnline'", RadioButton.class);
    target.rbNeft = Utils.findRequiredViewAsType(source, R.id.rb_Neft, "field 'rbNeft'", RadioButton.class);
    target.rbCod = Utils.findRequiredViewAsType(source, R.id.rb_Cod, "field 'rbCod'", RadioButton.class);
    // Second click target, bound the same way as the button and sent to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    viewTv_apply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtReferenceCode = Utils.findRequiredViewAsType(source, R.id.edt_referenceCode, "field 'edtReferenceCode'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvTotalItems = null;
    target.tvTotalAmount = null;
    target.tvTotalDiscount = null;
    target.button = null;
    target.cardBottom = null;
    target.textView3 = null;
    target.layMain = null;
    target.animationView = null;
    target.layEmpty = null;
    target.layRef = null;
    target.rbOnline = null;
    target.rbNeft = null;
    target.rbCod = null;
    target.tvApply = null;
    target.edtReferenceCode = null;

    // Removing the listeners drops the anonymous classes, which capture target, so they no longer
    // keep the activity reachable.
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewTv_apply.setOnClickListener(null);
    viewTv_apply = null;
  }
}
