/*
 * Binds a phone number in two steps: the user requests an auth code for the typed number, then
 * submits that code, with the presenter making both requests and driving a countdown. The code
 * field cannot take touch focus until a countdown starts. Any edit to the phone clears the code
 * and disables confirm. During a countdown the phone field is locked and the get-code button is
 * disabled, and stopCountDown undoes both. On success, updatePhone returns the number to the host
 * activity and finishes it. onViewCreated does not call start on the presenter.
 */
package com.obsatro.ehouse.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.presenter.contract.BindPhoneContract;
import com.obsatro.ehouse.util.ToastUtil;

/**
 * 绑定手机页面
 */

public class BindPhoneFragment extends BaseFragment implements BindPhoneContract.View {
    @BindView(R.id.container_input_phone)
    LinearLayout mContainerInputPhone;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_authcode)
    EditText mEtAuthcode;
    @BindView(R.id.btn_getauth)
    Button mBtnGetauth;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    private BindPhoneContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        // The code field starts without touch focus so that a code is requested before one is
        // typed. showCountDown turns focus on.
        mEtAuthcode.setFocusableInTouchMode(false);
    }

    @OnClick({R.id.btn_confirm, R.id.btn_getauth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Only the code is sent here. The phone number is sent only with the get-code
                // request.
                mPresenter.confirmAuthCode(mEtAuthcode.getText().toString());
                break;
            case R.id.btn_getauth:
                mPresenter.getAuthCode(mEtPhone.getText().toString());
                break;
        }

    }

    private void initEvent() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Get-code is enabled for any non-empty phone text.
                if (TextUtils.isEmpty(s.toString())) {
                    mBtnGetauth.setEnabled(false);
                } else {
                    mBtnGetauth.setEnabled(true);
                }
                // Every phone edit disables confirm and wipes the code, so a code fetched for an
                // earlier number cannot be submitted after the number changes. The setText also
                // fires the code watcher, which disables confirm again.
                mBtnConfirm.setEnabled(false);
                mEtAuthcode.setText("");
            }
        });

        mEtAuthcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is enabled as soon as the code has one character.
                if (TextUtils.isEmpty(s.toString())) {
                    mBtnConfirm.setEnabled(false);
                } else {
                    mBtnConfirm.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void setPresenter(BindPhoneContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showCountDown(long countDown) {
        // Narrows the long to int for display. For example, 42 is shown as "42" followed by the
        // wait string.
        int remind = (int) countDown;
        mBtnGetauth.setText(remind + getString(R.string.register_getauth_wait));
        // Each tick locks the phone field so the number cannot change while a code is pending. It
        // also opens the code field and keeps get-code disabled.
        mEtPhone.setFocusableInTouchMode(false);
        mEtAuthcode.setFocusableInTouchMode(true);
        mBtnGetauth.setEnabled(false);
    }

    @Override
    public void stopCountDown() {
        // Restores phone input and the original button label. The code field stays focusable so a
        // received code can still be typed.
        mEtPhone.setFocusableInTouchMode(true);
        mEtAuthcode.setFocusableInTouchMode(true);
        mBtnGetauth.setEnabled(true);
        mBtnGetauth.setText(getString(R.string.register_getauth));
    }

    @Override
    public void enabelBtnConfirm(boolean enable) {
        mBtnConfirm.setEnabled(enable);
    }

    @Override
    public void enabelBtnAuth(boolean enabel) {
        mBtnGetauth.setEnabled(enabel);
    }

    @Override
    public void updatePhone(String phoneNumber) {
        Intent resultIntent = new Intent();
        // Unlike the email result, a single extra carries the number itself.
        resultIntent.putExtra("result_save_phone", phoneNumber);
        getActivity().setResult(getActivity().RESULT_OK, resultIntent);
        getActivity().finish();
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
        // Creates the inherited mLoadingDialog once and reuses it. isAdded prevents showing it
        // twice.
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
            // Dismisses without throwing if the state has already been saved.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a presenter that was never set.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
