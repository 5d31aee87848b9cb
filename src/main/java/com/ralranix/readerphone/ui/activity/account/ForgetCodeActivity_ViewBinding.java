/*
 * Assigns ForgetCodeActivity's back button, code field, submit button and the two texts below them
 * from the layout, and nulls them again on unbind. No listeners are set here, so unbind has only
 * fields to clear.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

public class ForgetCodeActivity_ViewBinding implements Unbinder {
  private ForgetCodeActivity target;

  @UiThread
  public ForgetCodeActivity_ViewBinding(ForgetCodeActivity target) {
    // Starts the search at the decor view, covering the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetCodeActivity_ViewBinding(ForgetCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when its id is missing or the
    // view has another type, so the layout and the fields must match.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvNotReceive = Utils.findRequiredViewAsType(source, R.id.tv_not_receive, "field 'tvNotReceive'", TextView.class);
    target.tvResend = Utils.findRequiredViewAsType(source, R.id.tv_resend, "field 'tvResend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetCodeActivity target = this.target;
    // Throws on a second unbind, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.etCode = null;
    target.btnSubmit = null;
    target.tvNotReceive = null;
    target.tvResend = null;
  }
}
