/*
 * Makes ForgetPwdActivity injectable through dagger.android. The subcomponent builder is bound
 * into the Activity-class-keyed factory map, and the subcomponent it builds applies
 * ForgetPwdActivityModule when injecting.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.account.ForgetPwdActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesForgetPwdActivityInjector.ForgetPwdActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesForgetPwdActivityInjector {
    private AbstractAllActivityModule_ContributesForgetPwdActivityInjector() {}

    @Binds
    @IntoMap
    @ActivityKey(ForgetPwdActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ForgetPwdActivitySubcomponent.Builder builder);


    @Subcomponent(modules = ForgetPwdActivityModule.class)
    public interface ForgetPwdActivitySubcomponent extends AndroidInjector<ForgetPwdActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForgetPwdActivity> { }
    }
}
