/*
 * Connects AccountLoginActivity's view fields to the views in its layout and routes clicks on the
 * sign button, the forgot-password text and the arrow button to the activity's onViewClicked. The
 * constructor must run after the layout is set, because every lookup is required. unbind reverses
 * the work once, clearing the fields and listeners, and throws if it is called again.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  private AccountLoginActivity target;

  // Click targets, kept so that unbind can remove their listeners.
  private View viewBtnSign;

  private View viewTvForgetPwd;

  private View viewIbArrow;

  @UiThread
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an IllegalStateException naming the field if the id is
    // absent from the layout or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    target.relEmail = Utils.findRequiredViewAsType(source, R.id.rel_email, "field 'relEmail'", RelativeLayout.class);
    target.relPwd = Utils.findRequiredViewAsType(source, R.id.rel_pwd, "field 'relPwd'", RelativeLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // Looked up as a plain View first so the same object can both be cast into the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
    viewBtnSign = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled and reset, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so one handler can tell the three click targets apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    viewTvForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_arrow, "field 'ibArrow' and method 'onViewClicked'");
    target.ibArrow = Utils.castView(view, R.id.ib_arrow, "field 'ibArrow'", ImageButton.class);
    viewIbArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlertPwd = Utils.findRequiredViewAsType(source, R.id.tv_alert_pwd, "field 'tvAlertPwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLoginActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvSignUp = null;
    target.relEmail = null;
    target.relPwd = null;
    target.etPwd = null;
    target.etEmail = null;
    target.btnSign = null;
    target.tvForgetPwd = null;
    target.ibArrow = null;
    target.tvAlertPwd = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    viewBtnSign.setOnClickListener(null);
    viewBtnSign = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
    viewIbArrow.setOnClickListener(null);
    viewIbArrow = null;
  }
}
