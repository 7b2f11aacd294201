/*
 * Collects a name, password and password confirmation for a new account and passes each edit
 * straight to an injected RegisterAccountPresenter. The presenter decides field errors, widget
 * states and navigation through the View methods here. The phone number arrives as a RegisterEvent
 * on the default EventBus and is handed to the presenter only when its scroll value is 2. The
 * fragment registers with the bus in onViewCreated and unregisters in onDestroyView. Register
 * starts account creation, the agreement text opens AgreementActivity, and either outcome leads to
 * HomeActivity or LoginActivity while finishing the current activity.
 */
package com.obsatro.ehouse.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.di.components.DaggerRegisterAccountComponent;
import com.obsatro.ehouse.di.modules.RegisterAccountModule;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.home.HomeActivity;
import com.obsatro.ehouse.model.bean.UserBean;
import com.obsatro.ehouse.presenter.RegisterAccountPresenter;
import com.obsatro.ehouse.presenter.contract.RegisterAccountContract;
import com.obsatro.ehouse.setting.AgreementActivity;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.ToastUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputUserInfoFragment extends BaseFragment implements RegisterAccountContract.View {
    @BindView(R.id.tie_name)
    TextInputEditText mTieName;
    @BindView(R.id.tie_password)
    TextInputEditText mTiePassword;
    @BindView(R.id.til_password)
    TextInputLayout mTilPassword;
    @BindView(R.id.til_confirm_password)
    TextInputLayout mTilConfirmPassword;
    @BindView(R.id.tie_confirm_password)
    TextInputEditText mTieConfirmPassword;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.til_name)
    TextInputLayout mTilName;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @Inject
    RegisterAccountPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_input_user_info;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView; the two must stay balanced, since EventBus
        // throws when the same subscriber registers twice.
        EventBus.getDefault().register(this);
        // Must come before initEvent, because each watcher calls mPresenter on every edit.
        initializeInjector();
        initView();
        initEvent();
    }

    private void initializeInjector() {
        // The module receives this fragment as its view, a fixed string and the app version read
        // through CacheUtil.
        DaggerRegisterAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .registerAccountModule(new RegisterAccountModule(this, "C3", CacheUtil.getAppVersion()))
                .build()
                .inject(this);
    }

    private void initView() {
//Lanting Xihei SC字体
        Typeface mTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/LantingXihei.ttf");
        mTilName.setTypeface(mTypeface);
        mTilPassword.setTypeface(mTypeface);
        mTilConfirmPassword.setTypeface(mTypeface);

    }

    @OnClick({R.id.btn_register, R.id.tv_agreement})
    public void onClick(View view) {
        // One handler serves both bound views, so it switches on the clicked view's id.
        switch (view.getId()) {
            case R.id.btn_register:
                mPresenter.registerAccount();
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(getActivity(), AgreementActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * 注册输入电话号码成功返回注册码的电话号码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegisterEvent event) {
        // Events with any other scroll value are ignored; only 2 carries the phone number for this
        // step.
        if (event.getScrollTo() == 2) {
            StringBuilder phoneBuilder = event.getPhoneBuilder();
            mPresenter.setPhoneBuilder(phoneBuilder);
        }
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // Each watcher sends the field's full current text after every change, so the presenter
        // holds the latest value without reading the views.
        mTieName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.setUserName(editable.toString());

            }
        });
        mTiePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.setPassword(editable.toString());

            }
        });

        mTieConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.setPasswordConfirm(editable.toString());


            }
        });
    }

    @Override
    public void showSoftKeyBoard() {
        // Unlike the phone number screen, this one looks up the input manager on each call instead
        // of keeping it.
        mTieName.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mTieName.getContext().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mTieName, 0);
    }

    @Override
    public void setPresenter(RegisterAccountContract.Presenter presenter) {

    }


    @Override
    public void setErrorPassword(String error) {
        // Passing null to setError clears the message shown on the layout.
        mTilPassword.setError(error);

    }

    @Override
    public void setErrorPasswordConfirm(String error) {
        mTilConfirmPassword.setError(error);
    }

    @Override
    public void jumpToHome(UserBean userBean) {
        // Finishing the activity after starting the next one keeps Back from returning to the
        // registration screens.
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void jumpToLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void setWegitEnable(boolean enabelBtnRegister, boolean enableInput) {
        mTieName.setEnabled(enableInput);
        mTiePassword.setEnabled(enableInput);
        mTieConfirmPassword.setEnabled(enableInput);
        mBtnRegister.setEnabled(enabelBtnRegister);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFail(boolean isEmptyDate) {

    }

    @Override
    public void showDialog() {
        // Created once and reused; isAdded keeps a repeated showDialog from adding it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();

        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the activity
        // has saved its state.
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getContext(), toast);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in onViewCreated, so a later view creation can register again and
        // no event reaches a fragment without a view.
        EventBus.getDefault().unregister(this);
    }
}
