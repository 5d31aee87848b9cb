/*
 * Registers injection for ModifyActivity. The nested subcomponent uses MineModifyActivityModule,
 * and its builder is added to the Activity-class-keyed factory map so the activity can be injected
 * through the shared dispatcher.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.mine.ModifyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesModifyActivityInjector.ModifyActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesModifyActivityInjector {
    private AbstractAllActivityModule_ContributesModifyActivityInjector() {}

    @Binds
    @IntoMap
    @ActivityKey(ModifyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ModifyActivitySubcomponent.Builder builder);


    /**
     * The listed module is MineModifyActivityModule, so any bindings specific to ModifyActivity
     * belong there and not in a module named after the activity.
     */
    @Subcomponent(modules = MineModifyActivityModule.class)
    public interface ModifyActivitySubcomponent extends AndroidInjector<ModifyActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ModifyActivity> { }
    }
}
