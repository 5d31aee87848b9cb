/*
 * Gives CountryPickerActivity its own injector: a subcomponent built with
 * CountryPickerActivityModule, whose Builder is bound as the AndroidInjector factory stored under
 * CountryPickerActivity.class.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.account.CountryPickerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesCountryPickerActivityInjector.CountryPickerActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCountryPickerActivityInjector {
  private AbstractAllActivityModule_ContributesCountryPickerActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(CountryPickerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CountryPickerActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {CountryPickerActivityModule.class}
  )
  public static interface CountryPickerActivitySubcomponent extends AndroidInjector<CountryPickerActivity> {
    // Because Builder extends AndroidInjector.Builder, injecting a CountryPickerActivity seeds it
    // into a fresh subcomponent and then injects its members.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CountryPickerActivity> {}
  }
}
