/*
 * Base fragment that inflates the subclass layout, binds its annotated views with ButterKnife, and
 * drops that binding in onDestroyView, so bound fields live only as long as the view. It also
 * supplies the application component and a new activity module built from the host activity.
 */
package com.obsatro.ehouse.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obsatro.ehouse.app.EHouseApplication;
import com.obsatro.ehouse.di.components.ApplicationComponent;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.dialog.LoadingDialog;

public abstract class BaseFragment extends Fragment {

    /** 加载中的对话框，子类在 showDialog()/dimissDialog() 中使用 */
    protected LoadingDialog mLoadingDialog;

    private Unbinder mUnbinder;

    /**
     * @return 界面的布局
     */
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    protected ApplicationComponent getApplicationComponent() {
        // getActivity() returns null while the fragment is detached, so call this only between
        // attach and detach.
        return ((EHouseApplication) getActivity().getApplication()).getApplicationComponent();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(getActivity());
    }
}
