/*
 * Fills a MyViewHolder's age label and check-mark fields from its row view and clears them on
 * unbind.
 */
package com.ralranix.readerphone.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

public class AgeRangeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AgeRangeAdapter.MyViewHolder target;

  /**
   * source is the row's item view, and both ids must exist in it or the lookup throws
   * IllegalStateException; there is no single-argument form, since a holder has no window to
   * search.
   */
  @UiThread
  public AgeRangeAdapter$MyViewHolder_ViewBinding(AgeRangeAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvAgeRange = Utils.findRequiredViewAsType(source, R.id.tv_age_range_item, "field 'tvAgeRange'", TextView.class);
    target.tvAgeChecked = Utils.findRequiredViewAsType(source, R.id.tv_age_checked, "field 'tvAgeChecked'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgeRangeAdapter.MyViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgeRange = null;
    target.tvAgeChecked = null;
  }
}
