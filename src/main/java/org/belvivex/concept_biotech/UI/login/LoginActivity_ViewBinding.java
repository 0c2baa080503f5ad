/*
 * Connects LoginActivity's layout, email and password fields, show-password checkbox, text links
 * and login button to its fields. Taps on the login button and the SignUp text go to
 * onViewClicked. The constructor resolves each view by id and keeps the two clickable views.
 * unbind then nulls the eight fields and detaches both listeners, and the binding cannot be used
 * again. forgotPassword and createAccount are bound as plain fields with no listener here.
 */
package org.belvivex.concept_biotech.UI.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.belvivex.concept_biotech.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewLoginBtn;

  private View viewSignUp;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Views are looked up in the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", LinearLayout.class);
    target.loginEmailid = Utils.findRequiredViewAsType(source, R.id.login_emailid, "field 'loginEmailid'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    target.showHidePassword = Utils.findRequiredViewAsType(source, R.id.show_hide_password, "field 'showHidePassword'", CheckBox.class);
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    // One lookup serves both the field and the listener, and the description names both, so a
    // missing view is reported against each use.
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked, with the tapped view as its argument.
        target.onViewClicked(p0);
      }
    });
    target.createAccount = Utils.findRequiredViewAsType(source, R.id.createAccount, "field 'createAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.SignUp, "field 'SignUp' and method 'onViewClicked'");
    target.SignUp = Utils.castView(view, R.id.SignUp, "field 'SignUp'", TextView.class);
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginLayout = null;
    target.loginEmailid = null;
    target.loginPassword = null;
    target.showHidePassword = null;
    target.forgotPassword = null;
    target.loginBtn = null;
    target.createAccount = null;
    target.SignUp = null;

    // Dropping the listeners releases the anonymous classes that hold target, so these views no
    // longer keep the activity reachable.
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
  }
}
