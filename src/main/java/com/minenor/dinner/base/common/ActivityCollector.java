/*
 * Keeps a list of an application's live activities by listening to its lifecycle callbacks:
 * creation adds an activity and destruction removes it. A counter goes up on each start and down
 * on each stop, and a log line is written when it reaches zero. initActivityLifeCycle must be
 * called with the Application first. Until then the list stays empty, so isLife returns false and
 * getTopActivity returns null. finishAll and getTopActivity both read this list.
 */
package com.minenor.dinner.base.common;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollector {

    //保存所有Activity
    private List<Activity> activities = new ArrayList<>();
    //应用声明周期的监听
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = null;
    /**
     * Counts activities that have started but not yet stopped; zero means none is visible.
     */
    private int lifeCount = 0;

    private void addActivity(Activity activity) {
        // The contains check stops the same activity from being listed twice if it is
        // created-notified again.
        if (!activities.contains(activity))
            this.activities.add(activity);
    }

    private void removeActivity(Activity activity) {
        this.activities.remove(activity);
    }

    public boolean isLife() {
        if (activities != null && activities.size() > 0)
            return true;
        else {
            return false;
        }
    }

    //结束所有的activity
    public void finishAll(Class clz) {
        for (Activity activity :
                activities) {
            //结束除了clz以外的所有界面
            if (activity.getClass() != clz) {
                // Activities already finishing are left alone so finish is not called on them
                // again.
                if (activity.isFinishing()) {

                } else {
                    activity.finish();
                }
            }
        }
    }
    /**
     * Returns the most recently created activity still in the list, which is not necessarily the
     * one in the foreground.
     */
    public Activity getTopActivity(){
        if (activities != null && activities.size() > 0)
            return activities.get(activities.size() - 1);
        return null;
    }

    public void initActivityLifeCycle(Application application) {
        // Lifecycle callbacks exist only from API level 14, so on older systems nothing is
        // registered and the list stays empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (lifecycleCallbacks == null) {
                lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                    public void onActivityDestroyed(Activity activity) {
                        removeActivity(activity);
                    }


                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        addActivity(activity);
                    }

                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    public void onActivityStopped(Activity activity) {
                        //没有处于started状态的界面时即切到后台
                        if (--lifeCount == 0) {
                            Log.d("Application", ">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
                        }
                    }

                    public void onActivityStarted(Activity activity) {
                        lifeCount++;

                    }

                    public void onActivityResumed(Activity activity) {

                    }

                    public void onActivityPaused(Activity activity) {

                    }

                };
            }
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }


    /**
     * 注销声明周期监听器
     */
    public void unregisterActivityLifeCycle(Application application) {
        // Only unregisters if initActivityLifeCycle created the callbacks; otherwise the call does
        // nothing.
        if (lifecycleCallbacks != null)
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
