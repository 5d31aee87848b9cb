/*
 * Looks up six views of AboutDeskTopActivity by id and assigns them to its fields, and unbind sets
 * those fields back to null. All binding happens in the constructor, so the activity's layout must
 * already be set when the constructor runs.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

/**
 * Provides unbinding for {@link AboutDeskTopActivity}
 */

public class AboutDeskTopActivity_ViewBinding implements Unbinder {
  private AboutDeskTopActivity target;

  @UiThread
  public AboutDeskTopActivity_ViewBinding(AboutDeskTopActivity target) {
    // With no root given, the window's decor view is searched, which covers all content set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutDeskTopActivity_ViewBinding(AboutDeskTopActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLocalVersion = Utils.findRequiredViewAsType(source, R.id.tv_local_version, "field 'tvLocalVersion'", TextView.class);
    target.relUpgrade = Utils.findRequiredViewAsType(source, R.id.rel_upgrade, "field 'relUpgrade'", LinearLayout.class);
    target.tv_upgrade_desc = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_desc, "field 'tv_upgrade_desc'", TextView.class);
    target.tv_upgrade_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_desc2, "field 'tv_upgrade_desc2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutDeskTopActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvLocalVersion = null;
    target.relUpgrade = null;
    target.tv_upgrade_desc = null;
    target.tv_upgrade_desc2 = null;
  }
}
