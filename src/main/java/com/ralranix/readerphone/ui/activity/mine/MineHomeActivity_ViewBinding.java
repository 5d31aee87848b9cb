/*
 * Binds MineHomeActivity's toolbar, avatar image and user name fields and routes taps on six rows
 * to its single onViewClicked method: about, instructions, FAQ, feedback, avatar and sign out.
 * Each row is looked up only to attach a listener and is remembered here so unbind can detach it.
 * unbind clears the three fields first and then removes the six listeners. It throws if it runs
 * twice.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

public class MineHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; null means the bindings are already gone.
   */
  private MineHomeActivity target;

  // Click targets, kept so that unbind can remove their listeners.
  private View viewRelAbout;

  private View viewRelInstruction;

  private View viewRelFaq;

  private View viewRelFeedback;

  private View viewRelAvatar;

  private View viewRelSignOut;

  /**
   * Must run after setContentView, since the lookups start at the decor view.
   */
  @UiThread
  public MineHomeActivity_ViewBinding(MineHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineHomeActivity_ViewBinding(final MineHomeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // iv_avatar and rel_avatar are separate ids: the image is bound as a field, while the row is
    // only a click target.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // None of the six rows has a field in the activity; all of them share onViewClicked, which
    // receives the tapped view to tell them apart.
    view = Utils.findRequiredView(source, R.id.rel_about, "method 'onViewClicked'");
    viewRelAbout = view;
    // Debouncing drops a second tap that arrives before the main thread re-enables clicks, so a
    // quick double tap on a row such as sign out runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_instruction, "method 'onViewClicked'");
    viewRelInstruction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_faq, "method 'onViewClicked'");
    viewRelFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_feedback, "method 'onViewClicked'");
    viewRelFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_avatar, "method 'onViewClicked'");
    viewRelAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_sign_out, "method 'onViewClicked'");
    viewRelSignOut = view;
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
    MineHomeActivity target = this.target;
    // Fails on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivAvatar = null;
    target.tvUserName = null;

    // Each row view held a listener that captures the activity; setting null drops that reference.
    viewRelAbout.setOnClickListener(null);
    viewRelAbout = null;
    viewRelInstruction.setOnClickListener(null);
    viewRelInstruction = null;
    viewRelFaq.setOnClickListener(null);
    viewRelFaq = null;
    viewRelFeedback.setOnClickListener(null);
    viewRelFeedback = null;
    viewRelAvatar.setOnClickListener(null);
    viewRelAvatar = null;
    viewRelSignOut.setOnClickListener(null);
    viewRelSignOut = null;
  }
}
