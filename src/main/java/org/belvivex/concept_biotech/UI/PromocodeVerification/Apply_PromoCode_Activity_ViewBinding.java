/*
 * Connects Apply_PromoCode_Activity's views to its fields and routes taps on the skip text and the
 * apply button to its onViewClicked. The constructor looks up each view by id and throws if one is
 * absent. It keeps the two clickable views so unbind can detach their listeners later. unbind
 * clears every field and listener once, and after that the binding cannot be reused.
 */
package org.belvivex.concept_biotech.UI.PromocodeVerification;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.belvivex.concept_biotech.R;

public class Apply_PromoCode_Activity_ViewBinding implements Unbinder {
  private Apply_PromoCode_Activity target;

  private View viewTvSkip;

  private View viewBtnApplyCode;

  @UiThread
  public Apply_PromoCode_Activity_ViewBinding(Apply_PromoCode_Activity target) {
    // Views are looked up in the window's decor view, so this must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Apply_PromoCode_Activity_ViewBinding(final Apply_PromoCode_Activity target, View source) {
    this.target = target;

    View view;
    target.etPromoCode = Utils.findRequiredViewAsType(source, R.id.et_PromoCode, "field 'etPromoCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    viewTvSkip = view;
    // The debouncing listener drops repeat taps until the main thread has run again, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApplyCode, "field 'btnApplyCode' and method 'onViewClicked'");
    target.btnApplyCode = Utils.castView(view, R.id.btnApplyCode, "field 'btnApplyCode'", Button.class);
    viewBtnApplyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Apply_PromoCode_Activity target = this.target;
    // Clearing target first makes a second unbind fail here, before it touches views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPromoCode = null;
    target.tvSkip = null;
    target.btnApplyCode = null;
    target.textView4 = null;

    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
    viewBtnApplyCode.setOnClickListener(null);
    viewBtnApplyCode = null;
  }
}
