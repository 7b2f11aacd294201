/*
 * Supplies a single Activity to the graph as both Activity and Context. Components wrap both
 * provider methods in DoubleCheck.
 */
package com.obsatro.ehouse.di.modules;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.PerActivity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {
    private final Activity activity;

    /**
     * The constructor does not check for null. A null activity only fails later, when a provider
     * factory's checkNotNull rejects it.
     */
    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity provideActivity() {
        return activity;
    }

    @Provides
    @PerActivity
    Context provideContext() {
        // Returns the same object as provideActivity, since an Activity is a Context.
        return activity;
    }
}
