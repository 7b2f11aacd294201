/*
 * Runs the payment screen as the view of PaymentContract; the presenter is started in
 * onViewCreated and hands back the payment list through showPayResult. That call takes the
 * presenter's PaymentDetailsCase, fills the payment pager, builds the unpaid and paid tabs, and
 * runs the status "01" query for the unpaid tab at once. Switching tabs reruns the shared query
 * with "01" or "03" and a matching subscriber. The subscriber either puts the child fragment into
 * its empty state or hides its loading view and posts a sticky PaymentBillEvent. A sticky
 * MainMessage reruns the unpaid query once the query object exists.
 */
package com.obsatro.ehouse.payment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.TabLayoutPagerAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.IdentityNoticeDialog;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.house.HouseIdentityActivity;
import com.obsatro.ehouse.model.bean.PaymentBean;
import com.obsatro.ehouse.model.bean.PaymentDataBean;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.PaymentDetailsCase;
import com.obsatro.ehouse.presenter.PaymentPresenter;
import com.obsatro.ehouse.presenter.contract.PaymentContract;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SizeUtils;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.PickViewPager;
import com.obsatro.ehouse.wiget.tablayout.DachshundTabLayout;
import com.obsatro.ehouse.wiget.tablayout.LineFadeIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentFragment extends BaseFragment implements PaymentContract.View {

    @BindView(R.id.loadingView)
    LoadStateView        mLoadingView;
    @BindView(R.id.uicontainer)
    RelativeLayout       mUicontainer;
    /**
     * Both child fragments and the query object stay null until showPayResult runs.
     */
    private   PaiedFragment    mPaiedFragment;
    private   NoPayFragment    mNoPayFragment;
    /**
     * Must be set before onViewCreated, which calls start() on it; showPayResult also casts it to
     * PaymentPresenter.
     */
    private   PaymentContract.Presenter mPresenter;
    @BindView(R.id.tab_layout)
    DachshundTabLayout   mTabLayout;
    @BindView(R.id.vp_bill)
    ViewPager            mVpBill;
    @BindView(R.id.pvp_payment)
    PickViewPager        mVpPayment;
    private ArrayList<Fragment> mMFragment;
    private       PaymentDetailsCase mPaymentDetailsCase;
    private final String             TAG = "PaymentPresenter";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here delivers any stored sticky MainMessage at once; until showPayResult has
        // run, the null check in onMainEventBus makes that delivery do nothing.
        EventBus.getDefault().register(this);
        mPresenter.start();

    }

    @Subscribe(sticky = true)
    public void onMainEventBus(MainMessage msg) {
        if (mTabLayout != null && mPaymentDetailsCase != null) {
            // Selects the unpaid tab, shows its loading view and reruns the unpaid query with
            // status "01".
            mTabLayout.getTabAt(0).select();
            mNoPayFragment.showLoading();
            mPaymentDetailsCase.setPaymentStatus("01");
            mPaymentDetailsCase.execute(new NotPaiedSubscriber());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment;
    }

    @Override
    public void setPresenter(PaymentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        if (isEmptyDate) {
            mLoadingView.loadEmptyPayment();
        } else {
            mLoadingView.loadDataFail();
        }
    }

    @Override
    public void showDialog() {
        // Creates the dialog once and shows it only when it is not already added, so repeated
        // calls don't stack dialogs.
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
            // Allowing state loss lets the dismissal go through after the fragment's state was
            // saved, instead of throwing.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void showIdentityDialog() {
        IdentityNoticeDialog identityNoticeDialog = new IdentityNoticeDialog();
        identityNoticeDialog.setIdentityListener(new IdentityNoticeDialog.IdentityListener() {
            @Override
            public void indentity() {
                Intent intent = new Intent(getActivity(), HouseIdentityActivity.class);
                // Request code 0; the result comes back through onActivityResult, which forwards
                // it to the presenter.
                startActivityForResult(intent, 0);
            }
        });
        identityNoticeDialog.show(getFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showPayResult(final List<PaymentBean> paymentBeenList) {

        // The presenter has to be a PaymentPresenter, or this cast throws.
        mPaymentDetailsCase = ((PaymentPresenter) mPresenter).getPaymentDetailsCase();//在得到缴费信息后立即获取“交费查询”对象
        if (mPaymentDetailsCase != null) {
            mVpPayment.setPayments(paymentBeenList, mPaymentDetailsCase);
        }
        // Title order matches fragment order, so tab position 0 is unpaid and 1 is paid, as the
        // switch below assumes.
        ArrayList<String> listTitle = new ArrayList<String>();
        listTitle.add("未缴账单");
        listTitle.add("已缴账单");
        mMFragment = new ArrayList<>();
        mNoPayFragment = new NoPayFragment();
        mPaiedFragment = new PaiedFragment();
        mMFragment.add(mNoPayFragment);
        mMFragment.add(mPaiedFragment);
        mTabLayout.setVisibility(View.VISIBLE);
        mVpBill.setAdapter(new TabLayoutPagerAdapter(getActivity().getSupportFragmentManager(), listTitle, mMFragment));
        mTabLayout.setupWithViewPager(mVpBill);
        LineFadeIndicator lineFadeIndicator = new LineFadeIndicator(mTabLayout);
        mTabLayout.setAnimatedIndicator(lineFadeIndicator);
        lineFadeIndicator.setSelectedTabIndicatorHeight(SizeUtils.dp2px(4));
        lineFadeIndicator.setEdgeRadius(0);
        mTabLayout.getTabAt(0).select();//默认第一项
        mPaymentDetailsCase.setPaymentStatus("01");
        // The unit code comes from the first payment, so the list must be non-empty here.
        mPaymentDetailsCase.setUnitCode(paymentBeenList.get(0).getUnitCode());
        mPaymentDetailsCase.execute(new NotPaiedSubscriber());//默认加载
        // Every selection reruns the one shared query, setting its status before execute: tab 0
        // uses "01" with NotPaiedSubscriber, and tab 1 uses "03" with PaiedSubscriber.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (mPaymentDetailsCase != null) {
                    switch (tab.getPosition()) {
                        case 0:
                            mNoPayFragment.showLoading();
                            mPaymentDetailsCase.setPaymentStatus("01");
                            mPaymentDetailsCase.execute(new NotPaiedSubscriber());
                            break;
                        case 1:
                            mPaiedFragment.showLoading();
                            mPaymentDetailsCase.setPaymentStatus("03");
                            mPaymentDetailsCase.execute(new PaiedSubscriber());
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //未缴账单的观察者
    public class NotPaiedSubscriber extends DefaultSubscriber<PaymentDataBean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
            LogUtil.i(TAG, "获取未缴账单列表完成");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtil.e(TAG, "获取未缴账单列表出错" + e.toString());
        }

        @Override
        public void onNext(PaymentDataBean paymentDataBean) {
            super.onNext(paymentDataBean);
            // A null or empty list shows the empty state and posts no event, so the unpaid list
            // keeps whatever it showed before.
            if (paymentDataBean.getList() == null || paymentDataBean.getList().size() == 0) {//未获取到缴费账单列表
                mNoPayFragment.loadFail(true);
                LogUtil.i(TAG, "获取未缴账单列表为空" + paymentDataBean);
            } else {
                mNoPayFragment.hideLoading();
                LogUtil.i(TAG, "获取未缴账单列表成功" + paymentDataBean);
                // The sticky post reaches fragments registered now and is also kept for later
                // sticky subscribers.
                EventBus.getDefault().postSticky(new PaymentBillEvent(paymentDataBean, mPaymentDetailsCase));
            }
        }
    }

    //已缴账单的观察者
    public class PaiedSubscriber extends DefaultSubscriber<PaymentDataBean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtil.e(TAG, "获取已缴账单列表失败" + e.toString());
        }

        @Override
        public void onNext(PaymentDataBean paymentDataBean) {
            super.onNext(paymentDataBean);

            // Same empty-list handling as the unpaid subscriber, aimed at the paid fragment.
            if (paymentDataBean.getList() == null || paymentDataBean.getList().size() == 0) {//未获取到缴费账单列表
                mPaiedFragment.loadFail(true);
            } else {
                mPaiedFragment.hideLoading();
                EventBus.getDefault().postSticky(new PaymentBillEvent(paymentDataBean, mPaymentDetailsCase));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated, so no further MainMessage reaches a destroyed
        // view.
        EventBus.getDefault().unregister(this);
    }
}
