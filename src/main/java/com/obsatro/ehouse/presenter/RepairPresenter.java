/*
 * Drives the repair list screen with paged loading: start reloads from page 1, loadMore asks for
 * the next page, and IncidentListSubscriber merges each page into mIncidentInfoList before
 * loadComplete picks the view state and pull-to-refresh mode. praiseOrStamp records the tapped
 * item so its subscriber can raise that item's up or down count when the server agrees.
 * checkReleasePermission asks the server first, then opens the release screen or shows the
 * identity dialog. The callbacks read the current values of the refresh flag, page index and
 * tapped item, so those are set before each request.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.IncidentListUseCase;
import com.obsatro.ehouse.model.http.interactor.PraiseOrStampUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.RepairContract;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 报修列表
 */
public class RepairPresenter implements RepairContract.Presenter {
	@Inject
	Activity mActivity;
	private final RepairContract.View mView;

	private final IncidentListUseCase mIncidentListUseCase;
	private final PraiseOrStampUseCase mPraiseOrStampUseCase;
	private final UseCase mCheckFunctionPermissionUseCase;
	/**
	 * Holds every page loaded since the last refresh, plus any extra end item that loadComplete
	 * appends.
	 */
	private List<IncidentInfo> mIncidentInfoList;
	/**
	 * One-based; stepped back by one when a loadMore fails, so the next loadMore asks for the same
	 * page again.
	 */
	private int pageIndex;
	/**
	 * True for start and false for loadMore; decides whether a successful reply clears the list
	 * and how the mode is reset on failure.
	 */
	private boolean isRefresh = true;
	/**
	 * A page shorter than this is treated as the end of the list.
	 */
	private final int pageSize;
	/**
	 * Kept for the praise callback, which changes this item's counts in place.
	 */
	private IncidentInfo clickIncidentInfo;
	private boolean isLike;

	@Inject
	public RepairPresenter(RepairContract.View view, IncidentListUseCase incidentListUseCase,
			PraiseOrStampUseCase praiseOrStampUseCase, int pageSize,
			UseCase checkFunctionPermissionUseCase) {
		mView = view;
		mIncidentListUseCase = incidentListUseCase;
		mPraiseOrStampUseCase = praiseOrStampUseCase;
		mCheckFunctionPermissionUseCase = checkFunctionPermissionUseCase;
		this.pageSize = pageSize;
		mIncidentInfoList = new ArrayList<>();
	}

	@Inject
	void setPresenter() {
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
		if (mIncidentListUseCase != null) {
			mIncidentListUseCase.unsubscribe();
		}
		if (mPraiseOrStampUseCase != null) {
			mPraiseOrStampUseCase.unsubscribe();
		}
		if (mCheckFunctionPermissionUseCase != null) {
			mCheckFunctionPermissionUseCase.unsubscribe();
		}
	}

	@Override
	public void start() {
		pageIndex = 1;
		isRefresh = true;
		loadList(pageIndex);
	}

	@Override
	public void loadMore() {
		pageIndex = pageIndex + 1;
		isRefresh = false;
		loadList(pageIndex);
	}

	private void loadList(int pageIndex) {
		mView.showLoading();
		mIncidentListUseCase.setPageIndex(pageIndex);
		mIncidentListUseCase.execute(new IncidentListSubscriber());
	}

	@Override
	public void praiseOrStamp(IncidentInfo incidentInfo, boolean isLike) {
		clickIncidentInfo = incidentInfo;
		this.isLike = isLike;
		// The use case holds its parameters, so they are set before execute; the subscriber later
		// reads clickIncidentInfo and isLike from this presenter.
		mPraiseOrStampUseCase.setLike(this.isLike);
		mPraiseOrStampUseCase.setObjectId(clickIncidentInfo.getSubId());
		mView.showDialog();
		mPraiseOrStampUseCase.execute(new PraiseOrStampSubscriber());
	}

