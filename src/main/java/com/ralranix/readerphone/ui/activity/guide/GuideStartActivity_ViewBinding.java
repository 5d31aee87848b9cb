/*
 * Binds GuideStartActivity's toolbar and title fields and sends taps on the skip text and the next
 * button to the activity's onViewClicked. The constructor fills the fields and attaches the
 * listeners, and unbind clears them again; unbind may run only once.
 */
package com.ralranix.readerphone.ui.activity.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

public class GuideStartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null here as a repeated call.
   */
  private GuideStartActivity target;

  // Click targets, kept so that unbind can remove their listeners.
  private View viewTvSkip;

  private View viewBtnNext;

  /**
   * Uses the decor view as the search root, so it must be called after setContentView.
   */
  @UiThread
  public GuideStartActivity_ViewBinding(GuideStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideStartActivity_ViewBinding(final GuideStartActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Neither tv_skip nor btn_next is kept as a field on the activity; both share one handler,
    // which receives the tapped view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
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
    GuideStartActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;

    // Detaching the listeners drops the views' references to listeners that capture the activity.
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
