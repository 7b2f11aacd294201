/*
 * Feedback form screen: the submit button is enabled only while the text box holds non-blank text,
 * and a tap sends the trimmed text to the presenter. The presenter comes in through setPresenter
 * and drives the rest back through the view methods: it shows or hides the loading dialog, shows
 * toasts and closes the activity. It is destroyed along with the view.
 */
package com.obsatro.ehouse.setting;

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
import com.obsatro.ehouse.presenter.contract.FeedbackContract;
import com.obsatro.ehouse.util.ToastUtil;

/**
 * 意见反馈页面
 */
public class FeedbackFragment extends BaseFragment implements FeedbackContract.View {

    @BindView(R.id.et_feed_back)
    EditText mEtFeedBack;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private FeedbackContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_back;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // setPresenter must have been called before this point, since start() runs with no null
        // check; the text watcher is attached first so it is in place before the presenter starts.
        super.onViewCreated(view, savedInstanceState);
        initEvent();
        mPresenter.start();
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        // Leading and trailing blanks are dropped, so "  ok " is submitted as "ok".
        mPresenter.submit(mEtFeedBack.getText().toString().trim());
    }

    private void initEvent() {
        mEtFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming here matches onClick, so text made only of spaces leaves the button
                // disabled.
                mBtnSubmit.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
    }

    @Override
    public void setPresenter(FeedbackContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void finish() {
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
        // Skips show when the dialog is already added, so two calls in a row do not add it twice.
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            // Allowing state loss keeps the dismiss from throwing if it comes after the fragment's
            // state has been saved.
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
            mPresenter.destroy();
        }
    }
}
