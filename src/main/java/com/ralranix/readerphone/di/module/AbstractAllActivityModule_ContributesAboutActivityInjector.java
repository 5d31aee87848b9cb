/*
 * Registers AboutActivity with Dagger Android: it declares a subcomponent that injects
 * AboutActivity using MineAboutActivityModule, and binds that subcomponent's Builder into the
 * injector-factory map under the AboutActivity class key.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.mine.AboutActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAboutActivityInjector.AboutActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAboutActivityInjector {
  private AbstractAllActivityModule_ContributesAboutActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AboutActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AboutActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {MineAboutActivityModule.class}
  )
  public static interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutActivity> {}
  }
}
