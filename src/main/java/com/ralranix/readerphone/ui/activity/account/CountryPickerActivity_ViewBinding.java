/*
 * Fills CountryPickerActivity's toolbar, title and RecyclerView fields from the layout and clears
 * them on unbind; no clicks are bound here, since rows get their listeners from CountryAdapter.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

/**
 * Provides unbinding for {@link CountryPickerActivity}
 */

public class CountryPickerActivity_ViewBinding implements Unbinder {
  private CountryPickerActivity target;

  @UiThread
  public CountryPickerActivity_ViewBinding(CountryPickerActivity target) {
    // The decor view is used as the root, so this must run once the content view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryPickerActivity_ViewBinding(CountryPickerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is absent or not a RecyclerView throws an IllegalStateException naming
    // rvCountry.
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryPickerActivity target = this.target;
    // Fails on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.rvCountry = null;
  }
}
