/*
 * Assigns ForgetEmailActivity's email field, submit button and back button from the layout and
 * clears them on unbind; no listeners are attached.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

public class ForgetEmailActivity_ViewBinding implements Unbinder {
  private ForgetEmailActivity target;

  @UiThread
  public ForgetEmailActivity_ViewBinding(ForgetEmailActivity target) {
    // Looks views up from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetEmailActivity_ViewBinding(ForgetEmailActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id or wrong view type throws an IllegalStateException naming the
    // field.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetEmailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.btnSubmit = null;
    target.ibBack = null;
  }
}
