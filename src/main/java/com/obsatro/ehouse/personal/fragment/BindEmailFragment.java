/*
 * Lets the user edit an email address, submit it through a presenter, and return the saved address
 * to the host activity as a result. setPresenter must be called before the view is created,
 * because onViewCreated calls start on the presenter right away. A text watcher keeps the clear
 * icon and the confirm button in step with whether the field holds any text. When the presenter
 * calls updateEmail, the address goes into a result Intent and the activity finishes.
 * onDestroyView releases the presenter.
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.presenter.contract.BindEmailContract;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;

public class BindEmailFragment extends BaseFragment implements BindEmailContract.View {

    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    private BindEmailContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_email;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watcher is registered before start, so any text the presenter puts in through
        // showEmail also updates the clear icon and the confirm button.
        initEvent();
        mPresenter.start();
    }

    @OnClick({R.id.btn_confirm, R.id.iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Passes the raw field text, untrimmed. Confirm is only enabled while the field
                // has at least one character.
                mPresenter.updateEmail(mEtEmail.getText().toString());
                break;
            case R.id.iv_clear:
                // Setting empty text fires the watcher, which hides the clear icon and disables
                // confirm.
                mEtEmail.setText("");
                break;
        }
    }

    private void initEvent() {
        mEtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty only checks for length 0, so a lone space still counts as text
                // and enables confirm.
                if (TextUtils.isEmpty(s.toString())) {
                    ViewUtil.gone(mIvClear);
                    mBtnConfirm.setEnabled(false);
                } else {
                    ViewUtil.visiable(mIvClear);
                    mBtnConfirm.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void showEmail(String email) {
        mEtEmail.setText(email);
        mEtEmail.setSelection(email.length());
    }

    @Override
    public void setPresenter(BindEmailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateEmail(String personalEmail) {
        Intent resultIntent = new Intent();
        // The caller receives two extras under these keys: a true flag asking it to save, and the
        // address itself.
        resultIntent.putExtra("result_save_personal_email", true);
        resultIntent.putExtra("result_personal_email", personalEmail);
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
        // Creates the inherited mLoadingDialog once and reuses it. The isAdded check stops a
        // second show while it is already visible.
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
            // dismissAllowingStateLoss lets the dialog close even after the state has been saved,
            // where a plain dismiss would throw.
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
        // The null check covers a fragment whose presenter was never set.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
