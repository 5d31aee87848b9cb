/*
 * Lets PersonalInfoActivity be injected by dagger.android. The PersonalInfoActivitySubcomponent
 * builder is bound into the factory map under the activity's class, and the subcomponent draws on
 * PersonalInfoActivityModule together with the parent component's bindings.
 */
package com.ralranix.readerphone.di.module;

import android.app.Activity;

import com.ralranix.readerphone.ui.activity.mine.PersonalInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesPersonalInfoActivityInjector.PersonalInfoActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPersonalInfoActivityInjector {
    private AbstractAllActivityModule_ContributesPersonalInfoActivityInjector() {}

    @Binds
    @IntoMap
    @ActivityKey(PersonalInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PersonalInfoActivitySubcomponent.Builder builder);


    @Subcomponent(modules = PersonalInfoActivityModule.class)
    public interface PersonalInfoActivitySubcomponent extends AndroidInjector<PersonalInfoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalInfoActivity> { }
    }
}
