/*
 * Dagger subcomponent that can inject a BaseActivity; AbstractAllActivityModule declares it, and
 * its Builder is the AndroidInjector factory Dagger uses to create it.
 */
package com.ralranix.readerphone.di.component;

import com.ralranix.readerphone.base.activity.BaseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * Base component {@link BaseActivity}
 */
@Subcomponent(modules = {AndroidInjectionModule.class})
public interface BaseActivityComponent extends AndroidInjector<BaseActivity> {

    @Subcomponent.Builder
    abstract class BaseBuilder extends AndroidInjector.Builder<BaseActivity> {

    }

}
