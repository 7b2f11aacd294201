/*
 * Drives the repair detail screen: start loads the detail through the detail use case, and
 * RepairDetailSubscriber keeps its subscription bean and hands the result to the view. Button taps
 * are routed by type to a server operation, payment, comment or cancel, and a successful operation
 * reloads the detail by calling start again. Results from screens opened for payment or follow-up
 * come back through onActivityResult, and destroy unsubscribes all three use cases.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.ButtonInfo;
import com.obsatro.ehouse.model.bean.IncidentAppraisalInfo;
import com.obsatro.ehouse.model.bean.IncidentDetaiSubscribelBean;
import com.obsatro.ehouse.model.bean.IncidentDetailBean;
import com.obsatro.ehouse.model.http.interactor.ConfirmSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.OperateSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.RepairDetailContract;

import javax.inject.Inject;

/**
 * 维修详情
 */
public class RepairDetailPresenter implements RepairDetailContract.Presenter {

	/**
	 * Set by member injection after the constructor has run, so it is null inside the constructor;
	 * only the callbacks read it, to fetch string resources.
	 */
	@Inject
	Activity mActivity;
	private final RepairDetailContract.View mView;
	private final UseCase mDetailUseCase;
	private final ConfirmSubscribeUseCase mConfirmSubscribeUseCase;
	private final OperateSubscribeUseCase mOperateSubscribeUseCase;
	private final String subId;
	/**
	 * Null until the first detail load returns a non-null subscription; pay and submitComment pass
	 * whatever value it holds at tap time, and each reload replaces it.
	 */
	private IncidentDetaiSubscribelBean mSubscribelBean;

	@Inject
	public RepairDetailPresenter(RepairDetailContract.View view,
								 UseCase detailUseCase,
								 ConfirmSubscribeUseCase confirmSubscribeUseCase,
								 OperateSubscribeUseCase operateSubscribeUseCase,
								 String subId) {
		mView = view;
		mDetailUseCase = detailUseCase;
		mConfirmSubscribeUseCase = confirmSubscribeUseCase;
		mOperateSubscribeUseCase = operateSubscribeUseCase;
		this.subId = subId;
	}

	/**
	 * Runs during member injection, after mActivity is set, so the view receives a presenter whose
	 * fields are all filled.
	 */
	@Inject
	void setPresenter(){
		mView.setPresenter(this);
	}
	@Override
	public void resume() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void destroy() {
		if (mDetailUseCase != null){
			mDetailUseCase.unsubscribe();
		}
		if (mConfirmSubscribeUseCase != null){
			mConfirmSubscribeUseCase.unsubscribe();
		}
		if (mOperateSubscribeUseCase != null){
			mOperateSubscribeUseCase.unsubscribe();
		}
	}

	@Override
	public void start() {
		mView.showLoading();
		mDetailUseCase.execute(new RepairDetailSubscriber());
	}

	@Override
	public void operate(ButtonInfo buttonInfo) {
		// Types are compared as strings: "01" sends the button's operateId to the server, "02"
		// opens payment, "03" opens commenting and "05" hands the operateId to the view to cancel;
		// any other type does nothing.
		if ("01".equals(buttonInfo.getButtonType())){
			operate(buttonInfo.getOperateId());
		}else if ("02".equals(buttonInfo.getButtonType())){
			mView.pay(mSubscribelBean,subId);
		}else if ("03".equals(buttonInfo.getButtonType())){
			mView.submitComment(mSubscribelBean);
		}else if ("04".equals(buttonInfo.getButtonType())){
			// 确认完成：不做处理
		}else if ("05".equals(buttonInfo.getButtonType())){
			mView.cancelOrder(buttonInfo.getOperateId());
		}
	}

	@Override
	public void operate(String operateId) {
		mView.showDialog();
		// The use case holds its parameters as state, so both ids must be set before execute.
		mOperateSubscribeUseCase.setSubscribeId(subId);
		mOperateSubscribeUseCase.setOperateId(operateId);
		mOperateSubscribeUseCase.execute(new OperatSubscriber());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 0 with result code 1 passes a result back to the caller and closes this
		// screen.
		if (requestCode == 0
				&& resultCode == 1){
			mView.setResult();
			mView.finish();
		}
		// For request code 6 the pay outcome is read only when the extra is present; without it
		// the view is left as it is.
		if (requestCode == 6 && data != null && data.hasExtra("result_pay_complete")){
			boolean paysuccess = data.getBooleanExtra("result_pay_complete", false);
			mView.checkPayResult(paysuccess);
		}
	}

	private final class RepairDetailSubscriber extends DefaultSubscriber<IncidentDetailBean>{
		@Override
		public void onCompleted() {
			super.onCompleted();
			// Also closes the progress dialog that operate opened, because the operation's success
			// path leaves it showing and reloads through start.
			mView.dimissDialog();
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			mView.loadFail(false);
		}

		@Override
		public void onNext(IncidentDetailBean incidentDetailBean) {
			super.onNext(incidentDetailBean);
			mView.dimissDialog();
			// A null bean or a null subscription counts as a failure, so the view gets the failed
			// state instead of the detail.
			if (incidentDetailBean != null && incidentDetailBean.getSubscribes() != null){
				mSubscribelBean = incidentDetailBean.getSubscribes();
				// An IncidentAppraisalInfo built with 2 is inserted at index 0, ahead of the
				// server's appraisal entries, before the detail is shown.
				incidentDetailBean.getAppraisal().add(0,new IncidentAppraisalInfo(2));
				mView.hideLoading();
				mView.showRepairDetail(incidentDetailBean);
			}else{
				mView.loadFail(false);
			}
		}

	}

	private final class OperatSubscriber extends DefaultSubscriber<String>{
		@Override
		public void onCompleted() {
			super.onCompleted();
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			mView.dimissDialog();
			mView.showToast(mActivity.getString(R.string.toast_error_network));
		}

		@Override
		public void onNext(String s) {
			super.onNext(s);
			// Shows the server's reply, marks the screen's result, then reloads the detail so the
			// new state and buttons appear; the reload's callbacks close the dialog.
			mView.showToast(s);
			mView.setResult();
			start();
		}
	}
}
