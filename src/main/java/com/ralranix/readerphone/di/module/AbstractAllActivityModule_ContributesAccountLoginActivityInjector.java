/*
 * Declares the subcomponent that injects AccountLoginActivity, backed by
 * AccountLoginActivityModule, and enters its Builder in the activity injector map keyed by
 * AccountLoginActivity.class.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.account.AccountLoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAccountLoginActivityInjector.AccountLoginActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAccountLoginActivityInjector {
  private AbstractAllActivityModule_ContributesAccountLoginActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AccountLoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AccountLoginActivitySubcomponent.Builder builder);

  /**
   * Bindings from AccountLoginActivityModule live only inside this subcomponent, which is created
   * afresh each time an AccountLoginActivity is injected.
   */
  @Subcomponent(
      modules = {AccountLoginActivityModule.class}
  )
  public static interface AccountLoginActivitySubcomponent extends AndroidInjector<AccountLoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountLoginActivity> {}
  }
}
