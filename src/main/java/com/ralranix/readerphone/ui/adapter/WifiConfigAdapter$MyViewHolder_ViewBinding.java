/*
 * Holds and releases the row holder's only text view: the constructor finds the R.id.tv_wifi_name
 * view in the row and stores it in tvWifiName, and unbind() clears that field.
 */
package com.ralranix.readerphone.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

public class WifiConfigAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WifiConfigAdapter.MyViewHolder target;

  @UiThread
  public WifiConfigAdapter$MyViewHolder_ViewBinding(WifiConfigAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiConfigAdapter.MyViewHolder target = this.target;
    // A second unbind() throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWifiName = null;
  }
}
