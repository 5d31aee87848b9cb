/*
 * Wires AboutDeskTopActivity into activity injection by declaring a subcomponent built from
 * MineAboutDeskTopActivityModule and mapping its Builder, as an AndroidInjector factory, to the
 * AboutDeskTopActivity class.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.mine.AboutDeskTopActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAboutDeskTopActivityInjector.AboutDeskTopActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAboutDeskTopActivityInjector {
  /**
   * Abstract and with a private constructor, the class can be neither instantiated nor subclassed;
   * Dagger only reads its annotations.
   */
  private AbstractAllActivityModule_ContributesAboutDeskTopActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AboutDeskTopActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AboutDeskTopActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {MineAboutDeskTopActivityModule.class}
  )
  public static interface AboutDeskTopActivitySubcomponent extends AndroidInjector<AboutDeskTopActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutDeskTopActivity> {}
  }
}
