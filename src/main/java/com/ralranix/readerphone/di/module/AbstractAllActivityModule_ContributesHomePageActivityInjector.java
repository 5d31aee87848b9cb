/*
 * Provides dagger.android injection for HomePageActivity. The HomePageActivitySubcomponent builder
 * is registered in the factory map keyed by Activity class, and the subcomponent adds
 * HomePageActivityModule to what the parent component already offers.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.example.HomePageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesHomePageActivityInjector.HomePageActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesHomePageActivityInjector {
    private AbstractAllActivityModule_ContributesHomePageActivityInjector() {}

    /**
     * The return type is widened to a Factory for any Activity so the entry fits the shared map
     * value type. Dagger checks that the builder type is assignable to it.
     */
    @Binds
    @IntoMap
    @ActivityKey(HomePageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HomePageActivitySubcomponent.Builder builder);


    @Subcomponent(modules = HomePageActivityModule.class)
    public interface HomePageActivitySubcomponent extends AndroidInjector<HomePageActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomePageActivity> { }
    }
}
