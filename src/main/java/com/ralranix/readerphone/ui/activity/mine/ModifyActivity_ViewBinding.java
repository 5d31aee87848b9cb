/*
 * Binds ModifyActivity's form views: title, toolbar, one text input, two password inputs, an
 * age-range list and two containers. It also wires four click targets (cancel, complete, clear and
 * confirm) that all call onViewClicked. Three of the click targets are also stored as fields,
 * while the confirm button is only a click target. The constructor looks everything up and
 * attaches the listeners. unbind nulls the eleven fields, then detaches the four listeners, and
 * throws on a repeat call.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

public class ModifyActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which uses that state to reject a second call.
   */
  private ModifyActivity target;

  // Click targets, kept so that unbind can remove their listeners.
  private View viewTvCancel;

  private View viewRelComplete;

  private View viewIvClear;

  private View viewBtnConfirm;

  /**
   * Searches the decor view, so it can only be called after the content view is set.
   */
  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyActivity_ViewBinding(final ModifyActivity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first so that the same view can be cast into the field and also
    // given the listener; the cast throws IllegalStateException if tv_cancel is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // All four listeners call the same onViewClicked with the tapped view; debouncing drops a
    // repeat tap that arrives before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rel_complete must be a RelativeLayout or a subclass for this cast to succeed.
    view = Utils.findRequiredView(source, R.id.rel_complete, "field 'relComplete' and method 'onViewClicked'");
    target.relComplete = Utils.castView(view, R.id.rel_complete, "field 'relComplete'", RelativeLayout.class);
    viewRelComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relPwd is cast to LinearLayout, so the rel_pwd view must be a LinearLayout or a subclass.
    target.relModifyContent = Utils.findRequiredViewAsType(source, R.id.rel_modify_content, "field 'relModifyContent'", RelativeLayout.class);
    target.relPwd = Utils.findRequiredViewAsType(source, R.id.rel_pwd, "field 'relPwd'", LinearLayout.class);
    target.rvAgeRange = Utils.findRequiredViewAsType(source, R.id.rv_age_range, "field 'rvAgeRange'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // iv_clear follows the same field-plus-click pattern as cancel and complete.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etOriginPwd = Utils.findRequiredViewAsType(source, R.id.et_origin_pwd, "field 'etOriginPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    // btn_confirm has no field on the activity; it is kept only in viewBtnConfirm so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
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
    ModifyActivity target = this.target;
    // target is cleared before the fields, so a second unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.relComplete = null;
    target.relModifyContent = null;
    target.relPwd = null;
    target.rvAgeRange = null;
    target.toolbar = null;
    target.ivClear = null;
    target.tvTitle = null;
    target.etContent = null;
    target.etOriginPwd = null;
    target.etNewPwd = null;

    // The listeners are removed after the fields are cleared; each listener held the activity
    // through its captured target.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewRelComplete.setOnClickListener(null);
    viewRelComplete = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
