/*
 * Dagger module that exposes the activity hosting a given support Fragment as an Activity binding
 * scoped with PerFragment.
 */
package com.obsatro.ehouse.di.modules;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.obsatro.ehouse.di.PerFragment;

import dagger.Provides;

@dagger.Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }


    @PerFragment
    @Provides
    public Activity provideActivity(){
        // getActivity() is null while the fragment is detached, so this must run after attachment.
        return fragment.getActivity();
    }

}
