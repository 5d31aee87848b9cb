/*
 * Hooks MineHomeActivity into activity injection. Its subcomponent, configured with
 * MineHomeActivityModule, injects the activity, and the subcomponent's builder is stored in the
 * injector-factory map under MineHomeActivity.class.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.mine.MineHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesMineHomeActivityInjector.MineHomeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMineHomeActivityInjector {
    private AbstractAllActivityModule_ContributesMineHomeActivityInjector() {}

    @Binds
    @IntoMap
    @ActivityKey(MineHomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MineHomeActivitySubcomponent.Builder builder);


    /**
     * Extending AndroidInjector fixes the injection target to MineHomeActivity; that type's
     * member-injection points are filled when inject is called.
     */
    @Subcomponent(modules = MineHomeActivityModule.class)
    public interface MineHomeActivitySubcomponent extends AndroidInjector<MineHomeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MineHomeActivity> { }
    }
}
