/*
 * Binds seven FeedbackActivity fields to views found by id: the toolbar, the title, the history
 * text, the content input, the flexbox container, the count text and the confirm button. unbind
 * clears all seven fields. No listeners are attached here.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ralranix.readerphone.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Only valid after setContentView, since it searches the decor view.
   */
  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFeedbackHistory = Utils.findRequiredViewAsType(source, R.id.tv_feedback_history, "field 'tvFeedbackHistory'", TextView.class);
    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
    // flex_layout must be a FlexboxLayout from the flexbox library; any other view type makes the
    // cast fail with IllegalStateException.
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flex_layout, "field 'flexLayout'", FlexboxLayout.class);
    target.tvSumText = Utils.findRequiredViewAsType(source, R.id.tv_sum_text, "field 'tvSumText'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A null target means unbind already ran, and this check stops a second run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvFeedbackHistory = null;
    target.etFeedbackContent = null;
    target.flexLayout = null;
    target.tvSumText = null;
    target.btnConfirm = null;
  }
}
