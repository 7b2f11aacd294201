/*
 * Sets up app-wide state when the process starts: a static instance for global access, the Dagger
 * application component, the app version for CacheUtil, and Fresco. A lifecycle callback adds each
 * activity when it is created and removes it when it is destroyed, which gives exitApp the list of
 * open screens to finish. The static instance is set only inside onCreate, so code that reaches
 * getInstance earlier, including Constants, gets null.
 */
package com.obsatro.ehouse.app;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.obsatro.ehouse.di.components.ApplicationComponent;
import com.obsatro.ehouse.di.components.DaggerApplicationComponent;
import com.obsatro.ehouse.di.modules.ApplicationModule;
import com.obsatro.ehouse.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class EHouseApplication extends Application {

    private static EHouseApplication instance;

    private ApplicationComponent mApplicationComponent;

    /** 打开着的界面，退出应用或退出登录时关闭 */
    private final List<Activity> mActivities = new ArrayList<>();

    public static EHouseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        try {
            // The version name comes from the package manager; if the lookup fails, the stack
            // trace is printed and CacheUtil is not given a version.
            CacheUtil.setAppVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Fresco has to be initialized before any SimpleDraweeView is inflated, as the image
        // adapters do.
        Fresco.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * 退出应用：关闭所有界面
     */
    public void exitApp() {
        // Iterates over a copy because finishing an activity can lead onActivityDestroyed to
        // remove it from mActivities while the loop is still running.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }

    /**
     * 退出登录：关闭所有界面
     */
    public void loginOut(Activity activity) {
        exitApp();
    }
}
