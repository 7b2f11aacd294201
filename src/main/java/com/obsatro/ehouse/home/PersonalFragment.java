/*
 * Shows the cached user's profile header (name, phone, avatar and a blurred copy of the avatar)
 * plus tiles that open subscription lists filtered by status and the house, coupon and settings
 * screens. onViewCreated wires views and listeners first, then builds the Dagger component with
 * the saved state and user id, and finally calls mPresenter.start(). The presenter then drives
 * showLoading, showPersonalInfo and loadFail. Saved state goes out through onSaveInstanceState to
 * the presenter and comes back in through initializeInjector. An ImagePickerEvent with its refresh
 * flag set reloads the profile, and a tap on the failure view retries the load.
 */
package com.obsatro.ehouse.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.zhy.autolayout.AutoRelativeLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseViewPagerFragment;
import com.obsatro.ehouse.di.components.DaggerPersonalComponent;
import com.obsatro.ehouse.di.modules.PersonalModule;
import com.obsatro.ehouse.house.MyHouseActivity;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.personal.ImagePickerEvent;
import com.obsatro.ehouse.personal.MyCouponActivity;
import com.obsatro.ehouse.personal.PersonalDetailActivity;
import com.obsatro.ehouse.personal.SubscribeActivity;
import com.obsatro.ehouse.presenter.PersonalPresenter;
import com.obsatro.ehouse.presenter.contract.PersonalContract;
import com.obsatro.ehouse.setting.SettingActivity;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.util.fresco.BlurPostprocessor;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.MenuView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息Fragment
 */
public class PersonalFragment extends BaseViewPagerFragment implements PersonalContract.View {
    private LoadStateView mLoadStateView;
    private LinearLayout mUiContainer;

    private SimpleDraweeView mSdvPersonHeadTransform;
    private TextView mTvPersonAccount;
    private SimpleDraweeView mSdvPersonHeadPic;
    private TextView mTvPersonName;
    private RelativeLayout mRlPersonInfo;
    private TextView mTvNumberSubscribeNotPay;
    private AutoRelativeLayout mRlSubscribeNotPay;
    private TextView mTvNumberSubscribeNotConfirm;
    private AutoRelativeLayout mRlSubscribeNotConfirm;
    private TextView mTvNumberSubscribeNotComment;
    private AutoRelativeLayout mRlSubscribeNotComment;
    private TextView mTvNumberSubscribeAll;
    private AutoRelativeLayout mRlSubscribeAll;
    private MenuView mMvMyHouse;
    private MenuView mMvMyCard;
    private MenuView mMvSetting;

