/*
 * Shows the detail of one repair order and the action buttons that the server sends for it. Once a
 * presenter has been set through setPresenter, onViewCreated builds the list and the button array,
 * then calls start. The presenter answers through the View methods: showRepairDetail fills the
 * adapter and the button bar; pay, submitComment and cancelOrder open other screens or dialogs;
 * checkPayResult, setResult and finish close the screen. Results of started activities go back to
 * the presenter. setResult puts the extra that RepairFragment reads to reload its list.
 */
package com.obsatro.ehouse.incident.repair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.RepairDetailRecycleAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.CancelOrderDialog;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.ButtonInfo;
import com.obsatro.ehouse.model.bean.IncidentDetaiSubscribelBean;
import com.obsatro.ehouse.model.bean.IncidentDetailBean;
import com.obsatro.ehouse.pay.SelectPaymentMethodActivity;
import com.obsatro.ehouse.personal.LookCommentPicActivity;
import com.obsatro.ehouse.personal.SubscribeRateActivity;
import com.obsatro.ehouse.presenter.contract.RepairDetailContract;
import com.obsatro.ehouse.product.PaySuccessActivity;
import com.obsatro.ehouse.util.StringUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

public class RepairDetailFragment extends BaseFragment implements RepairDetailContract.View {
    @BindView(R.id.loadingView)
    LoadStateView mLoadStateView;
    @BindView(R.id.uicontainer)
    View mUiContainer;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.btn_cancel_order)
    Button mBtnCancelOrder;
    @BindView(R.id.btn_go_to_pay)
    Button mBtnGoToPay;
    @BindView(R.id.btn_confirm_receive_order)
    Button mBtnConfirmReceiveOrder;
    @BindView(R.id.btn_comment)
    Button mBtnComment;
    @BindView(R.id.ll_operation)
    LinearLayout mLlOperation;

    private RepairDetailRecycleAdapter mAdapter;
    /**
     * The order matters: server button i is drawn on mButtons[i], so at most four buttons can be
     * shown.
     */
    private Button[] mButtons;
    private RepairDetailContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
        // start needs mPresenter, so setPresenter must have been called before the view is
        // created.
        mPresenter.start();
    }

    private void initView() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        mAdapter = new RepairDetailRecycleAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mButtons = new Button[]{mBtnCancelOrder, mBtnGoToPay, mBtnConfirmReceiveOrder, mBtnComment};
    }


    private void initEvent() {
        mAdapter.setLookDetailPicListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SystemUtil.isFastDoubleClick()) {
                    // The adapter must tag the clicked view with the image URL under
                    // tag_pic_detail; an empty or missing tag does nothing.
                    String imageUrl = (String) view.getTag(R.id.tag_pic_detail);
                    if (!TextUtils.isEmpty(imageUrl)) {
                        Intent intent = new Intent(getActivity(), LookCommentPicActivity.class);
                        intent.putExtra("key_image_path_comment", imageUrl);
                        intent.putExtra("key_image_index_comment", 0);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, including the request code 0 result from
        // SubscribeRateActivity.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setResult() {
        Intent resultIntent = new Intent();
        // RepairFragment.onActivityResult only checks that this extra exists, and then reloads the
        // list.
        resultIntent.putExtra("result_refresh_repair_list", true);
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    /**
     * On success it opens the success screen, flags the list for a refresh and closes this screen.
     * On failure it does nothing.
     */
    @Override
    public void checkPayResult(boolean paysuccess) {
        if (paysuccess) {
            Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
            intent.putExtra("key_type_pay_success","type_repair_pay_success");
            startActivity(intent);
            setResult();
            finish();
        }
    }

    @Override
    public void pay(IncidentDetaiSubscribelBean subscribelBean,String subId) {
        // The unpaid amount is formatted to two decimals before it is passed to the payment
        // selection screen.
        SelectPaymentMethodActivity.selectPaymentMethod(this, subscribelBean.getSubject(), subscribelBean.getDescription(), StringUtil.formatPrice(subscribelBean.getNotPay(), 2), subscribelBean.getActualId(), subId, 6);
    }

    @Override
    public void submitComment(IncidentDetaiSubscribelBean subscribelBean) {
        if (!SystemUtil.isFastDoubleClick()) {
            Intent intent = new Intent(getActivity(), SubscribeRateActivity.class);
            intent.putExtra("BUSID", subscribelBean.getBusId());
            intent.putExtra("SUBID", subscribelBean.getSubId());
            intent.putExtra("WOID", subscribelBean.getWoId());
            intent.putExtra("BUSSTEPID", subscribelBean.getBusStepId());
            intent.putExtra("TYPE", "repair");
            // The rating result comes back with request code 0 through onActivityResult, which
            // forwards it to the presenter.
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void setPresenter(RepairDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showRepairDetail(IncidentDetailBean incidentDetailBean) {
        mAdapter.setSubscribeDetailsInfo(incidentDetailBean.getSubscribes());
        mAdapter.setAppraisalInfoList(incidentDetailBean.getAppraisal());
        List<ButtonInfo> buttonInfoList = incidentDetailBean.getButtons();
        // A null or empty button list hides the whole operation bar.
        if (buttonInfoList == null || buttonInfoList.size() == 0) {
            ViewUtil.gone(mLlOperation);
        } else {
            // All four buttons are hidden first, so buttons left over from an earlier call do not
            // stay visible.
            for (int i = 0; i < mButtons.length; i++) {
                ViewUtil.gone(mButtons[i]);
            }
            ViewUtil.visiable(mLlOperation);
            for (int i = 0; i < buttonInfoList.size(); i++) {
                ButtonInfo buttonInfo = buttonInfoList.get(i);
                // A null entry leaves its slot hidden, but it still takes up that slot.
                if (buttonInfo != null) {
                    // Extra entries are dropped. With 5 entries, slots 0 to 3 are filled and the
                    // return happens at i = 4.
                    if(i >= mButtons.length){
                        return;
                    }
                    ViewUtil.visiable(mButtons[i]);
                    mButtons[i].setText(buttonInfo.getOperateName());
                    // Only the colour code "1" gives the red style; any other value, null
                    // included, gives the black style.
                    if ("1".equals(buttonInfo.getButtonColour())) {
                        mButtons[i].setBackgroundResource(R.drawable.selector_btn_corner_red_stroke);
                        mButtons[i].setTextColor(getResources().getColor(R.color.selector_theme_red));
                    } else {
                        mButtons[i].setBackgroundResource(R.drawable.selector_btn_corner_black_stroke);
                        mButtons[i].setTextColor(getResources().getColor(R.color.selector_theme_black_submit_complain));
                    }

                    // Each listener keeps its own ButtonInfo, so replacing the listener on a later
                    // call rebinds the button.
                    mButtons[i].setOnClickListener(new MyOnClickListener(buttonInfo));
                }
            }

        }
    }

    @Override
    public void cancelOrder(final String operateId) {
        // The operation runs only after the user confirms in the dialog; dismissing it sends
        // nothing.
        CancelOrderDialog dialog = CancelOrderDialog.newInstance("");
        dialog.setCancelListener(new CancelOrderDialog.IOnOderCancelListener() {
            @Override
            public void cancelOrder() {
                mPresenter.operate(operateId);
            }
        });
        dialog.show(getFragmentManager());
    }

    @Override
    public void showLoading() {
        mLoadStateView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadStateView);
        ViewUtil.visiable(mUiContainer);
    }


    @Override
    public void loadFail(boolean isEmptyDate) {
        mLoadStateView.loadDataFail();
    }

    /**
     * mLoadingDialog comes from BaseFragment. The isAdded check keeps an already shown dialog from
     * being shown a second time.
     */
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
            // Dismissing while allowing state loss keeps this call from failing after the activity
            // has saved its state.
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
        // The presenter is released together with the view. It is skipped if injection never set
        // one.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    /**
     * Sends the ButtonInfo of the tapped button to the presenter, which decides the action.
     */
    private class MyOnClickListener implements View.OnClickListener {
        private ButtonInfo mButtonInfo;

        public MyOnClickListener(ButtonInfo buttonInfo) {
            mButtonInfo = buttonInfo;
        }

        @Override
        public void onClick(View view) {
            if (mButtonInfo != null) {
                mPresenter.operate(mButtonInfo);
            }
        }
    }
}
