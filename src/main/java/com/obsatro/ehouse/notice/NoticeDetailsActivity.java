/*
 * Screen that shows one notice's details, fetched by a presenter for the id passed in the intent.
 * onCreate binds views and builds the Dagger component with this view and the id. It then calls
 * start on the presenter that setPresenter stored. The loading view also acts as a retry button,
 * and the presenter answers through showDetail, showLoading, hideLoading and loadFail.
 */
package com.obsatro.ehouse.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerNoticeDetailComponent;
import com.obsatro.ehouse.di.modules.NoticeDetailModule;
import com.obsatro.ehouse.model.bean.NoticeDetailsInfo;
import com.obsatro.ehouse.presenter.contract.NoticeDetailContract;
import com.obsatro.ehouse.util.TimeUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

/**
 * 公告详情
 */
public class NoticeDetailsActivity extends BaseSwipBackAppCompatActivity implements NoticeDetailContract.View {

    private LoadStateView mLoadingView;
    private LinearLayout mUicontainer;
    private TextView mTvNoticeTitle;
    private TextView mTvNoticeTime;
    private TextView mTvNoticePublisher;
    private SimpleDraweeView mSdvNoticePic;
    private TextView mTvNoticeContent;

    /**
     * Set only through setPresenter; the start call in onCreate needs it to be non-null by then.
     */
    private NoticeDetailContract.Presenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // NoticeActivity writes the id under this key; if it is missing, the module receives a
        // null id.
        initializeInjector(getIntent().getStringExtra("key_id_notice_detail"));
        mPresenter.start();
    }

    private void initView() {
        mLoadingView = (LoadStateView) findViewById(R.id.loadingView);
        mUicontainer = (LinearLayout) findViewById(R.id.uicontainer);
        mTvNoticeTitle = (TextView) findViewById(R.id.tv_notice_title);
        mTvNoticeTime = (TextView) findViewById(R.id.tv_notice_time);
        mTvNoticePublisher = (TextView) findViewById(R.id.tv_notice_publisher);
        mSdvNoticePic = (SimpleDraweeView) findViewById(R.id.sdv_notice_pic);
        mTvNoticeContent = (TextView) findViewById(R.id.tv_notice_content);
        // The listener reads mPresenter at click time, which is after injection has run.
        mLoadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.start();
            }
        });
    }

    private void initializeInjector(String noticeId) {
        // The returned presenter is discarded; mPresenter is filled only through setPresenter.
        DaggerNoticeDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .noticeDetailModule(new NoticeDetailModule(this, noticeId))
                .build()
                .getDetailPresenter();
    }

    @Override
    public void showDetail(NoticeDetailsInfo noticeDetailsInfo) {
        // Expects a non-null info; the creation time is passed through TimeUtil.formatTime before
        // display.
        mTvNoticeTitle.setText(noticeDetailsInfo.getTitle());
        mTvNoticeTime.setText(TimeUtil.formatTime(noticeDetailsInfo.getCreateTime()));
        mTvNoticePublisher.setText(noticeDetailsInfo.getPublisher());
        mTvNoticeContent.setText(noticeDetailsInfo.getContent());
        // A null or empty image string makes the picture GONE so it takes no layout space;
        // otherwise the string is loaded as an image URI.
        if (TextUtils.isEmpty(noticeDetailsInfo.getImages())) {
            ViewUtil.gone(mSdvNoticePic);
        } else {
            ViewUtil.visiable(mSdvNoticePic);
            mSdvNoticePic.setImageURI(noticeDetailsInfo.getImages());
        }
    }

    @Override
    public void setPresenter(NoticeDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        // Loading ends by swapping the loading view out and showing the content container.
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyData) {
        // isEmptyData is ignored here, so a missing notice and a network failure show the same
        // retry state.
        mLoadingView.loadDataFail();
    }

    /**
     * This screen has no dialog, so both dialog methods do nothing.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void dimissDialog() {

    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(this, toast);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case where setPresenter was never called.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
