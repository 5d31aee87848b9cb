/*
 * Makes AgreementWebActivity injectable by declaring a subcomponent with
 * AgreementWebActivityModule and publishing its Builder as the entry for AgreementWebActivity in
 * the AndroidInjector factory map.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.account.AgreementWebActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAgreementWebActivityInjector.AgreementWebActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAgreementWebActivityInjector {
  private AbstractAllActivityModule_ContributesAgreementWebActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AgreementWebActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AgreementWebActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {AgreementWebActivityModule.class}
  )
  public static interface AgreementWebActivitySubcomponent extends AndroidInjector<AgreementWebActivity> {
    // AndroidInjector.Builder receives the activity instance before building, so the subcomponent
    // can bind the AgreementWebActivity being injected.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AgreementWebActivity> {}
  }
}
