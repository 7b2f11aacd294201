/*
 * Lists houses in a recycler view filled by the presenter. It opens HouseIdentityActivity for a
 * result, with key_house_identity true when the activity posts a HouseEvent and false from the add
 * row. Tapping a house row opens HouseMembersActivity with the HouseBean taken from that row's
 * view tag. When the identity screen returns RESULT_OK with result_identity_house_success set to
 * true, the loading view is shown again and the presenter restarts to reload the list. EventBus
 * registration follows the view's lifetime, from onViewCreated to onDestroyView.
 */
package com.obsatro.ehouse.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.MyHouseAdapter;
import com.obsatro.ehouse.adapter.itemdecoration.HorizontalDividerItemDecoration;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.model.bean.HouseBean;
import com.obsatro.ehouse.presenter.contract.MyHouseContract;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyHouseFragment extends BaseFragment implements
		MyHouseContract.View {
	@BindView(R.id.loadingView)
	LoadStateView mLoadingView;

	@BindView(R.id.recyclerview_ptr)
	PullToRefreshRecyclerView mRecyclerviewPtr;

	@BindView(R.id.uicontainer)
	RelativeLayout mUicontainer;

	private RecyclerView mRecyclerView;

	private MyHouseAdapter mAdapter;

	private MyHouseContract.Presenter mPresenter;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_my_house;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registering here and unregistering in onDestroyView means events from the activity are
		// delivered only while the view exists.
		EventBus.getDefault().register(this);
		
		initView();
		initEvent();
		mPresenter.start();
	}

	/**
	 * Delivered on the main thread, so starting an activity here is allowed even if the event was
	 * posted from another thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(HouseEvent houseEvent) {
		Intent intent = new Intent(getActivity(), HouseIdentityActivity.class);
		intent.putExtra("key_house_identity", true);
		startActivityForResult(intent, 0);
	}

	private void initView() {
		// Pull-to-refresh is switched off; the wrapper only supplies the inner RecyclerView, which
		// is set up directly.
		mRecyclerviewPtr.setMode(PullToRefreshBase.Mode.DISABLED);
		mRecyclerView = mRecyclerviewPtr.getRefreshableView();
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRecyclerView
				.addItemDecoration(new HorizontalDividerItemDecoration.Builder(
						getActivity()).color(android.R.color.transparent)
						.build());
		mAdapter = new MyHouseAdapter();
		mRecyclerView.setAdapter(mAdapter);
	}

	@OnClick({ R.id.loadingView, R.id.rl_add })
	public void onClick(View view) {
		switch (view.getId()) {
		// The load-state view doubles as the retry button after loadFail.
		case R.id.loadingView:
			mPresenter.start();
			break;
		case R.id.rl_add:
			Intent intent = new Intent(getActivity(),
					HouseIdentityActivity.class);
			intent.putExtra("key_house_identity", false);
			startActivityForResult(intent, 0);
			break;
		}
	}

	private void initEvent() {
		// Rows carry their HouseBean as the view tag; a tapped view without one is ignored.
		mAdapter.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HouseBean houseBean = (HouseBean) view.getTag();
				if (houseBean != null) {
					Intent intent = new Intent(getActivity(),
							HouseMembersActivity.class);
					intent.putExtra("key_house_bean",
							houseBean);
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public void setPresenter(MyHouseContract.Presenter presenter) {
		mPresenter = presenter;
	}

	@Override
	public void showHouseList(List<HouseBean> houseBeanList) {
		mAdapter.setHouseBeanList(houseBeanList);
	}

	/**
	 * Left empty: this screen reports progress only through the load-state view, with no blocking
	 * dialog or toasts.
	 */
	@Override
	public void showDialog() {

	}

	@Override
	public void dimissDialog() {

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
		// An empty result shows the empty-house state instead of the generic failure state.
		if (isEmptyDate) {
			mLoadingView.loadEmptyHouse();
		} else {
			mLoadingView.loadDataFail();
		}
	}

	@Override
	public void showToast(String toast) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both request paths use request code 0, so the result is recognised only by the success
		// extra; any other result leaves the list as it is.
		if (resultCode == getActivity().RESULT_OK && data != null
				&& data.hasExtra("result_identity_house_success")) {
			boolean isIdentitySuccess = data.getBooleanExtra(
					"result_identity_house_success", false);
			if (isIdentitySuccess) {
				// Reverses hideLoading so the loading view is visible while start reloads the
				// list.
				ViewUtil.gone(mUicontainer);
				ViewUtil.visiable(mLoadingView);
				mPresenter.start();
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
		// Guarded because mPresenter is assigned only through setPresenter.
		if (mPresenter != null)
			mPresenter.destroy();
	}
}
