/*
 * Finds the four views CommisionList uses and stores them in its fields. unbind clears them and
 * throws if it is called twice. No click handlers are bound here.
 */
package org.belvivex.concept_biotech.UI.Commision;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import org.belvivex.concept_biotech.R;

public class CommisionList_ViewBinding implements Unbinder {
  private CommisionList target;

  @UiThread
  public CommisionList_ViewBinding(CommisionList target) {
    // Uses the decor view, so the activity must already have called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommisionList_ViewBinding(CommisionList target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The field tvLabel is bound to the id textView3, the same id CartActivity binds as textView3
    // and OrderList fills with "My Orders".
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'tvLabel'", TextView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommisionList target = this.target;
    // Guard against a second unbind; target is cleared straight after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvLabel = null;
    target.animationView = null;
    target.layEmpty = null;
  }
}
