/*
 * Lighter base fragment for ViewPager pages: it only inflates the subclass layout, with no view
 * binding, and offers the same application component and activity module accessors as the other
 * bases.
 */
package com.obsatro.ehouse.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsatro.ehouse.app.EHouseApplication;
import com.obsatro.ehouse.di.components.ApplicationComponent;
import com.obsatro.ehouse.di.modules.ActivityModule;

/**
 * 主页 ViewPager 中的页面，子类在 onViewCreated 中自己查找控件
 */
public abstract class BaseViewPagerFragment extends Fragment {

    /**
     * @return 界面的布局
     */
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(getLayoutId(), container, false);
    }

    protected ApplicationComponent getApplicationComponent() {
        // getActivity() is null when the fragment is detached, so this must run while attached.
        return ((EHouseApplication) getActivity().getApplication()).getApplicationComponent();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(getActivity());
    }
}
