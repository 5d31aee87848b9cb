/*
 * Adds SelectDeviceActivity to the set of activities dagger.android can inject. The subcomponent
 * builder goes into the map of injector factories keyed by Activity class, and the subcomponent it
 * builds applies SelectDeviceActivityModule during injection.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.guide.SelectDeviceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesSelectDeviceActivityInjector.SelectDeviceActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSelectDeviceActivityInjector {
    private AbstractAllActivityModule_ContributesSelectDeviceActivityInjector() {}

    @Binds
    @IntoMap
    @ActivityKey(SelectDeviceActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SelectDeviceActivitySubcomponent.Builder builder);


    @Subcomponent(modules = SelectDeviceActivityModule.class)
    public interface SelectDeviceActivitySubcomponent extends AndroidInjector<SelectDeviceActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectDeviceActivity> { }
    }
}
