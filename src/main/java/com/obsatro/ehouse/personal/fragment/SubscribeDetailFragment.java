/*
 * Shows the detail of one subscription order: a step list in a RecyclerView and a row of up to
 * nine bottom action buttons, all driven by a presenter handed in through setPresenter.
 * onViewCreated starts the presenter, which reports back through showLoading, hideLoading,
 * loadFail and showDetail. showDetail feeds the step adapter and lays out the bottom buttons from
 * the server's list of operations. Button clicks and the cancel dialog's confirm both go to the
 * presenter's operate, while pay, rateOrder, returnOrder and cancelOrder open the matching screen
 * or dialog. Activity results are forwarded to the presenter, and the presenter is destroyed with
 * the view.
 */
package com.obsatro.ehouse.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.SubscribeStepYgxyRecycleAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.CancelOrderDialog;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.AppraisalInfo;
import com.obsatro.ehouse.model.bean.ButtonInfo;
import com.obsatro.ehouse.model.bean.SubscribeDetailsInfo;
import com.obsatro.ehouse.pay.SelectPaymentMethodActivity;
import com.obsatro.ehouse.personal.SubscribeAftermarketActivity;
import com.obsatro.ehouse.personal.SubscribeRateActivity;
import com.obsatro.ehouse.presenter.contract.SubscribeDetailContract;
import com.obsatro.ehouse.util.StringUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

public class SubscribeDetailFragment extends BaseFragment implements SubscribeDetailContract.View {

    @BindView(R.id.loadingView)
    LoadStateView mLoadingStatus;
    @BindView(R.id.uicontainer)
    View mUiContainer;
    @BindView(R.id.btn_cancel_order)
    Button mBtnCancelOrder;
    @BindView(R.id.btn_go_to_pay)
    Button mBtnGoToPay;
    @BindView(R.id.btn_confirm_receive_order)
    Button mBtnConfirmReceiveOrder;
    @BindView(R.id.btn_return_order)
    Button mBtnReturnOrder;
    @BindView(R.id.btn_rent_cancel)
    Button mBtnRentCancel;
    @BindView(R.id.btn_rent_pay)
    Button mBtnRentPay;
    @BindView(R.id.btn_comment)
    Button mBtnComment;
    @BindView(R.id.btn_get_car)
    Button mBtnGetCar;
    @BindView(R.id.btn_drop_car)
    Button mBtnDropCar;
    @BindView(R.id.ll_operation)
    LinearLayout mLlOperation;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Fixed slot order for the action buttons: the i-th operation from the server always lands in
     * mButtons[i], so reordering this array changes which layout button shows which operation. It
     * is filled in initView, after view binding has set the fields.
     */
    private Button mButtons[];

    /**
     * Must be set through setPresenter before onViewCreated, which calls start on it without a
     * null check.
     */
    private SubscribeDetailContract.Presenter mPresenter;


