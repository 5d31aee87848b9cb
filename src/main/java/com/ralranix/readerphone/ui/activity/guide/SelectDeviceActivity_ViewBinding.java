/*
 * Looks up SelectDeviceActivity's toolbar and its two reader buttons by id, stores them in the
 * activity's fields, and clears those fields again on unbind. No click listeners are attached
 * here, so button taps are not routed through this class.
 */
package com.ralranix.readerphone.ui.activity.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

public class SelectDeviceActivity_ViewBinding implements Unbinder {
  private SelectDeviceActivity target;

  /**
   * Searches from the window's decor view; a missing id, or a view that is not of the requested
   * type, throws IllegalStateException.
   */
  @UiThread
  public SelectDeviceActivity_ViewBinding(SelectDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDeviceActivity_ViewBinding(SelectDeviceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btSmartReader = Utils.findRequiredViewAsType(source, R.id.btn_smart_reader, "field 'btSmartReader'", Button.class);
    target.btDesktopReader = Utils.findRequiredViewAsType(source, R.id.btn_desktop_reader, "field 'btDesktopReader'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDeviceActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btSmartReader = null;
    target.btDesktopReader = null;
  }
}
