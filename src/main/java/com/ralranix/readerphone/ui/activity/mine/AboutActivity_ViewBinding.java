/*
 * Fills AboutActivity's toolbar, title, two upgrade texts, local version text and upgrade
 * container fields from the layout, and nulls them again in unbind. It attaches no listeners. The
 * single-argument constructor looks the views up under the window's decor view.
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

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id throws an IllegalStateException that names the quoted
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_upgrade_desc = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_desc, "field 'tv_upgrade_desc'", TextView.class);
    target.tv_upgrade_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_desc2, "field 'tv_upgrade_desc2'", TextView.class);
    target.tvLocalVersion = Utils.findRequiredViewAsType(source, R.id.tv_local_version, "field 'tvLocalVersion'", TextView.class);
    // relUpgrade is cast to LinearLayout, so the rel_upgrade view must be a LinearLayout or a
    // subclass of it, or binding throws.
    target.relUpgrade = Utils.findRequiredViewAsType(source, R.id.rel_upgrade, "field 'relUpgrade'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // target is nulled first, so a repeated unbind fails here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tv_upgrade_desc = null;
    target.tv_upgrade_desc2 = null;
    target.tvLocalVersion = null;
    target.relUpgrade = null;
  }
}