	@Override
	public void checkReleasePermission() {
		mView.showDialog();
		mCheckFunctionPermissionUseCase.execute(new CheckPermissionSubscriber());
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
			if (e instanceof ApiException) {
				ApiException exception = (ApiException) e;
				// Only error code "105" gets the operation-failed toast; other API codes and
				// non-API errors get the network error toast.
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
		public void onNext(String number) {
			super.onNext(number);
			mView.dimissDialog();
			// An empty reply shows the already-praised-today message, the same as a count of zero
			// or less.
			if (TextUtils.isEmpty(number)) {
				mView.showToast(mActivity.getString(R.string.toast_praise_already_today));
			} else {
				// A positive count raises the local counter by one instead of reloading; an empty
				// stored count is taken as 0, so upNum "7" becomes "8" and an empty one becomes
				// "1".
				int num = Integer.parseInt(number);
				if (num > 0) {
					if (isLike) {
						int praiseNumber = 0;
						if (!TextUtils.isEmpty(clickIncidentInfo.getUpNum())) {
							praiseNumber = Integer.parseInt(clickIncidentInfo.getUpNum());
						}
						clickIncidentInfo.setUpNum((praiseNumber + 1) + "");
						mView.showToast("    " + mActivity.getString(R.string.toast_praise_success));
					} else {
						int praiseNumber = 0;
						if (!TextUtils.isEmpty(clickIncidentInfo.getDownNum())) {
							praiseNumber = Integer.parseInt(clickIncidentInfo.getDownNum());
						}
						clickIncidentInfo.setDownNum((praiseNumber + 1) + "");
						mView.showToast("    " + mActivity.getString(R.string.toast_stamp_success));
					}
					// The item was changed in place, so the list is told to redraw.
					mView.notifyDataSetChanged();
				} else {
					mView.showToast(mActivity.getString(R.string.toast_praise_already_today));
				}
			}
		}
	}

	private final class IncidentListSubscriber extends DefaultSubscriber<List<IncidentInfo>> {
		@Override
		public void onCompleted() {
			super.onCompleted();
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			loadComplete(false, 0);
		}

		@Override
		public void onNext(List<IncidentInfo> incidentInfoList) {
			super.onNext(incidentInfoList);
			if (isRefresh) {
				// A refresh clears the old items first so page 1 replaces the list; loadMore only
				// appends.
				mIncidentInfoList.clear();
			}
			mIncidentInfoList.addAll(incidentInfoList);
			// Passes the size of this page, not of the whole list, so the end check looks only at
			// the latest page.
			loadComplete(true, incidentInfoList.size());
		}
	}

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
				ApiException exception = (ApiException) e;
				// Error code "800" opens the identity dialog instead of the release screen; any
				// other failure shows the network toast.
				if (exception.getErrorCode().equals("800")) {
					mView.showIdentityDialog();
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
			mView.jumpToRelease();
		}
	}

	/**
	 * Chooses the view state after a list request. On success with items, a page shorter than
	 * pageSize (say 4 of 10) allows pulling from the start only and appends an IncidentInfo built
	 * with 1, while a full page of 10 allows both ends; a list still empty after success reports
	 * loadFail(true). On failure it reports loadFail(false) and, for loadMore, undoes the page
	 * step and keeps both pull modes.
	 */
	private void loadComplete(boolean isSuccess, int size) {
		if (isSuccess) {
			// The check is on the whole list, so a loadMore that returns nothing still shows the
			// earlier pages, with size 0 taking the short-page branch.
			if (mIncidentInfoList != null && !mIncidentInfoList.isEmpty()) {
				mView.hideLoading();
				if (size < pageSize) {
					mView.setPtrMode(PullToRefreshBase.Mode.PULL_FROM_START);
					mIncidentInfoList.add(new IncidentInfo(1));
				} else {
					mView.setPtrMode(PullToRefreshBase.Mode.BOTH);
				}
				mView.showRepirList(mIncidentInfoList);
			} else {
				mView.loadFail(true);
			}
		} else {
			mView.loadFail(false);
			if (isRefresh) {
				mView.setPtrMode(PullToRefreshBase.Mode.PULL_FROM_START);
			} else {
				pageIndex--;
				mView.setPtrMode(PullToRefreshBase.Mode.BOTH);
			}
		}
	}
}
