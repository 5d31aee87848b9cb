/*
 * Registers the injector for ForgetEmailActivity. The nested subcomponent, built from
 * ForgetEmailActivityModule, holds the bindings used to inject the activity. Its builder is
 * exposed as the map value under ForgetEmailActivity's class key.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.account.ForgetEmailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesForgetEmailActivityInjector.ForgetEmailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesForgetEmailActivityInjector {
    /**
     * The constructor is private because only abstract bindings are declared here. Dagger reads
     * the annotations and never needs an instance of this class.
     */
    private AbstractAllActivityModule_ContributesForgetEmailActivityInjector() {}

    @Binds
    @IntoMap
    @ActivityKey(ForgetEmailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ForgetEmailActivitySubcomponent.Builder builder);


    @Subcomponent(modules = ForgetEmailActivityModule.class)
    public interface ForgetEmailActivitySubcomponent extends AndroidInjector<ForgetEmailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForgetEmailActivity> { }
    }
}
