/*
 * Binds PersonalInfoActivity's avatar, title, toolbar, nickname, age-range and material fields,
 * and sends taps on the avatar, age and material rows to the activity's onViewClicked. The rows
 * are click targets only and are kept here so that unbind can remove their listeners after it
 * clears the six fields.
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

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws because of that.
   */
  private PersonalInfoActivity target;

  // Click targets, kept so that unbind can remove their listeners.
  private View viewRelAvatar;

  private View viewRelAge;

  private View viewRelMaterial;

  /**
   * Requires the content view to be set, because it searches the decor view.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvNickName is bound to the tv_user_name id rather than an id matching its name, so the
    // layout must keep that id.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvNickName'", TextView.class);
    target.tvAgeRange = Utils.findRequiredViewAsType(source, R.id.tv_age_range, "field 'tvAgeRange'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    // The three rows share one handler, which gets the tapped view to decide which row was picked;
    // debouncing drops a repeat tap that arrives before the main thread re-enables clicks.
    view = Utils.findRequiredView(source, R.id.rel_avatar, "method 'onViewClicked'");
    viewRelAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_age, "method 'onViewClicked'");
    viewRelAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_material, "method 'onViewClicked'");
    viewRelMaterial = view;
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
    PersonalInfoActivity target = this.target;
    // Rejects a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvNickName = null;
    target.tvAgeRange = null;
    target.tvMaterial = null;

    // Removing the listeners drops each row's reference to a listener that holds the activity.
    viewRelAvatar.setOnClickListener(null);
    viewRelAvatar = null;
    viewRelAge.setOnClickListener(null);
    viewRelAge = null;
    viewRelMaterial.setOnClickListener(null);
    viewRelMaterial = null;
  }
}