    private SubscribeStepYgxyRecycleAdapter mSubscribeStepListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscribe_details;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.start();
        initView();
    }


    /**
     * Builds the step list and the button slot array; both are used by showDetail and
     * setupBottomButton.
     */
    private void initView() {
        mSubscribeStepListAdapter = new SubscribeStepYgxyRecycleAdapter(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mSubscribeStepListAdapter);

        mButtons = new Button[]{mBtnCancelOrder, mBtnGoToPay, mBtnConfirmReceiveOrder,
                mBtnReturnOrder, mBtnComment, mBtnGetCar, mBtnDropCar,mBtnRentCancel, mBtnRentPay};
    }

    /**
     * Tapping the load-state view reruns start, so a failed or empty load can be retried.
     */
    @OnClick(R.id.loadingView)
    public void onClick() {
        mPresenter.start();
    }


    /**
     * Results from the rate and aftermarket screens (request code 1) and from the payment screen
     * all reach the presenter, which decides whether to reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * The adapter gets the appraisal list before the detail, and the bottom buttons are then
     * rebuilt on every call.
     */
    @Override
    public void showDetail(SubscribeDetailsInfo subscribeDetailsInfo, List<AppraisalInfo> appraisalList, List<ButtonInfo> buttonList) {
        mSubscribeStepListAdapter.setAppraisalInfoList(appraisalList);
        mSubscribeStepListAdapter.setSubscribeDetailsInfo(subscribeDetailsInfo);
        setupBottomButton(subscribeDetailsInfo,buttonList);
        initEvent();
    }

    /**
     * A null or empty list hides the whole operation row and returns early, leaving the individual
     * buttons untouched.
     */
    private void setupBottomButton(final SubscribeDetailsInfo subscribeDetailsInfo, List<ButtonInfo> buttonInfoList) {
        if (buttonInfoList == null || buttonInfoList.size() == 0){
            ViewUtil.gone(mLlOperation);
            return;
        }
        int i;
        // Hides all nine slots first, so buttons from an earlier showDetail don't linger when the
        // new list is shorter.
        for(i = 0; i < mButtons.length; i++){
            ViewUtil.gone(mButtons[i]);
        }
        ViewUtil.visiable(mLlOperation);
        // one button per operation, in order, as far as there are buttons
        for(i = 0; i <buttonInfoList.size(); i++){
            ButtonInfo buttonInfo = buttonInfoList.get(i);
            // Null entries are skipped but still use up their index. For example, [A, null, B]
            // shows A in slot 0 and B in slot 2, and slot 1 stays hidden.
            if (buttonInfo != null){
                // With more than nine operations, the rest are dropped, and the return ends the
                // whole method.
                if (i >= mButtons.length){
                    return;
                }
                ViewUtil.visiable(mButtons[i]);
                mButtons[i].setText(buttonInfo.getOperateName());
                // Only the colour code "1" gives the red style; any other value, null included,
                // falls through to black.
                if ("1".equals(buttonInfo.getButtonColour())){
                    mButtons[i].setBackgroundResource(R.drawable.selector_btn_corner_red_stroke);
                    mButtons[i].setTextColor(getResources().getColor(R.color.selector_theme_red));
                }else {
                    mButtons[i].setBackgroundResource(R.drawable.selector_btn_corner_black_stroke);
                    mButtons[i].setTextColor(getResources().getColor(R.color.selector_theme_black_submit_complain));
                }
                // A new listener replaces the old one, so on a redraw each slot is rebound to its
                // new operation.
                mButtons[i].setOnClickListener(new MyOnClickListener(buttonInfo));
            }
        }
    }

    private void initEvent() {
    }

    @Override
    public void pay(SubscribeDetailsInfo subscribeDetailsInfo) {
        // The unpaid amount is formatted to two decimals; subject, description, source, id and the
        // constant 6 are passed through unchanged.
        SelectPaymentMethodActivity.selectPaymentMethod(this, subscribeDetailsInfo.getSubject(),
                subscribeDetailsInfo.getDesc(), StringUtil.formatPrice(subscribeDetailsInfo.getNotPay(), 2), subscribeDetailsInfo.getSource(),
                subscribeDetailsInfo.getId(), 6);
    }

    @Override
    public void rateOrder(SubscribeDetailsInfo subscribeDetailsInfo) {
        // Ignores a rapid second tap so the rating screen isn't opened twice.
        if (!SystemUtil.isFastDoubleClick()) {
            Intent intent = new Intent(getActivity(), SubscribeRateActivity.class);
            intent.putExtra("BUSID", subscribeDetailsInfo.getBussId());
            intent.putExtra("SUBID", subscribeDetailsInfo.getId());
            intent.putExtra("WOID",subscribeDetailsInfo.getWoId());
            intent.putExtra("BUSSTEPID",subscribeDetailsInfo.getBusStepId());
            intent.putExtra("TYPE",subscribeDetailsInfo.getAppraisalType());
            // Request code 1; the result comes back through onActivityResult to the presenter.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void returnOrder(String  subscribeDetailsInfoId) {
        if (!SystemUtil.isFastDoubleClick()) {
            Intent intent = new Intent(getActivity(), SubscribeAftermarketActivity.class);
            intent.putExtra("SUBID", subscribeDetailsInfoId);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void cancelOrder(final String operateId) { // 取消
        // Only a confirm in the dialog calls operate, with the String id; closing it any other way
        // does nothing.
        CancelOrderDialog mCancelOrderDialog = CancelOrderDialog.newInstance("");
        mCancelOrderDialog.setCancelListener(new CancelOrderDialog.IOnOderCancelListener() {
            @Override
            public void cancelOrder() {
                mPresenter.operate(operateId);
            }
        });
        mCancelOrderDialog.show(getFragmentManager());
    }

    /**
     * Holds the operation for one button slot and passes it to the presenter's ButtonInfo overload
     * of operate.
     */
    private class MyOnClickListener implements View.OnClickListener{
        private ButtonInfo mInfo;
        public MyOnClickListener(final ButtonInfo info){
            mInfo = info;
        }

        @Override
        public void onClick(View v) {
            if (mInfo != null){
                mPresenter.operate(mInfo);
            }

        }
    }

    @Override
    public void setPresenter(SubscribeDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        mLoadingStatus.loading();
    }

    /**
     * Swaps the load-state view for the content container.
     */
    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingStatus);
        ViewUtil.visiable(mUiContainer);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // Chooses between the empty-data and the load-failure state; either way the tappable
        // load-state view stays on screen for a retry.
        if (isEmptyDate) {
            mLoadingStatus.loadEmptyData();
        } else {
            mLoadingStatus.loadDataFail();
        }
    }

    @Override
    public void showDialog() {
        // The loading dialog field comes from BaseFragment; it is created lazily and shown only
        // when not already added, so repeated calls don't stack dialogs.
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
            // Dismisses without throwing even if the fragment's state has already been saved.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void setResult(int resultCode) {
        // Sets the result code on the host activity, for whoever started it.
        getActivity().setResult(resultCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before setPresenter was ever called.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

}
