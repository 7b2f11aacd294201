/*
 * Passive view for verifying a house owner. It forwards every edit of the name, phone and
 * auth-code fields to the presenter, and routes taps on submit, request-code and the load-state
 * view to it. It then renders what the presenter pushes back: field focusability, button
 * enablement, a countdown label, dialogs and toasts. The presenter arrives through setPresenter
 * and is started in onViewCreated, so it must be set before the view is created; onDestroyView
 * destroys it. On success, finish returns RESULT_OK with a boolean extra that MyHouseFragment
 * checks before reloading its list.
 */
package com.obsatro.ehouse.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.BaseConfirmDialog;
import com.obsatro.ehouse.dialog.CallPhoneDialog;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.presenter.contract.HouseOwnerIdentityContract;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

public class HouseOwnerIdentityFragment extends BaseFragment implements
		HouseOwnerIdentityContract.View {
	@BindView(R.id.et_auth_code)
	EditText mEtAuthCode;

	@BindView(R.id.et_name)
	EditText mEtName;

	@BindView(R.id.et_phone)
	EditText mEtPhone;

	@BindView(R.id.tv_submit)
	TextView mTvSubmit;

	@BindView(R.id.tv_request_auth_code)
	TextView mTvRequestAuthCode;

	@BindView(R.id.uicontainer)
	LinearLayout mUiContainer;

	@BindView(R.id.loadingView)
	LoadStateView mLoadStateView;

	private HouseOwnerIdentityContract.Presenter mPresenter;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_house_owner_identity;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		initView();
		initEvent();
		// Starts loading; the load-state view covers the form until the presenter calls
		// hideLoading or loadFail.
		mPresenter.start();
	}

	private void initView() {

	}

	/**
	 * One handler for three views, dispatched by id; a tap on the load-state view after a failed
	 * load retries by calling start again.
	 */
	@OnClick({ R.id.loadingView, R.id.tv_submit,
			R.id.tv_request_auth_code })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.loadingView:
			mPresenter.start();
			break;
		case R.id.tv_submit:
			mPresenter.submit();
			break;
		case R.id.tv_request_auth_code:
			mPresenter.requestAuthcode();
			break;
		}
	}

	private void initEvent() {
		// Each watcher pushes the whole current text to the presenter after every change, so the
		// presenter keeps the latest field values and submit needs no arguments.
		mEtName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i,
					int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1,
					int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String name = editable.toString();
				mPresenter.setName(name);
			}
		});

		mEtPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i,
					int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1,
					int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String phone = editable.toString();
				mPresenter.setPhone(phone);
			}
		});

		mEtAuthCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i,
					int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1,
					int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// This also fires for the setText("") in clearAuthcode, so clearing the field
				// sends an empty code to the presenter.
				String authcode = editable.toString();
				mPresenter.setAuthcode(authcode);
			}
		});
	}

	@Override
	public void setPresenter(HouseOwnerIdentityContract.Presenter presenter) {
		mPresenter = presenter;
	}

	@Override
	public void enableAuthCode(boolean enable) {
		// Makes the code field touch-focusable or not, then takes focus from the name and phone
		// fields and requests it for the code field.
		mEtAuthCode.setFocusableInTouchMode(enable);
		mEtName.clearFocus();
		mEtPhone.clearFocus();
		mEtAuthCode.requestFocus();
	}

	@Override
	public void enableOwnerInfo(boolean enable) {
		mEtName.setFocusableInTouchMode(enable);
		mEtPhone.setFocusableInTouchMode(enable);
	}

	@Override
	public void enableBtnSubmit(boolean enable) {
		mTvSubmit.setEnabled(enable);
	}

	@Override
	public void enableBtnRequestAuthCode(boolean enable) {
		mTvRequestAuthCode.setEnabled(enable);
	}

	@Override
	public void showCountDown(int countTime) {
		// Zero or a negative count restores the default label from resources; for example, 45
		// shows "45" followed by the fixed suffix.
		if (countTime <= 0) {
			mTvRequestAuthCode.setText(getString(R.string.tv_request_identity_auth_code));
		} else {
			mTvRequestAuthCode.setText(countTime + "秒重新获取");
		}
	}

	@Override
	public void clearAuthcode() {
		mEtAuthCode.setText("");
	}

	@Override
	public void showCallPhoneDialog(String description, String propertyNumber) {
		CallPhoneDialog.newInstance(description, propertyNumber).show(
				getFragmentManager());
	}

	@Override
	public void showErrorDialog(String errorDescription) {
		// The title is a fixed string for a failed code request; only the message comes from the
		// caller.
		BaseConfirmDialog errorDialog = BaseConfirmDialog.newInstance("获取验证码失败", errorDescription, "", getString(R.string.btn_confirm), true);
		errorDialog.show(getFragmentManager());
	}

	@Override
	public void finish() {
		// MyHouseFragment.onActivityResult looks for this extra before reloading; the result is
		// set before finish so that it reaches the caller.
		Intent intent = new Intent();
		intent.putExtra("result_identity_house_success", true);
		getActivity().setResult(getActivity().RESULT_OK, intent);
		getActivity().finish();
	}

	@Override
	public void showLoading() {
		mLoadStateView.loading();
	}

	@Override
	public void hideLoading() {
		// Swaps the load-state view out for the form container.
		ViewUtil.gone(mLoadStateView);
		ViewUtil.visiable(mUiContainer);
	}

	@Override
	public void loadFail(boolean isEmptyDate) {
		// isEmptyDate is not consulted, so an empty load and a failed load both show the failure
		// state, which the user can tap to retry.
		mLoadStateView.loadDataFail();
	}

	@Override
	public void showDialog() {
		// Created lazily in the inherited field and then reused; the isAdded check keeps a second
		// call from showing the dialog twice.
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
			// dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host
			// state has been saved, for example when a request finishes while the app is in the
			// background.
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
		// Destroyed with the view rather than the fragment, matching start being called from
		// onViewCreated.
		mPresenter.destroy();
	}
}
