/*
 * Keeps a static list of live activities so that any code can look one up by class or finish them
 * all at once. BaseActivity adds each activity in onCreate and removes it in onDestroy.
 */
package com.dordevik.app.swift.nncloud.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollector {

    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 移除并关闭Activity
     */
    public static void removeActivity(Activity activity) {
        // Besides dropping the activity from the list, this also calls finish on it unless it is
        // already destroyed.
        activities.remove(activity);
        if (activity != null && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * 关闭全部已打开的Activity
     */
    public static void removeAllActivity() {
        for (final Activity activity : activities) {
            // 可能在网络线程中调用(登录过期)，在主线程关闭
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });
        }
        // The finish calls are only posted to each activity's UI thread, while the list is cleared
        // at once, before they run.
        activities.clear();
    }

    public static boolean isActivityExist(Class<?> clazz) {
        return getActivity(clazz) != null;
    }

    /**
     * Matches by exact class, so a subclass of clazz does not match; returns the first hit or null
     * when none is found.
     */
    public static Activity getActivity(Class<?> clazz) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return null;
    }
}
