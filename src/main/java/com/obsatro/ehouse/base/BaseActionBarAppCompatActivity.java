/*
 * Base for activities that build their own content view and action bar: it applies the action bar
 * theme before creation, runs the status bar hook when a View becomes content, and gives
 * subclasses the application component plus a new activity module for assembling their injection
 * components.
 */
package com.obsatro.ehouse.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.app.EHouseApplication;
import com.obsatro.ehouse.di.components.ApplicationComponent;
import com.obsatro.ehouse.di.modules.ActivityModule;

/**
 * 使用 ActionBar 的界面（子类自定义 ActionBar 的内容，自己设置内容 View）
 */
public abstract class BaseActionBarAppCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.BaseActionBarTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(View view) {
        // Only this View overload runs setStatusBar; a subclass that passes a layout id instead
        // skips the hook.
        super.setContentView(view);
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
