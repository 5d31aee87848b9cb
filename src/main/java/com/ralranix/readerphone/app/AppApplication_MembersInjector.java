/*
 * Dagger members injector for AppApplication: injectMembers takes a
 * DispatchingAndroidInjector<Activity> from the provider passed to the constructor or to create,
 * and writes it into the application's mAndroidInjector field.
 */
package com.ralranix.readerphone.app;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
    private final Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider;
    
    public AppApplication_MembersInjector(
            Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider) {
        this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    }
    
    public static MembersInjector<AppApplication> create(
            Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider) {
        return new AppApplication_MembersInjector(mAndroidInjectorProvider);
    }
    
    @Override
    public void injectMembers(AppApplication instance) {
        // Provider.get runs on every injectMembers call, so an unscoped provider may hand each
        // call a new instance.
        injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    }
    
    public static void injectMAndroidInjector(AppApplication instance,
                                              DispatchingAndroidInjector<Activity> mAndroidInjector) {
        // This is a direct field write, so mAndroidInjector must be non-private and visible from
        // this package.
        instance.mAndroidInjector = mAndroidInjector;
    }
}
