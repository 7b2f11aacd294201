/*
 * Lets the user edit a name. The presenter fills the input through showUseName, and the confirm
 * button stays enabled only while the trimmed text is non-empty. A tap sends the trimmed name to
 * the presenter. When the presenter reports success through updateUseName, the dialog is dismissed
 * and the activity finishes with RESULT_OK and the new name as extras. setPresenter must be called
 * before onViewCreated.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.presenter.contract.ChangeUserNameContract;
import com.obsatro.ehouse.util.ToastUtil;

/**
 * 修改姓名页面
 */
public class ChangeUserNameFragment extends BaseFragment implements ChangeUserNameContract.View {

    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    private ChangeUserNameContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_user_name;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watcher is attached before the presenter starts, so a name the presenter sets
        // through showUseName also runs the watcher and updates the button.
        initEvent();
        mPresenter.start();
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        // Trimmed just as in the watcher, so " ab " is sent as "ab".
        mPresenter.changUserName(mEtUserName.getText().toString().trim());
    }

    private void initEvent() {
        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
        mEtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example "   " trims to an empty string and disables the button, while " a"
                // enables it. Until the first change, the button keeps the state it has from the
                // layout.
                mBtnConfirm.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
    }

    @Override
    public void setPresenter(ChangeUserNameContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showUseName(String userName) {
        mEtUserName.setText(userName);
        // Puts the cursor after the last character of the text just set.
        mEtUserName.setSelection(mEtUserName.getText().length());
    }

    @Override
    public void updateUseName(String userName) {
        // Closes the loading dialog before leaving, so it does not stay attached to a finishing
        // activity.
        dimissDialog();
        Intent resultIntent = new Intent();
        // Two extras go back with the result: true under result_saved_user_name and the new name
        // under result_user_name.
        resultIntent.putExtra("result_saved_user_name", true);
        resultIntent.putExtra("result_user_name", userName);
        // RESULT_OK is a static Activity constant, reached here through the instance.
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
        if (mPresenter != null) {
            // Lets the presenter release its work when the view goes away; this is skipped if none
            // was set.
            mPresenter.destroy();
        }
    }
}
