package com.ralranix.readerphone.app;

import android.app.Activity;
import android.app.Application;
import android.arch.persistence.room.Room;

import com.liulishuo.filedownloader.FileDownloader;
import com.ralranix.commonlibrary.db.helper.BaseDatabase;
import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.readerphone.di.component.DaggerAppComponent;
import com.ralranix.readerphone.di.module.AppModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

/**
 * The application object: builds the database, the preferences, the downloader and the Dagger
 * graph, and hands each activity its injector.
 */
public class AppApplication extends Application implements HasActivityInjector {

    private static final String DB_NAME = "reader_phone.db";

    private static AppApplication instance;

    private static BaseDatabase db;

    /**
     * Assigned by AppApplication_MembersInjector, so it must not be private.
     */
    @Inject
    DispatchingAndroidInjector<Activity> mAndroidInjector;

    public static AppApplication getInstance() {
        return instance;
    }

    /**
     * DbHelperImp queries on the calling thread, which is the main thread, so main-thread queries
     * are allowed.
     */
    public static BaseDatabase getDb() {
        return db;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: AppConstants, ExceptionEngine, BaseObserver and the presenters read
        // getInstance().
        instance = this;
        db = Room.databaseBuilder(this, BaseDatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .build();
        SPUtils.init(this);
        FileDownloader.setup(this);
        // HttpModule is optional in the builder and created there.
        DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return mAndroidInjector;
    }
}
