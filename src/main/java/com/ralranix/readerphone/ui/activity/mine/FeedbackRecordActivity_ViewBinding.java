/*
 * Binds FeedbackRecordActivity's toolbar, title, record list and flexbox container, then releases
 * them on unbind. The fields are filled in the constructor, so they are usable as soon as binding
 * returns and are null after unbind.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ralranix.readerphone.R;

public class FeedbackRecordActivity_ViewBinding implements Unbinder {
  private FeedbackRecordActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  @UiThread
  public FeedbackRecordActivity_ViewBinding(FeedbackRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackRecordActivity_ViewBinding(FeedbackRecordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The RecyclerView is only found here; this binding sets neither its adapter nor its layout
    // manager.
    target.rvFeedbackRecord = Utils.findRequiredViewAsType(source, R.id.rv_feedback_record, "field 'rvFeedbackRecord'", RecyclerView.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flex_layout, "field 'flexLayout'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackRecordActivity target = this.target;
    // Throws if unbind is called again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.rvFeedbackRecord = null;
    target.flexLayout = null;
  }
}
