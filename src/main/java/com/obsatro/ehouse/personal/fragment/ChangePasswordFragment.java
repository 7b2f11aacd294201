/*
 * Shows the change-password form and passes the three typed values to its presenter when confirm
 * is tapped. The presenter drives the blocking dialog, the toasts and closing the activity through
 * this view interface. setPresenter must be called before onViewCreated, which starts the
 * presenter. onDestroyView tells the presenter to release itself.
 */
package com.obsatro.ehouse.personal.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.presenter.contract.ChangePasswordContract;
import com.obsatro.ehouse.util.ToastUtil;

/**
 * 修改密码页面
 */
public class ChangePasswordFragment extends BaseFragment implements ChangePasswordContract.View {

    @BindView(R.id.et_old_password)
    EditText mEtOldPassword;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText mEtConfirmPassword;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * Supplied from outside through setPresenter rather than created here.
     */
    private ChangePasswordContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the base setup is done before the presenter starts.
        mPresenter.start();
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        // Sends the three texts exactly as typed, with no trimming; this method does no checks of
        // its own.
        mPresenter.changePassword(mEtOldPassword.getText().toString(),
                mEtNewPassword.getText().toString(),
                mEtConfirmPassword.getText().toString());
    }

    @Override
    public void setPresenter(ChangePasswordContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void close() {
        // Finishes the hosting activity, not just this fragment.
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
        // Creates the dialog on first use and reuses it afterwards; the isAdded check stops a
        // second show while one is already on screen.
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
            // Allowing state loss means the dismiss does not fail when it arrives after the
            // fragment's state has been saved.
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
        // destroy is skipped if no presenter was ever set.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
