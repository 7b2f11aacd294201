/*
 * Shows the register or forgot-password flow as pages of a DisableScrollViewPager, and changes
 * page when a RegisterEvent is posted on the default EventBus. getCallingIntent sets the mode
 * flag. initView reads it and passes it to the pager adapter. The activity subscribes in onCreate
 * and unsubscribes in onDestroy, so it reacts to page changes only while it exists.
 */
package com.obsatro.ehouse.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.RegisterFragmentPagerAdapter;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.fresco.FrescoUtil;
import com.obsatro.ehouse.wiget.DisableScrollViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseSwipBackAppCompatActivity {

    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.viewpager)
    DisableScrollViewPager mViewpager;
    @BindView(R.id.sdv_bg_register)
    SimpleDraweeView mSdvBgRegister;

    private RegisterFragmentPagerAdapter mPagerAdapter;
    /**
     * Starts as true and is overwritten in initView from the intent extra, which also defaults to
     * true. A launch without the extra therefore opens register mode.
     */
    private boolean isRegister = true;

    /**
     * * 打开当前Activity的intent
     *
     * @param context    context
     * @param isRegister 判断是注册界面还是忘记密码界面
     * @return Intent
     */
    public static Intent getCallingIntent(Context context, boolean isRegister) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("key_is_register", isRegister);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.btn_back2_default;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration comes after binding, so an event delivered right away already finds
        // mViewpager set.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= 19) {
            mLlContent.setPadding(0, SystemUtil.getStatusBarHeight(this), 0, 0);
        }
        // Must be read before the adapter is built, because the adapter takes the mode in its
        // constructor.
        isRegister = getIntent().getBooleanExtra("key_is_register", true);
        mSdvBgRegister.setImageURI(FrescoUtil.getLocalUri(this, R.drawable.bg_layout_base));
        mPagerAdapter = new RegisterFragmentPagerAdapter(getSupportFragmentManager(), isRegister);
        mViewpager.setAdapter(mPagerAdapter);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    /**
     * Delivered on the main thread because it moves the pager. scrollTo is used directly as the
     * page index, with a smooth scroll.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScroll(RegisterEvent event) {
        mViewpager.setCurrentItem(event.getScrollTo(), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops holding this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
