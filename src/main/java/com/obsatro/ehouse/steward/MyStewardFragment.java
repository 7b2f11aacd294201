/*
 * Shows a swipeable banner of stewards with a page indicator, the selected steward's service
 * range, phone and WeChat id, and loading, empty and failure states. All data work goes to the
 * presenter passed in through setPresenter. The presenter answers through the showStewardList,
 * showStewardBean, showIndicator and loading callbacks. Page changes, row taps and the identity
 * result turn into presenter calls. The presenter's lifecycle follows the fragment: start after
 * the views exist, resume and pause with the fragment, then pause and destroy when the view is
 * torn down.
 */
package com.obsatro.ehouse.steward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.StewardIndicatorAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.CallPhoneDialog;
import com.obsatro.ehouse.dialog.IdentityNoticeDialog;
import com.obsatro.ehouse.house.HouseIdentityActivity;
import com.obsatro.ehouse.model.bean.StewardBean;
import com.obsatro.ehouse.presenter.contract.MyStewardContract;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

public class MyStewardFragment extends BaseFragment implements MyStewardContract.View {

    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.indicator)
    FixedIndicatorView mIndicator;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.tv_steward_service_range)
    TextView mTvStewardServiceRange;
    @BindView(R.id.tv_steward_phone)
    TextView mTvStewardPhone;
    @BindView(R.id.rl_steward_phone)
    RelativeLayout mRlStewardPhone;
    @BindView(R.id.tv_steward_wechat)
    TextView mTvStewardWechat;
    @BindView(R.id.rl_steward_wechat)
    RelativeLayout mRlStewardWechat;
    @BindView(R.id.uicontainer)
    AutoRelativeLayout mUicontainer;

    /**
     * This must be set before onViewCreated, which calls start on it with no null check.
     */
    private MyStewardContract.Presenter mPresenter;
    private StewardIndicatorAdapter mIndicatorAdapter;
    /**
     * Links the indicator and pager into one banner and drives auto-play. The touch listener and
     * startAutoPlay both check it for null.
     */
    private BannerComponent bannerComponent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_steward;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
        // Start runs after initView and initEvent, so the adapter and page listener already exist
        // when the presenter pushes a list or a selection.
        mPresenter.start();
        LogUtil.i(getClass().getSimpleName(), "onViewCreated");
    }

    private void initView() {
        mIndicatorAdapter = new StewardIndicatorAdapter(getActivity());

        bannerComponent = new BannerComponent(mIndicator, mViewpager, false);
        bannerComponent.setScrollDuration(1500);

        // showStewardList later swaps in its data through setList on this same adapter instance.
        bannerComponent.setAdapter(mIndicatorAdapter);
    }

    @OnClick({R.id.loadingView, R.id.rl_steward_phone, R.id.rl_steward_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            // A tap on the loading view, shown in the empty or failed state, restarts the whole
            // load.
            case R.id.loadingView:
                mPresenter.start();
                break;
            case R.id.rl_steward_phone:
                mPresenter.callphone();
                break;
            case R.id.rl_steward_wechat:
                mPresenter.copyWechatId();
                break;
            default:
                break;
        }

    }

    private void initEvent() {
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.i("ContentValues", "position:" + position);
                // The presenter resolves the steward at this index and answers through
                // showStewardBean, which keeps the details below the pager in step with the page.
                mPresenter.showCurrentSteward(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Press and drag stop banner auto-play, and any other action, such as up or
                // cancel, starts it again. Both branches return false, so the ScrollView still
                // handles the scroll.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN ||
                        motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    if (bannerComponent != null)
                        bannerComponent.stopAutoPlay();
                    return false;
                }

                if (bannerComponent != null)
                    bannerComponent.startAutoPlay();
                return false;
            }
        });
    }


    @Override
    public void setPresenter(MyStewardContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showStewardList(List<StewardBean> stewardBeanList) {
        mIndicatorAdapter.setList(stewardBeanList);
    }

    @Override
    public void showStewardBean(StewardBean stewardBean) {
        // Each view is checked for null because unbind clears these fields when the view is
        // destroyed, and a presenter callback can arrive after that.
        if (mTvStewardServiceRange != null)
            mTvStewardServiceRange.setText(stewardBean.getContent());

        if (mTvStewardPhone != null)
            mTvStewardPhone.setText(stewardBean.getTelephone());

        if (mTvStewardWechat != null)
            mTvStewardWechat.setText(stewardBean.getWechatid());
    }

    @Override
    public void callPhone(String phoneNum) {
        startAutoPlay(false);
        CallPhoneDialog callPhoneDialog = CallPhoneDialog.newInstance("", phoneNum);
        // The listener calls startAutoPlay(true) when the call dialog is dismissed, matching the
        // false passed before it opened.
        callPhoneDialog.setOnDismissListener(new CallPhoneDialog.OnDismissListener() {
            @Override
            public void dimiss() {
                startAutoPlay(true);
            }
        });
        callPhoneDialog.show(getFragmentManager());
    }

    @Override
    public void showIndicator(boolean onlyOneManager) {
        // When the presenter reports a single steward, the indicator is hidden.
        if (onlyOneManager) {
            ViewUtil.invisible(mIndicator);
        } else {
            ViewUtil.visiable(mIndicator);
        }
    }

    @Override
    public void showIdentityDialog() {
        IdentityNoticeDialog identityNoticeDialog = new IdentityNoticeDialog();
        identityNoticeDialog.setIdentityListener(new IdentityNoticeDialog.IdentityListener() {
            @Override
            public void indentity() {
                // Request code 0 is used here. onActivityResult checks only the result code and
                // the data, not the request code.
                startActivityForResult(new Intent(getActivity(), HouseIdentityActivity.class), 0);
            }
        });
        identityNoticeDialog.show(getFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply with non-null data triggers a reload. A cancelled or empty result
        // leaves the screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                //这里只是返回成功了 但是需要重新请求数据
                mPresenter.start();
            }
        }
    }

    /******************
     * loading   begin *
     ******************/

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        // After loading, the loading view is hidden and the main container is shown.
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean emptyData) {
        // emptyData picks the no-steward state over the generic failure state. Either way the
        // loading view stays tappable to retry.
        if (emptyData) {
            mLoadingView.loadEmptySteward();
        } else {
            mLoadingView.loadDataFail();
        }
    }


    @Override
    public void showDialog() {

    }

    @Override
    public void dimissDialog() {

    }

    @Override
    public void showToast(final String msg) {
        ToastUtil.shortShow(getActivity(), msg);
    }

    @Override
    public void startAutoPlay(boolean playOrPause) {
        if (bannerComponent == null)
            return;
    }


    @Override
    public void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter == null)
            return;
        // The presenter is paused before it is destroyed, the same order as onPause followed by
        // teardown.
        mPresenter.pause();
        mPresenter.destroy();
    }

}
