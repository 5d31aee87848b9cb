/*
 * Fills the row holder's tvAccountName from its row view in the constructor and empties it again
 * in unbind; each instance serves one holder and can be unbound only once.
 */
package com.ralranix.readerphone.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

public class UserInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UserInfoAdapter.MyViewHolder target;

  @UiThread
  public UserInfoAdapter$MyViewHolder_ViewBinding(UserInfoAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null, because the next line clears it, and so it
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountName = null;
  }
}