    /**
     * Assigned in initializeInjector, which runs after the views and listeners are set up; the
     * listeners only use it on taps, after onViewCreated has finished.
     */
    @Inject
    PersonalPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
        initView(view);
        initEvent();
        // Has to come before start() below; the bundle passed here is the one onSaveInstanceState
        // filled before the fragment was recreated.
        initializeInjector(savedInstanceState);
        mPresenter.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImagePickerEvent event) {
        if (event.isRefreshEvent())
            mPresenter.getPersonalInfo();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
    }

    private void initData(Bundle savedInstanceState) {

    }

    private void initView(View view) {
        mLoadStateView = (LoadStateView) view.findViewById(R.id.loadingView);
        mUiContainer = (LinearLayout) view.findViewById(R.id.uicontainer);
        mSdvPersonHeadTransform = (SimpleDraweeView) view.findViewById(R.id.sdv_person_head_transform);
        mTvPersonAccount = (TextView) view.findViewById(R.id.tv_person_account);
        mSdvPersonHeadPic = (SimpleDraweeView) view.findViewById(R.id.sdv_person_head_pic);
        mTvPersonName = (TextView) view.findViewById(R.id.tv_person_name);
        mRlPersonInfo = (RelativeLayout) view.findViewById(R.id.rl_person_info);
        mTvNumberSubscribeNotPay = (TextView) view.findViewById(R.id.tv_number_subscribe_not_pay);
        mRlSubscribeNotPay = (AutoRelativeLayout) view.findViewById(R.id.rl_subscribe_not_pay);
        mTvNumberSubscribeNotConfirm = (TextView) view.findViewById(R.id.tv_number_subscribe_not_confirm);
        mRlSubscribeNotConfirm = (AutoRelativeLayout) view.findViewById(R.id.rl_subscribe_not_confirm);
        mTvNumberSubscribeNotComment = (TextView) view.findViewById(R.id.tv_number_subscribe_not_comment);
        mRlSubscribeNotComment = (AutoRelativeLayout) view.findViewById(R.id.rl_subscribe_not_comment);
        mTvNumberSubscribeAll = (TextView) view.findViewById(R.id.tv_number_subscribe_all);
        mRlSubscribeAll = (AutoRelativeLayout) view.findViewById(R.id.rl_subscribe_all);
        mMvMyHouse = (MenuView) view.findViewById(R.id.mv_my_house);
        mMvMyCard = (MenuView) view.findViewById(R.id.mv_my_card);
        mMvSetting = (MenuView) view.findViewById(R.id.mv_setting);

        // On API 19 and above, the header is padded down by the status bar height so its content
        // starts below the status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            mRlPersonInfo.setPadding(0, SystemUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    private void initEvent() {
        mLoadStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getPersonalInfo();
            }
        });

        mRlPersonInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.jumpToPersonalDetail();

            }
        });
        // The four subscription tiles open the same SubscribeActivity and differ only in the
        // status string stored under key_type_subscribe.
        mRlSubscribeNotPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SubscribeActivity.class);
                intent.putExtra("key_type_subscribe", "2");//待付款
                startActivity(intent);
            }
        });
        mRlSubscribeNotConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SubscribeActivity.class);
                intent.putExtra("key_type_subscribe", "6");//待确认
                startActivity(intent);
            }
        });

        mRlSubscribeNotComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SubscribeActivity.class);
                intent.putExtra("key_type_subscribe", "3");//待评价
                startActivity(intent);

            }
        });

        mRlSubscribeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SubscribeActivity.class);
                intent.putExtra("key_type_subscribe", "ALL");//全部
                startActivity(intent);
            }
        });

        mMvMyHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MyHouseActivity.class));
            }
        });

        mMvMyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyCouponActivity.class);
                startActivity(intent);
            }
        });

        mMvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * A null saved state, as on first creation, is replaced by an empty Bundle so PersonalModule
     * always receives one; the module also gets the cached user id.
     */
    private void initializeInjector(Bundle savedInstanceState) {

        Bundle bundle = savedInstanceState;
        if (savedInstanceState == null) {
            bundle = new Bundle();
        }
        DaggerPersonalComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .personalModule(new PersonalModule(this, bundle, CacheUtil.getUserId()))
                .build()
                .inject(this);
    }

    @Override
    public void setPresenter(PersonalContract.Presenter presenter) {

    }

    @Override
    public void showPersonalInfo(PersonalInfo personalInfo) {
        hideLoading();

        mTvPersonName.setText(personalInfo.getNickName());
        mTvPersonAccount.setText(personalInfo.getTel());
        mSdvPersonHeadPic.setImageURI(personalInfo.getHeadPhoto());

        Postprocessor blurPostprocessor = new BlurPostprocessor(getActivity(), 25);
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(
                Uri.parse(personalInfo.getHeadPhoto()))
                .setPostprocessor(blurPostprocessor)
                .build();
        // Passing the view's current controller as the old one lets Fresco reuse it when the view
        // already has one.
        PipelineDraweeController controller = (PipelineDraweeController)
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setOldController(mSdvPersonHeadTransform.getController())
                        .build();
        mSdvPersonHeadTransform.setController(controller);
    }

    @Override
    public void jumpToPersonalDetail(PersonalInfo personalInfo) {
        if (!SystemUtil.isFastDoubleClick()) {
            Intent intent = new Intent(getActivity(), PersonalDetailActivity.class);
            intent.putExtra("key_personal_info", personalInfo);
            getActivity().startActivityForResult(intent, 0);
        }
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

    @Override
    public void showDialog() {

    }

    @Override
    public void dimissDialog() {

    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null)
            mPresenter.destroy();
        EventBus.getDefault().unregister(this);
    }
}
