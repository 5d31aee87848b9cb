/*
 * Supplies the injector for AccountRegisterActivity: a subcomponent using
 * AccountRegisterActivityModule, whose Builder is bound into the class-keyed map of
 * AndroidInjector factories under AccountRegisterActivity.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.account.AccountRegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAccountRegisterActivityInjector.AccountRegisterActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAccountRegisterActivityInjector {
  private AbstractAllActivityModule_ContributesAccountRegisterActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AccountRegisterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AccountRegisterActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {AccountRegisterActivityModule.class}
  )
  public static interface AccountRegisterActivitySubcomponent extends AndroidInjector<AccountRegisterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountRegisterActivity> {}
  }
}
