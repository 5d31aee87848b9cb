/*
 * Adds GuideInputActivity to the activity injector map. Its builder is bound under the activity's
 * class, and the GuideInputActivitySubcomponent it builds uses GuideInputActivityModule for
 * bindings specific to this activity.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.guide.GuideInputActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesGuideInputActivityInjector.GuideInputActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesGuideInputActivityInjector {
    private AbstractAllActivityModule_ContributesGuideInputActivityInjector() {}

    @Binds
    @IntoMap
    @ActivityKey(GuideInputActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GuideInputActivitySubcomponent.Builder builder);


    /**
     * The subcomponent inherits every binding of its parent component, so the activity can receive
     * application-level objects even though its own module is the only one listed here.
     */
    @Subcomponent(modules = GuideInputActivityModule.class)
    public interface GuideInputActivitySubcomponent extends AndroidInjector<GuideInputActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GuideInputActivity> { }
    }
}
