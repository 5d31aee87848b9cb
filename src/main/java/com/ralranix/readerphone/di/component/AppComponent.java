package com.ralranix.readerphone.di.component;

import com.ralranix.readerphone.app.AppApplication;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.di.module.AbstractAllActivityModule;
import com.ralranix.readerphone.di.module.AppModule;
import com.ralranix.readerphone.di.module.HttpModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Component bridge
 * This is also a chef, and is used to assign a Module to inject different objects
 */
@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        AbstractAllActivityModule.class,
        AppModule.class,
        HttpModule.class})
public interface AppComponent {

    // Exposes the application and DataManager from the singleton graph; AndroidInjectionModule
    // holds the activity injector map that AbstractAllActivityModule fills.
    AppApplication getContext();

    DataManager getDataManager();

    // Fills the application's own @Inject fields.
    void inject(AppApplication app);
}
