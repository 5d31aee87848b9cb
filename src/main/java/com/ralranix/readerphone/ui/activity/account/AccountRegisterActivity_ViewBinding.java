/*
 * Fills AccountRegisterActivity's view fields from its layout and sends clicks on step_02 and
 * step_04 to the activity's onViewClicked. Those two views have no fields on the activity; they
 * are kept here only so unbind can clear their listeners. Every lookup is required, so the layout
 * must contain each id with the expected type.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

public class AccountRegisterActivity_ViewBinding implements Unbinder {
  private AccountRegisterActivity target;

  // Click targets, kept so that unbind can remove their listeners.
  private View viewStep02;

  private View viewStep04;

  @UiThread
  public AccountRegisterActivity_ViewBinding(AccountRegisterActivity target) {
    // Searches from the decor view so any view placed in the window's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRegisterActivity_ViewBinding(final AccountRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.relArea = Utils.findRequiredViewAsType(source, R.id.rel_area, "field 'relArea'", RelativeLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.tvAlertPwd = Utils.findRequiredViewAsType(source, R.id.tv_alert_pwd, "field 'tvAlertPwd'", TextView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    // The description names only the method, since no field receives this view; it appears in the
    // exception if step_02 is missing.
    view = Utils.findRequiredView(source, R.id.step_02, "method 'onViewClicked'");
    viewStep02 = view;
    // Debounced: a click that lands before the previous one has been processed is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both steps share this handler and are told apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.step_04, "method 'onViewClicked'");
    viewStep04 = view;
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
    AccountRegisterActivity target = this.target;
    // A second unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaName = null;
    target.relArea = null;
    target.ibBack = null;
    target.etEmail = null;
    target.etPwd = null;
    target.tvAlertPwd = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.btnRegister = null;

    // Clearing the listeners releases the captured activity from these views.
    viewStep02.setOnClickListener(null);
    viewStep02 = null;
    viewStep04.setOnClickListener(null);
    viewStep04 = null;
  }
}
