/*
 * Collects a family member's or renter's name and phone and passes every edit to a presenter,
 * which submits them when the button is tapped. The presenter drives this view back through
 * setSubmitEnable, the dialog methods, showToast and finish. finish ends the host activity with an
 * OK result. The presenter must be injected through setPresenter before the view is created,
 * because onViewCreated starts it at once; it is destroyed together with the view.
 */
package com.obsatro.ehouse.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.presenter.contract.HouseFamilyOrRenterIdentityContract;
import com.obsatro.ehouse.util.ToastUtil;

/**
 * Description:录入家属/租户身份信息
 */

public class HouseFamilyOrRenterIdentityFragment extends BaseFragment implements HouseFamilyOrRenterIdentityContract.View {
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Set only by setPresenter. It must be present before onViewCreated, which calls start on it.
     */
    private HouseFamilyOrRenterIdentityContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house_family_or_renter_identity;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Watchers are attached after the views are bound, and start runs last, so the presenter
        // starts against a fully wired view.
        initView();
        initEvent();
        mPresenter.start();
    }

    private void initView() {

    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        mPresenter.submit();
    }

    private void initEvent() {
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged runs after every edit, deletions included, so the presenter
                // always holds the field's whole current text. An empty field passes an empty
                // string.
                String name = editable.toString();
                mPresenter.setMemberName(name);
            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The phone field is forwarded the same way, unchanged and unparsed.
                String phone = editable.toString();
                mPresenter.setMemberPhone(phone);
            }
        });
    }

    @Override
    public void setPresenter(HouseFamilyOrRenterIdentityContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setSubmitEnable(boolean enable) {
        // Lets the presenter keep the submit button disabled until it decides the inputs allow
        // submitting.
        mTvSubmit.setEnabled(enable);
    }

    @Override
    public void finish() {
        // The boolean extra and RESULT_OK tell the activity that started this one for a result
        // that the identity was saved.
        Intent intent = new Intent();
        intent.putExtra("result_identity_house_success", true);
        getActivity().setResult(getActivity().RESULT_OK, intent);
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
        // The dialog is created lazily and then reused. The isAdded check avoids adding the same
        // dialog fragment twice when showDialog is called again before it is dismissed.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        // dismissAllowingStateLoss still closes the dialog after the activity's state has been
        // saved, where a plain dismiss would throw.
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
        // Guarded because setPresenter may never have been called. The presenter is destroyed
        // along with the view it drives.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
