/*
 * Hosts the login fragment in a swipe-back activity and wires its presenter through a Dagger
 * component. It also changes how leaving the screen works when the screen was opened after logging
 * out. onCreate binds views and reads the logout flag from the intent. It then either adds a new
 * LoginFragment or, after recreation, reuses the one the fragment manager restored, and builds the
 * component for that fragment in both cases. loginOut is the only shared state: it decides whether
 * the toolbar's back arrow opens the guide screen and whether the back key exits the app.
 */
package com.obsatro.ehouse.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerLoginComponent;
import com.obsatro.ehouse.di.modules.LoginModule;
import com.obsatro.ehouse.guide.GuideActivity;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.fresco.FrescoUtil;

public class LoginActivity extends BaseSwipBackAppCompatActivity {
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.sdv_bg_register)
    SimpleDraweeView mSdvBgRegister;
    /**
     * True only when the launching intent carried key_login_out set to true, and set once in
     * initData.
     */
    private boolean loginOut;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.btn_back2_default;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initData has to run before initView, because the toolbar listener and onKeyDown both
        // read loginOut.
        initData(getIntent());
        // On first launch the fragment is new. After recreation the manager has already restored
        // it into the container, so adding another one would put a second fragment on top.
        if (savedInstanceState == null) {
            LoginFragment loginFragment = new LoginFragment();
            addFragment(R.id.fragmentContainer, loginFragment);
            // Injection runs in both branches, so a restored fragment is wired to a presenter just
            // as a new one is.
            initializeInjector(loginFragment);
        } else {
            LoginFragment loginFragment = (LoginFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
            initializeInjector(loginFragment);
        }
        initView();
    }

    private void initData(Intent intent) {
        // A missing extra and an extra set to false both leave loginOut false.
        if (intent.hasExtra("key_login_out")) {
            loginOut = intent.getBooleanExtra("key_login_out", false);
        } else {
            loginOut = false;
        }
    }


    private void initializeInjector(LoginFragment loginFragment) {
        // The component is built only to call getLoginPresenter, and the activity discards the
        // result. LoginModule receives the fragment, the "C3" string and the cached app version,
        // and the fragment's own mPresenter is set only through its setPresenter method.
        DaggerLoginComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .loginModule(new LoginModule(loginFragment, "C3", CacheUtil.getAppVersion()))
                .build()
                .getLoginPresenter();
    }

    private void initView() {
        // From API 19, setStatusBar makes the bar translucent over the background. Padding the
        // content by the status bar height keeps it below the bar.
        if (Build.VERSION.SDK_INT >= 19) {
            mLlContent.setPadding(0, SystemUtil.getStatusBarHeight(this), 0, 0);
        }
        mSdvBgRegister.setImageURI(FrescoUtil.getLocalUri(this, R.drawable.bg_layout_base));

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened after logout, the back arrow also starts the guide screen. Otherwise it
                // only finishes and returns to the previous screen.
                if (loginOut) { //判断是否为退出登录时跳到该页面
                    startActivity(new Intent(LoginActivity.this, GuideActivity.class));
                }
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // After logout, the back key finishes this screen and exits the app instead of returning
        // along the back stack. Any other key, and back in the normal case, goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && loginOut) {
            finish();
            CacheUtil.exitApp();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void setStatusBar() {
        // Fully transparent status bar (alpha 0) with no offset view, so the background image
        // shows behind it.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }
}
