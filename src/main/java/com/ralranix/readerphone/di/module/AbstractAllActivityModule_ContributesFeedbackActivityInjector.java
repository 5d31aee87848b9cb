/*
 * Connects FeedbackActivity to dagger.android injection. A nested subcomponent, configured by
 * FeedbackActivityModule, injects the activity. Its builder is put into the map of injector
 * factories keyed by activity class, so it can be found from the activity's class at injection
 * time.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.mine.FeedbackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesFeedbackActivityInjector.FeedbackActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesFeedbackActivityInjector {
    private AbstractAllActivityModule_ContributesFeedbackActivityInjector() {}

    /**
     * The builder can be bound as the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory. Without this map entry, an injection request for a FeedbackActivity
     * finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(FeedbackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Builder builder);


    @Subcomponent(modules = FeedbackActivityModule.class)
    public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> { }
    }
}
