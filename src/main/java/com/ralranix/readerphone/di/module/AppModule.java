/*
 * Supplies shared objects for the whole application: the AppApplication given at construction, the
 * HttpHelper and DbHelper interfaces backed by their implementation classes, and a DataManager
 * built from those two helpers. Each is marked @Singleton, so it is created once per component
 * with that scope.
 */
package com.ralranix.readerphone.di.module;

import com.ralranix.readerphone.app.AppApplication;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.db.helper.DbHelper;
import com.ralranix.readerphone.core.db.imp.DbHelperImp;
import com.ralranix.readerphone.core.http.HttpHelper;
import com.ralranix.readerphone.core.http.HttpHelperImpl;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application模块
 */
@dagger.Module
public class AppModule {

    /**
     * This is held from construction, so the component must be built with an explicit AppModule
     * instance.
     */
    private final AppApplication application;

    public AppModule(AppApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    AppApplication provideApplicationContext() {
        return application;
    }

    /**
     * Code that depends on HttpHelper receives the HttpHelperImpl that Dagger constructs; the
     * method returns its argument unchanged.
     */
    @Provides
    @Singleton
    HttpHelper provideHttpHelper(HttpHelperImpl httpHelper){
        return httpHelper;
    }

    @Provides
    @Singleton
    DbHelper provideDBHelper(DbHelperImp roomHelper){
        return roomHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, DbHelper dbHelper){
        return new DataManager(httpHelper,dbHelper);
    }
}
