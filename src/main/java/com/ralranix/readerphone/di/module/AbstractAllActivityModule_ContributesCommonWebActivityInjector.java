/*
 * Hooks CommonWebActivity into Dagger Android: a subcomponent that uses CommonWebActivityModule
 * injects it, and the @Binds method maps CommonWebActivity.class to that subcomponent's Builder.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.common.CommonWebActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesCommonWebActivityInjector.CommonWebActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCommonWebActivityInjector {
  private AbstractAllActivityModule_ContributesCommonWebActivityInjector() {}

  /**
   * Dagger looks up this entry by the runtime class of the activity, so a subclass of
   * CommonWebActivity would not match it.
   */
  @Binds
  @IntoMap
  @ActivityKey(CommonWebActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CommonWebActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {CommonWebActivityModule.class}
  )
  public static interface CommonWebActivitySubcomponent extends AndroidInjector<CommonWebActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommonWebActivity> {}
  }
}
