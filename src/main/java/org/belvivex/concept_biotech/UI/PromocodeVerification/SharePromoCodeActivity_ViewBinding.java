/*
 * Connects SharePromoCodeActivity's five views, a Lottie animation view among them, to its fields
 * by id, and clears them again in unbind. No click listeners are attached here, so unbind only
 * resets fields and checks it runs once.
 */
package org.belvivex.concept_biotech.UI.PromocodeVerification;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import org.belvivex.concept_biotech.R;

public class SharePromoCodeActivity_ViewBinding implements Unbinder {
  private SharePromoCodeActivity target;

  @UiThread
  public SharePromoCodeActivity_ViewBinding(SharePromoCodeActivity target) {
    // Views are looked up in the window's decor view, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePromoCodeActivity_ViewBinding(SharePromoCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks that id. The class
    // argument then checks the view's type.
    target.etPromoCode = Utils.findRequiredViewAsType(source, R.id.et_PromoCode, "field 'etPromoCode'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    target.btnShareCode = Utils.findRequiredViewAsType(source, R.id.btnShareCode, "field 'btnShareCode'", Button.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePromoCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPromoCode = null;
    target.tvSkip = null;
    target.btnShareCode = null;
    target.animationView = null;
    target.textView4 = null;
  }
}
