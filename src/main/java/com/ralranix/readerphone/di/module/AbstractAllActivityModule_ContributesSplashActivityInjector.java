package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.guide.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent module for SplashActivity using SplashActivityModule; the private constructor keeps
 * it from being instantiated.
 */
@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesSplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSplashActivityInjector {
  private AbstractAllActivityModule_ContributesSplashActivityInjector() {}

  /**
   * Registers the SplashActivity builder in the injector map, keyed by the activity class.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {SplashActivityModule.class}
  )
  public static interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
