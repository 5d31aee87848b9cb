/*
 * Wires ForgetCodeActivity into dagger.android injection. Its subcomponent's builder is bound into
 * the map under the activity's class, so a dispatching injector can create a
 * ForgetCodeActivitySubcomponent when needed. That subcomponent then injects the activity using
 * ForgetCodeActivityModule and whatever its parent component exposes.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.account.ForgetCodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesForgetCodeActivityInjector.ForgetCodeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesForgetCodeActivityInjector {
    private AbstractAllActivityModule_ContributesForgetCodeActivityInjector() {}

    @Binds
    @IntoMap
    @ActivityKey(ForgetCodeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ForgetCodeActivitySubcomponent.Builder builder);


    @Subcomponent(modules = ForgetCodeActivityModule.class)
    public interface ForgetCodeActivitySubcomponent extends AndroidInjector<ForgetCodeActivity> {
        /**
         * Dagger implements this abstract builder. seedInstance receives the activity before
         * build(), which makes the activity available as a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForgetCodeActivity> { }
    }
}
