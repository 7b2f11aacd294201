/*
 * Declares a fragment-scoped component over ApplicationComponent and FragmentModule; it extends
 * nothing, and its single exposed binding is an Activity.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;

import com.obsatro.ehouse.di.PerFragment;
import com.obsatro.ehouse.di.modules.FragmentModule;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    //Exposed to sub-graphs
    Activity getActivity();
}
