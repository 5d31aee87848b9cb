/*
 * Binds a feedback record row's content and time text fields from its item view and nulls them on
 * unbind; it keeps no listeners.
 */
package com.ralranix.readerphone.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

public class FeedbackRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FeedbackRecordAdapter.MyViewHolder target;

  /**
   * source is the row view; a missing tv_record_content or tv_record_time, or one that is not a
   * TextView, throws IllegalStateException naming the field.
   */
  @UiThread
  public FeedbackRecordAdapter$MyViewHolder_ViewBinding(FeedbackRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvRecordContent = Utils.findRequiredViewAsType(source, R.id.tv_record_content, "field 'tvRecordContent'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackRecordAdapter.MyViewHolder target = this.target;
    // Throws on a repeat call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordContent = null;
    target.tvRecordTime = null;
  }
}
