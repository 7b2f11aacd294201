/*
 * Base for toolbar-less activities: onCreate sets the subclass layout as content and then calls
 * the overridable status bar hook; the class also provides the application component and a new
 * activity module for injection setup.
 */
package com.obsatro.ehouse.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obsatro.ehouse.app.EHouseApplication;
import com.obsatro.ehouse.di.components.ApplicationComponent;
import com.obsatro.ehouse.di.modules.ActivityModule;

/**
 * 没有 Toolbar 的界面，内容为子类的布局 getLayout()
 */
public abstract class BaseNormalAppCompatActivity extends AppCompatActivity {

    /**
     * @return 界面的布局
     */
    protected abstract int getLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Runs after setContentView so an override works on a window whose content is already in
        // place.
        setStatusBar();
    }

    /**
     * 设置状态栏，默认使用主题的状态栏颜色，背景为图片的界面重写为透明状态栏
     */
    protected void setStatusBar() {
    }

    public ApplicationComponent getApplicationComponent() {
        return ((EHouseApplication) getApplication()).getApplicationComponent();
    }

    public ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }
}
