/*
 * Base for activities with a back-arrow toolbar: onCreate sets a shared frame, inflates the
 * subclass layout into its fragmentContainer, sets the toolbar up as the support action bar, then
 * calls the status bar hook. The navigation icon finishes the activity, and subclasses may change
 * the icon or add fragments to a container.
 */
package com.obsatro.ehouse.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.app.EHouseApplication;
import com.obsatro.ehouse.di.components.ApplicationComponent;
import com.obsatro.ehouse.di.modules.ActivityModule;

/**
 * 带返回键 Toolbar 的界面：Toolbar 在上，子类的布局 getLayout() 放在下面的 fragmentContainer 中
 */
public abstract class BaseSwipBackAppCompatActivity extends AppCompatActivity {

    protected Toolbar mToolbar;

    /**
     * @return 界面的布局
     */
    protected abstract int getLayout();

    /**
     * @return Toolbar 的返回图标
     */
    protected int getNavigationIcon() {
        return R.drawable.abc_ic_ab_back_material;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_swip_back);
        // A subclass returning 0 gets an empty container, which it can fill through addFragment
        // instead.
        if (getLayout() != 0) {
            // Passing the container as root attaches the inflated views to it directly.
            getLayoutInflater().inflate(getLayout(), (ViewGroup) findViewById(R.id.fragmentContainer));
        }
        initToolbar();
        setStatusBar();
    }

    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar on the next line returns the action bar wrapping this toolbar only
        // after this call.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(getNavigationIcon());
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 设置状态栏，默认使用主题的状态栏颜色，背景为图片的界面重写为透明状态栏
     */
    protected void setStatusBar() {
    }

    /**
     * 添加 Fragment 到容器中
     *
     * @param containerViewId 容器的 id
     * @param fragment        Fragment
     */
    protected void addFragment(int containerViewId, Fragment fragment) {
        // commit schedules the transaction rather than running it at once, and it throws
        // IllegalStateException if called after the activity has saved its state.
        getSupportFragmentManager().beginTransaction()
                .add(containerViewId, fragment)
                .commit();
    }

    public ApplicationComponent getApplicationComponent() {
        return ((EHouseApplication) getApplication()).getApplicationComponent();
    }

    public ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }
}
