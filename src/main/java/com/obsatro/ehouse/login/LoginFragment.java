/*
 * Login screen view in a presenter-driven design. It forwards typed account and password text and
 * button taps to a LoginContract.Presenter. The presenter calls back to fill fields, toggle the
 * login button and clear icons, show errors, dialogs and toasts, or open the home screen.
 * setPresenter must have been called before onViewCreated, which sets up the font and text
 * watchers and then calls start. onDestroyView calls destroy. The input method manager and the
 * loading dialog are kept in fields so later callbacks can reuse them.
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.home.HomeActivity;
import com.obsatro.ehouse.presenter.contract.LoginContract;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;

public class LoginFragment extends BaseFragment implements LoginContract.View{
    @BindView(R.id.sdv_head)
    SimpleDraweeView mSdvHead;
    @BindView(R.id.tie_account)
    TextInputEditText mTieAccount;
    @BindView(R.id.til_account)
    TextInputLayout mTilAccount;
    @BindView(R.id.tie_password)
    TextInputEditText mTiePassword;
    @BindView(R.id.til_password)
    TextInputLayout mTilPassword;
    @BindView(R.id.iv_clear_account)
    ImageView mIvClearAccount;
    @BindView(R.id.iv_clear_password)
    ImageView mIvClearPassword;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.tv_forgetpwd)
    TextView mTvForgetpwd;
    @BindView(R.id.layout_ui_container)
    LinearLayout mLayoutUiContainer;

    /**
     * Set only through setPresenter, and used from view creation until onDestroyView.
     */
    private LoginContract.Presenter mPresenter;

    /**
     * Obtained in initView, and setUserAccount uses it, so that callback works only after initView
     * has run.
     */
    private InputMethodManager inputManager; //软键盘管理类

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView and initEvent run before start. If start fills the fields through
        // setUserAccount, that needs inputManager, and its setText calls also pass through the
        // watchers to the presenter.
        initView();
        initEvent();
        mPresenter.start();
    }

    private void initView() {
        inputManager = (InputMethodManager) mTieAccount.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Loaded from the app assets each time the view is created, and applied to both input
        // layouts.
        Typeface mTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/LantingXihei.ttf");//自定义字体
        mTilPassword.setTypeface(mTypeface);
        mTilAccount.setTypeface(mTypeface);
    }

    @OnClick({R.id.btn_login, R.id.tv_forgetpwd, R.id.iv_clear_account, R.id.iv_clear_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_account:
                // Clearing the account also empties the password and puts focus back on the
                // account field. Both setText calls go through the watchers, so the presenter
                // receives two empty strings.
                mTieAccount.setText("");
                mTiePassword.setText("");
                mTieAccount.requestFocus();
                break;
            case R.id.iv_clear_password:
                mTiePassword.setText("");
                mTiePassword.requestFocus();
                break;
            case R.id.btn_login:
                // The presenter already holds the account and password from the watchers, so login
                // takes no arguments.
                mPresenter.login();
                break;
            case R.id.tv_forgetpwd:
                // Forgotten password reuses the register screen, with isRegister set to false.
                Intent intent = RegisterActivity.getCallingIntent(getActivity(), false);
                startActivity(intent);
                break;
        }
    }

    private void initEvent() {
        mTieAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit pushes the whole current text, so the presenter's copy follows the
                // field. Any account edit also clears the error that showLoginError puts on the
                // password layout.
                mPresenter.setAccount(editable.toString());
                mTilPassword.setError("");
            }
        });
        mTiePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The password field works the same way and also resets the error shown on its own
                // layout.
                mPresenter.setPassword(editable.toString());
                mTilPassword.setError("");
            }
        });
    }

    @Override
    public void setUserHead(String headUrl) {
        mSdvHead.setImageURI(headUrl);
    }

    @Override
    public void setUserAccount(String userAccount, String password) {
        if (TextUtils.isEmpty(userAccount)) { //当前用户名为空，光标定位于用户名处
            mTieAccount.requestFocus();
            inputManager.showSoftInput(mTieAccount, 0);
        } else {//当前用户名不为空，光标定位于密码处
            mTiePassword.requestFocus();
            inputManager.showSoftInput(mTiePassword, 0);
        }
        // The text is set after focus moves. Both setText calls fire the watchers, so the
        // presenter receives these values and any login error is cleared. A null account counts as
        // empty in TextUtils.isEmpty, so focus goes to the account field.
        mTieAccount.setText(userAccount);
        mTiePassword.setText(password);
    }

    @Override
    public void showLoginError(String error) {
        // The error appears under the password field, and the watchers reset it to an empty string
        // on the next edit of either field.
        mTilPassword.setError(error);
    }

    @Override
    public void setBtnLoginEnable(boolean enable) {
        mBtnLogin.setEnabled(enable);
    }

    @Override
    public void showClearButton(boolean isEmptyAccount, boolean isEmptyPassword) {
        if (isEmptyAccount) {//用户名为空时隐藏用户名的删除键
            ViewUtil.gone(mIvClearAccount);
        } else {
            ViewUtil.visiable(mIvClearAccount);
        }

        if (isEmptyPassword) {//密码为空时隐藏密码的删除键
            ViewUtil.gone(mIvClearPassword);
        } else {
            ViewUtil.visiable(mIvClearPassword);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void jumpToHome() {
        startActivity(HomeActivity.getCallingIntent(getActivity()));
    }

    @Override
    public void loadFail(boolean isEmptyDate) {

    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showDialog() {
        // The dialog is created once and reused. The isAdded check keeps repeated calls from
        // showing the same instance twice.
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
            // dismissAllowingStateLoss lets the dismissal go through even after the fragment
            // manager has saved state, where a plain dismiss would throw.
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
        // Pairs with start in onViewCreated: the presenter is released whenever the view is torn
        // down.
        mPresenter.destroy();
    }
}
