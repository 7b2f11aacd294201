/*
 * Shows the form for adding a member to a house and forwards every user action to an
 * AddHouseMemberContract presenter, which drives the view through the contract methods. Each edit
 * of the name or phone field sends the full current text to the presenter. Taps on submit or on
 * the family or renter rows become addHouseMemeber or selectIdentity calls. The presenter must be
 * set through setPresenter before onViewCreated calls start(), and onDestroyView calls destroy on
 * it. On success, finish() returns RESULT_OK and a boolean extra to the calling activity.
 */
package com.obsatro.ehouse.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.presenter.contract.AddHouseMemberContract;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;

/**
 * Description:添加成员
 */

public class AddHouseMemberFragment extends BaseFragment implements AddHouseMemberContract.View{
    @BindView(R.id.tv_unit_name)
    TextView mTvUnitName;
    @BindView(R.id.et_member_name)
    EditText mEtMemberName;
    @BindView(R.id.et_member_phone)
    EditText mEtMemberPhone;
    @BindView(R.id.rl_select_family)
    RelativeLayout mRlSelectFamily;
    @BindView(R.id.rl_select_renter)
    RelativeLayout mRlSelectRenter;
    @BindView(R.id.iv_family)
    ImageView mIvFamily;
    @BindView(R.id.iv_renter)
    ImageView mIvRenter;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private AddHouseMemberContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_house_member;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
        // This runs after initView and initEvent, so the watchers are attached before the
        // presenter starts. It throws NullPointerException if setPresenter was never called.
        mPresenter.start();
    }

    @OnClick({R.id.tv_submit,R.id.rl_select_family, R.id.rl_select_renter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                mPresenter.addHouseMemeber();
                break;
            case R.id.rl_select_family:
                // true means the family row and false the renter row. The check marks change only
                // when selectIdentity below is called on this view.
                mPresenter.selectIdentity(true);
                break;
            case R.id.rl_select_renter:
                mPresenter.selectIdentity(false);
                break;
        }
    }

    private void initView() {

    }

    private void initEvent() {
        mEtMemberName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged sends the whole text, not just the change, so the presenter
                // always holds the field's latest value. Clearing the field sends an empty string.
                String name = editable.toString();
                mPresenter.setMemberName(name);
            }
        });
        mEtMemberPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = editable.toString();
                mPresenter.setMemberPhone(phone);
            }
        });
    }

    @Override
    public void setPresenter(AddHouseMemberContract.Presenter presenter) {
        mPresenter = presenter;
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
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void showUnitName(String unitName) {
        mTvUnitName.setText(unitName);
    }

    @Override
    public void selectIdentity(boolean isFamily) {
        // Exactly one of the two marks is left visible after each call, so the two rows act as a
        // single choice.
        if (isFamily) {
            ViewUtil.visiable(mIvFamily);
            ViewUtil.invisible(mIvRenter);
        } else {
            ViewUtil.invisible(mIvFamily);
            ViewUtil.visiable(mIvRenter);
        }
    }

    @Override
    public void setSubmitEnable(boolean enable) {
        mTvSubmit.setEnabled(enable);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("result_add_house_member_success",true);
        // The caller sees RESULT_OK together with true under "result_add_house_member_success".
        getActivity().setResult(getActivity().RESULT_OK,intent);
        getActivity().finish();
    }

    @Override
    public void showDialog() {
        // mLoadingDialog is inherited and created lazily on the first call. The isAdded check
        // keeps a second call from showing the same dialog fragment twice.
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
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state, where a plain dismiss would throw IllegalStateException.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mPresenter is null if setPresenter never ran. destroy is tied to the view, so the
        // presenter is released each time the view is torn down.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
