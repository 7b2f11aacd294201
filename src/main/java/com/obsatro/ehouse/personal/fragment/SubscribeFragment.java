/*
 * Shows a paged, pull-to-refresh list of subscription orders of one type, read from the fragment
 * arguments with "ALL" as default. onViewCreated reads that type, builds the list, wires the
 * listeners, and then injects the presenter through Dagger with the user id, the type and the
 * value 10 before starting it. Taps open the order detail, long presses ask for delete
 * confirmation, and pull down or pull up restart or extend the load. The presenter calls back
 * setList, delete, setMode and the loading and failure methods, and the adapter reports an emptied
 * list after a delete.
 */
package com.obsatro.ehouse.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.SubscribeRecyclerViewAdapter;
import com.obsatro.ehouse.adapter.itemdecoration.HorizontalDividerItemDecoration;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.di.components.DaggerSubscribeComponent;
import com.obsatro.ehouse.di.modules.SubscribeModule;
import com.obsatro.ehouse.dialog.BaseConfirmDialog;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.SubScribeInfo;
import com.obsatro.ehouse.personal.SubscribeDetailsNewActivity;
import com.obsatro.ehouse.presenter.SubscribePresenter;
import com.obsatro.ehouse.presenter.contract.SubscribeContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.RecycleViewAnimatorUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class SubscribeFragment extends BaseFragment implements SubscribeContract.View {

  /**
   * Built once in initEvent and reused for every long-press delete.
   */
  private BaseConfirmDialog deleteConfirmDialog;

  @Inject
  SubscribePresenter mSubscribePresenter;
  @BindView(R.id.recyclerview_ptr)
  PullToRefreshRecyclerView mRecyclerviewPtr;
  @BindView(R.id.loadingView)
  LoadStateView mLoadingView;

  @BindView(R.id.uicontainer)
  LinearLayout mUicontainer;

  private RecyclerView mRecyclerView;
  private SubscribeRecyclerViewAdapter mAdapter;
  /**
   * Set by initData and then passed into SubscribeModule, so initData must run before
   * initializeInjector.
   */
  private String subscribeType;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_subscribe;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initData(getArguments());
    initView();
    initEvent();
    // The presenter field is null until this point; the listeners wired above only read it when
    // they fire, which is why injection can come after initEvent but must precede start.
    initializeInjector();
    mSubscribePresenter.start();
  }

  private void initData(Bundle bundle) {
    if (bundle != null && bundle.containsKey("key_type_subscribe")) {
      subscribeType = bundle.getString("key_type_subscribe");
    } else {
      subscribeType = "ALL";
    }
  }

  private void initView() {
    mRecyclerView = mRecyclerviewPtr.getRefreshableView();
    mRecyclerView.setHasFixedSize(true);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(getActivity())
            .color(android.R.color.transparent).build());
    mAdapter = new SubscribeRecyclerViewAdapter(this);
    mRecyclerView.setAdapter(mAdapter);

    // New items slide in from the right, with adds and removes each animated over 500 ms.
    mRecyclerView.setItemAnimator(RecycleViewAnimatorUtil.getSlideInRightAnimator());
    mRecyclerView.getItemAnimator().setAddDuration(500);
    mRecyclerView.getItemAnimator().setRemoveDuration(500);
  }

  private void initEvent() {
    String info = getString(R.string.tv_delete_confirm);
    String confirmText = getString(R.string.btn_confirm);
    String cancelText = getString(R.string.btn_cancel);

    deleteConfirmDialog = BaseConfirmDialog.newInstance("", info, cancelText, confirmText, false);
    deleteConfirmDialog.setConfirmClickListener(new BaseConfirmDialog.OnConfirmClickListener() {
      @Override
      public void onConfirmClick(boolean isConfirm) {
        // A cancel (isConfirm false) leaves the pending item unchanged and deletes nothing.
        if (isConfirm) {
          mSubscribePresenter.delete();
        }
      }
    });

    mAdapter.setItemOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!SystemUtil.isFastDoubleClick()) {
          // The adapter must tag each item view with its SubScribeInfo; the id sent to the detail
          // screen comes from that tag.
          SubScribeInfo ss = (SubScribeInfo) view.getTag();
          Intent intent = new Intent(getActivity(), SubscribeDetailsNewActivity.class);
          intent.putExtra("key_id_subscribe_detail", ss.getId());
          // Request code 1; onActivityResult reloads when the detail screen returns result code 1.
          startActivityForResult(intent, 1);
        }
      }
    });

    mAdapter.setDeleteListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        // The item is stored in the presenter first, so the dialog's confirm knows what to delete.
        // Returning true consumes the long press, so no item click follows it.
        SubScribeInfo scribeInfo = (SubScribeInfo) view.getTag();
        if (scribeInfo != null) {
          mSubscribePresenter.setDeletInfo(scribeInfo);
          deleteConfirmDialog.show(getFragmentManager());
        }
        return true;
      }
    });

    mAdapter.setOnDeleteCompletedListener(new SubscribeRecyclerViewAdapter.OnDeleteCompletedListener() {
      @Override
      public void onDeleteCompleted(boolean isEmpty) {
        // When the last item is removed, the empty-order state replaces the list and paging
        // restarts from page 1.
        if (isEmpty) {
          ViewUtil.gone(mUicontainer);
          ViewUtil.visiable(mLoadingView);
          mLoadingView.loadEmptyOrder();
          mSubscribePresenter.setPageIndex(1);
        }
      }
    });

    // Pull down restarts from the first page through start; pull up asks the presenter for the
    // next page.
    mRecyclerviewPtr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
          mSubscribePresenter.start();
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
          mSubscribePresenter.loadMore();
      }
    });
  }

  private void initializeInjector() {
    DaggerSubscribeComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .subscribeModule(new SubscribeModule(this, CacheUtil.getUserId(),subscribeType, 10))
        .build()
        .inject(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 1 for request code 1 reloads, with the refresh spinner shown while the list
    // restarts.
    if (requestCode == 1 && resultCode == 1) {
      mRecyclerviewPtr.setRefreshing(true);
      mSubscribePresenter.start();
    }
  }

  @OnClick(R.id.loadingView)
  public void onClick() {
    mSubscribePresenter.start();
  }

  /**
   * The presenter comes from the injected field, so the passed one is not stored.
   */
  @Override
  public void setPresenter(SubscribeContract.Presenter presenter) {

  }

  @Override
  public void setMode(PullToRefreshBase.Mode mode) {
    // Lets the presenter choose which pull directions are enabled.
    mRecyclerviewPtr.setMode(mode);
  }

  @Override
  public void setList(List<SubScribeInfo> list) {
    mAdapter.setList(list);
  }

  @Override
  public void delete(SubScribeInfo deletesScribeInfo) {
    mAdapter.delete(deletesScribeInfo);
  }

  @Override
  public void showLoading() {
    mLoadingView.loading();
  }

  @Override
  public void hideLoading() {
    // Ends the refresh spinner for either pull direction before showing the list.
    this.mRecyclerviewPtr.onRefreshComplete();
    ViewUtil.visiable(mUicontainer);
    ViewUtil.gone(mLoadingView);

  }

  @Override
  public void loadFail(boolean isEmptyDate) {
    // An empty result hides the list and shows the empty-order state; any other failure keeps the
    // container as it is and shows the failure state in the load view.
    mRecyclerviewPtr.onRefreshComplete();
    if (isEmptyDate) {
      ViewUtil.gone(mUicontainer);
      ViewUtil.visiable(mLoadingView);
      mLoadingView.loadEmptyOrder();
    } else {
      mLoadingView.loadDataFail();
    }
  }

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
    // The null check covers a view destroyed before injection ran.
    if (mSubscribePresenter != null) {
      mSubscribePresenter.destroy();
    }
  }
}
