/*
 * Lets dagger.android inject FeedbackRecordActivity. The nested subcomponent does the injection,
 * and its only listed module is FeedbackRecordModule. Its builder is entered in the map of
 * injector factories keyed by Activity class.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.mine.FeedbackRecordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesFeedbackRecordActivityInjector.FeedbackRecordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesFeedbackRecordActivityInjector {
    private AbstractAllActivityModule_ContributesFeedbackRecordActivityInjector() {}

    /**
     * The key must be exactly FeedbackRecordActivity.class, because the map is looked up with the
     * runtime class of the activity being injected. A subclass would not match this entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(FeedbackRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(FeedbackRecordActivitySubcomponent.Builder builder);


    @Subcomponent(modules = FeedbackRecordModule.class)
    public interface FeedbackRecordActivitySubcomponent extends AndroidInjector<FeedbackRecordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FeedbackRecordActivity> { }
    }
}
