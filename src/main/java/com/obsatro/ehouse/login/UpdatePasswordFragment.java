/*
 * Shows a form for entering a new password twice and hands all the logic to an injected
 * UpdatePasswordPresenter, which this fragment implements the view contract for. onViewCreated
 * registers the fragment on the default EventBus, builds the Dagger component that fills
 * mPresenter, applies a font to both input layouts and attaches text watchers. Each edit is copied
 * into the presenter, a phone number arrives through RegisterEvent, and the complete button calls
 * updatePassword. The presenter answers through the view methods: field errors, enabling widgets,
 * the loading dialog, toasts and navigation. onDestroyView undoes the registration and destroys
 * the presenter.
 */
package com.obsatro.ehouse.login;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.di.components.DaggerUpdatePasswordComponent;
import com.obsatro.ehouse.di.modules.UpdatePasswordModule;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.home.HomeActivity;
import com.obsatro.ehouse.model.bean.UserBean;
import com.obsatro.ehouse.presenter.UpdatePasswordPresenter;
import com.obsatro.ehouse.presenter.contract.UpdatePasswordContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.ToastUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdatePasswordFragment extends BaseFragment implements UpdatePasswordContract.View {

    @BindView(R.id.tie_password)
    TextInputEditText mTiePassword;
    @BindView(R.id.til_password)
    TextInputLayout mTilPassword;
    @BindView(R.id.tie_confirm_password)
    TextInputEditText mTieConfirmPassword;
    @BindView(R.id.til_confirm_password)
    TextInputLayout mTilConfirmPassword;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;

    /**
     * Null until initializeInjector runs in onViewCreated; every click, event and text change
     * calls through this field.
     */
    @Inject
    UpdatePasswordPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_password;
    }

    /**
     * The presenter works from the values the text watchers and onEvent have already given it, so
     * nothing is read from the views here.
     */
    @OnClick(R.id.btn_complete)
    public void onClick() {
        mPresenter.updatePassword();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView; without that call the bus would keep
        // delivering events to a fragment whose view is gone.
        EventBus.getDefault().register(this);
        initializeInjector();
        initView();
        initEvent();
    }



    private void initializeInjector() {
        // The module receives this fragment as its view, together with the fixed code "C3" and the
        // app version from CacheUtil.
        DaggerUpdatePasswordComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .updatePasswordModule(new UpdatePasswordModule(this,"C3", CacheUtil.getAppVersion()))
                .build().inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final RegisterEvent event) {
        // Only events whose scroll target is 2 carry the phone for this step; any other event is
        // ignored.
        if (event.getScrollTo() == 2) {
            //EventBus 接收消息
            StringBuilder phoneBuilder = event.getPhoneBuilder();
            mPresenter.setPhoneBuilder(phoneBuilder);
        }
    }

    private void initView() {
        // The font is loaded from assets each time the view is created and applied to both
        // TextInputLayouts.
        Typeface mTypeface = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/LantingXihei.ttf");
        mTilPassword.setTypeface(mTypeface);
        mTilConfirmPassword.setTypeface(mTypeface);
    }

    private void initEvent() {
        mTiePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the presenter always holds the full current text,
                // including "" once the field is cleared.
                mPresenter.setPassword(s.toString());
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
            public void afterTextChanged(Editable s) {
                mPresenter.setPasswordConfirm(s.toString());
            }
        });
    }

    @Override
    public void setErrorPassword(String error) {
        mTilPassword.setError(error);
    }

    @Override
    public void setErrorPasswordConfirm(String error) {
        mTilConfirmPassword.setError(error);
    }

    @Override
    public void setWigetEnable(boolean enableConfirm, boolean enableInput) {

        // When enableInput is true the fields are left as they are, so this method can disable the
        // inputs but never re-enables them; the button follows enableConfirm in both cases.
        if (!enableInput) {
            mTiePassword.setEnabled(enableInput);
            mTieConfirmPassword.setEnabled(enableInput);
        }
        mBtnComplete.setEnabled(enableConfirm);
    }

    @Override
    public void showSoftKeyBoard() {
        // Focus is requested first because showSoftInput is meant to be used on the view that has
        // input focus.
        mTiePassword.requestFocus();
        //显示默认键盘
        InputMethodManager inputManager = (InputMethodManager) mTiePassword.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mTiePassword, 0);

    }

    @Override
    public void setPresenter(UpdatePasswordContract.Presenter presenter) {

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
        // The dialog is created lazily and reused, and the isAdded check keeps a second call from
        // showing it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            // dismissAllowingStateLoss does not throw when the fragment state has already been
            // saved, for example after the app goes to the background.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void jumpToHome(UserBean userBean) {
        // Opens HomeActivity without finishing the current activity, unlike jumpToLogin.
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        startActivity(intent);
    }

    @Override
    public void jumpToLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        // Finishing the current activity keeps Back from returning to this form after going to
        // login.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mPresenter.destroy();
    }
}
