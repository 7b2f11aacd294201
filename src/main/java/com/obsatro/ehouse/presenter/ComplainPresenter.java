/*
 * Drives a paged complaint list screen. start and loadMore set pageIndex and isRefresh, then
 * loadList runs the list use case, whose subscriber merges each page into mIncidentInfoList and
 * calls loadComplete to pick the view's pull-to-refresh mode. Praise or stamp requests remember
 * the tapped item in clickInfo and, on success, raise its up or down count locally and ask the
 * view to redraw. onActivityResult either reloads from page one or copies counts returned by the
 * detail screen onto clickInfo. A permission-check use case gates opening the release screen, and
 * destroy unsubscribes all three use cases.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.IncidentListUseCase;
import com.obsatro.ehouse.model.http.interactor.PraiseOrStampUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ComplainContract;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ComplainPresenter implements ComplainContract.Presenter {
    private final ComplainContract.View mView;
    private final IncidentListUseCase mComplainListCase;
    private final PraiseOrStampUseCase mPraiseOrStampUseCase;
    private final UseCase mCheckFunctionPermissionUseCase;
    /**
     * Size of a full page; a response with fewer items than this is treated as the last page.
     */
    private final int pageSize;

    /**
     * Current page, starting at 1 from start(); loadMore raises it and loadComplete lowers it
     * again if that load fails.
     */
    private int pageIndex;
    /**
     * True when the pending load replaces the list (page one), false when it appends to it.
     */
    private boolean isRefresh = true;
    private List<IncidentInfo> mIncidentInfoList;  //全部数据列表
    private boolean isLike; //是否是点赞
    /**
     * Item last passed to jumptoComplainDetail or praiseOrStamp; later count changes are written
     * into this same object and the view is then told to redraw.
     */
    private IncidentInfo clickInfo;
    /**
     * Filled by member injection after construction; the subscribers use it only to read string
     * resources.
     */
    @Inject
    Activity mActivity;

    @Inject
    public ComplainPresenter(ComplainContract.View view, int pageSize, IncidentListUseCase complainListCase, PraiseOrStampUseCase praiseOrStampUseCase, UseCase useCase) {
        this.mView = view;
        this.pageSize = pageSize;
        this.mComplainListCase = complainListCase;
        this.mPraiseOrStampUseCase = praiseOrStampUseCase;
        this.mCheckFunctionPermissionUseCase = useCase;
        this.mIncidentInfoList = new ArrayList<>();
    }

    /**
     * Runs during member injection, so the view receives this presenter only after the constructor
     * has finished.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Back to the first page with refresh on, so the subscriber clears the old items before
        // adding new ones.
        pageIndex = 1;
        isRefresh = true;

        loadList(pageIndex);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mComplainListCase != null) {
            mComplainListCase.unsubscribe();
        }

        if (mPraiseOrStampUseCase != null) {
            mPraiseOrStampUseCase.unsubscribe();
        }

        if (mCheckFunctionPermissionUseCase != null) {
            mCheckFunctionPermissionUseCase.unsubscribe();
        }
    }


    @Override
    public void loadMore() {
        // Advanced before the request; if it fails, loadComplete decrements it, so on page 2 a
        // failed loadMore asks for page 3 and leaves pageIndex at 2 for the retry.
        pageIndex++;
        isRefresh = false;

        loadList(pageIndex);
    }

    /**
     * 加载
     *
     * @param pageIndex 分页参数
     */
    private void loadList(int pageIndex) {
        mView.showLoading();

        // The page is set on the use case before execute so the request is for this page.
        mComplainListCase.setPageIndex(pageIndex);
        mComplainListCase.execute(new ComplainListSubscriber());
    }

    @Override
    public void jumptoComplainDetail(IncidentInfo incidentInfo) {
        clickInfo = incidentInfo;
        mView.jumptoComplainDetail(clickInfo);
    }


    @Override
    public void praiseOrStamp(IncidentInfo incidentInfo,final boolean isPraise) {
        isLike = isPraise;
        clickInfo = incidentInfo;
        mView.showDialog();
        mPraiseOrStampUseCase.setLike(isLike);
        // The request is keyed by the item's sub id, and isLike picks praise or stamp.
        mPraiseOrStampUseCase.setObjectId(incidentInfo.getSubId());
        mPraiseOrStampUseCase.execute(new PraiseOrStampSubscriber());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing to do when the returning screen sent no intent.
        if (data == null) {
            return;
        }
        // After a successful release the refresh indicator is shown and the list reloads from page
        // one.
        if (data.hasExtra("result_release_success")) {
            mView.setRefreshing();
            start();
        }

        if (data.hasExtra("result_incident_info_complain")) {
            IncidentInfo incidentInfo = data.getParcelableExtra("result_incident_info_complain");
            // Counts from the detail screen go onto clickInfo, the item that was passed to
            // jumptoComplainDetail, so the next redraw shows them.
            clickInfo.setAppraisalNum(incidentInfo.getAppraisalNum());
            clickInfo.setDownNum(incidentInfo.getDownNum());
            clickInfo.setUpNum(incidentInfo.getUpNum());
            mView.notifyDataSetChanged();
        }

    }

    /**
     * 处理列表加载成功或失败
     *
     * @param isSuccess 数据加载成功或失败
     * @param loadCount 数据加载请求的数量
     */
    private void loadComplete(boolean isSuccess, int loadCount) {
        // loadCount is the size of the page just received, not of the merged list.
        if (isSuccess) {
            // Success with nothing to show gives the empty state, loadFail(true), unlike a failed
            // request, which passes false.
            if (mIncidentInfoList == null || mIncidentInfoList.isEmpty()) {
                //列表数据为空
                mView.loadFail(true);
            } else {
                mView.hideLoading();
                // Example: pageSize 10 and 7 items received means no more pages, so pull-up is
                // turned off and an IncidentInfo(1) entry is appended for the NO MORE footer; 10
                // items keep both directions.
                if (loadCount < pageSize) {
                    //设置模式为仅下拉刷新
                    mView.setPtrMode(PullToRefreshBase.Mode.PULL_FROM_START);

                    //构建一个用于显示 NO MORE 的 model
                    mIncidentInfoList.add(new IncidentInfo(1));
                }else {
                    mView.setPtrMode(PullToRefreshBase.Mode.BOTH);
                }

                mView.showComplainList(mIncidentInfoList);
            }
        }else {
            mView.loadFail(false);

            // A failed first-page load allows only pull-down; a failed load-more restores
            // pageIndex and keeps both directions so the same page can be requested again.
            if (isRefresh) {
                mView.setPtrMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                //加载更多失败需要将 pageIndex-1
                pageIndex--;
                mView.setPtrMode(PullToRefreshBase.Mode.BOTH);
            }
        }
    }

    @Override
    public void checkReleasePermission() {
        mView.showDialog();
        mCheckFunctionPermissionUseCase.execute(new CheckPermissionSubscriber());
    }

    /**
     * Receives one page: on refresh it clears the list first, otherwise it appends, then reports
     * the page size to loadComplete; an error reports failure with a count of 0.
     */
    private final class ComplainListSubscriber extends DefaultSubscriber<List<IncidentInfo>> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // 请求失败
            loadComplete(false,0);
        }

        @Override
        public void onNext(List<IncidentInfo> incidentInfos) {
            super.onNext(incidentInfos);

            // isRefresh is read when the response arrives, so it must still match the request that
            // start or loadMore made.
            if(isRefresh) {
                mIncidentInfoList.clear();
            }
            mIncidentInfoList.addAll(incidentInfos);
            loadComplete(true,incidentInfos.size());
        }
    }

    private final class PraiseOrStampSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // Error code "105" shows the operation-failed toast; any other API code and every
            // non-API error show the network toast.
            if (e instanceof ApiException) {
                ApiException exception = (ApiException) e;
                if (exception.getErrorCode().equals("105")) {
                    mView.showToast(mActivity.getString(R.string.toast_operation_fail));
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_error_network));
                }
            } else {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // An empty reply, or a number not above zero, shows the already-today toast; only a
            // positive number counts as accepted.
            if (TextUtils.isEmpty(s)) {
                mView.showToast(mActivity.getString(R.string.toast_praise_already_today));
            }else {
                int result = Integer.parseInt(s);
                if (result>0) {
                    if (isLike) {
                        // A missing count is taken as 0, so "" becomes "1" and "12" becomes "13";
                        // the same rule applies to the down count below.
                        int num = 0;
                        if (!TextUtils.isEmpty(clickInfo.getUpNum())) {
                            num = Integer.parseInt(clickInfo.getUpNum());
                        }
                        clickInfo.setUpNum("" + (num + 1));
                        mView.showToast("    " + mActivity.getString(R.string.toast_praise_success));
                    } else {
                        int num = 0;
                        if (!TextUtils.isEmpty(clickInfo.getDownNum())) {
                            num = Integer.parseInt(clickInfo.getDownNum());
                        }
                        clickInfo.setDownNum("" + (num + 1));
                        mView.showToast("    " + mActivity.getString(R.string.toast_stamp_success));
                    }
                    mView.notifyDataSetChanged();
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_praise_already_today));
                }
            }
        }
    }

    /**
     * Any value from the permission check opens the release screen; on error, code "800" shows the
     * identity dialog and everything else shows the network toast.
     */
    private final class CheckPermissionSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.getErrorCode().equals("800")) {
                    //没有发布权限
                    mView.showIdentityDialog();
                } else {
                    //网络不给力
                    mView.showToast(mActivity.getString(R.string.toast_error_network));
                }
            } else {
                //网络不给力
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            mView.jumpToRelease();
        }
    }



}
