/*
 * Connects GuideInputActivity's view fields to the views in its layout and sends taps on the arrow
 * button, the OK button and the skip text to the activity's single onViewClicked handler. The
 * two-argument constructor does every lookup and attaches every listener. The one-argument form
 * feeds it the window's decor view as the search root. unbind then clears the fields, detaches the
 * listeners, and throws if it is called a second time.
 */
package com.ralranix.readerphone.ui.activity.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

public class GuideInputActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the bindings as
   * already cleared.
   */
  private GuideInputActivity target;

  // Click targets, kept so that unbind can remove their listeners.
  private View viewIbArrow;

  private View viewBtnOk;

  private View viewTvSkip;

  /**
   * Searches from the window's decor view, so it can only run after the activity has set its
   * content view; otherwise the first required lookup fails with an IllegalStateException.
   */
  @UiThread
  public GuideInputActivity_ViewBinding(GuideInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideInputActivity_ViewBinding(final GuideInputActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent under source or the view is not of the requested type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvDesc is bound to tv_step02_desc, an id that does not match the field name, so renaming
    // either side breaks this lookup.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_step02_desc, "field 'tvDesc'", TextView.class);
    target.relName = Utils.findRequiredViewAsType(source, R.id.rel_name, "field 'relName'", RelativeLayout.class);
    target.etWifiSsid = Utils.findRequiredViewAsType(source, R.id.et_wifi_ssid, "field 'etWifiSsid'", EditText.class);
    target.etWifiPwd = Utils.findRequiredViewAsType(source, R.id.et_wifi_pwd, "field 'etWifiPwd'", EditText.class);
    target.viewParent = Utils.findRequiredViewAsType(source, R.id.view_parent, "field 'viewParent'", ConstraintLayout.class);
    // ib_arrow is both a field and a click target, so it is found once untyped for the listener
    // and then cast into the field.
    view = Utils.findRequiredView(source, R.id.ib_arrow, "field 'ibArrow' and method 'onViewClicked'");
    target.ibArrow = Utils.castView(view, R.id.ib_arrow, "field 'ibArrow'", ImageButton.class);
    viewIbArrow = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onViewClicked once; the tapped view is passed on so the
    // one handler can tell the three targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_ok and tv_skip have no field in the activity; they are looked up only to attach the
    // listener and are kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    viewTvSkip = view;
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
    GuideInputActivity target = this.target;
    // Clearing target before any other work makes a second unbind fail at this check instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its old views.
    target.toolbar = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.relName = null;
    target.etWifiSsid = null;
    target.etWifiPwd = null;
    target.viewParent = null;
    target.ibArrow = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // captures the activity.
    viewIbArrow.setOnClickListener(null);
    viewIbArrow = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
  }
}
