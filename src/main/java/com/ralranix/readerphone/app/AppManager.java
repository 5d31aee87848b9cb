package com.ralranix.readerphone.app;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stack of the running activities. The base activities add themselves when created and remove
 * themselves when destroyed; the top of the stack is the newest one.
 */
public class AppManager {

    private static AppManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes the newest count activities, so finishActivity(3) on the password reset screen
     * closes it and the two forget screens before it.
     */
    public void finishActivity(int count) {
        for (int i = 0; i < count && !activityStack.isEmpty(); i++) {
            activityStack.pop().finish();
        }
    }

    public void finishAllActivity() {
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity and ends the process.
     */
    public void AppExit(Context context) {
        finishAllActivity();
        Process.killProcess(Process.myPid());
    }
}
