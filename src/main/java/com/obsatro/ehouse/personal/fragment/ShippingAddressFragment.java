/*
 * Lists shipping addresses in a pull-to-refresh RecyclerView, acting as the View of a presenter
 * that loads the data and drives the loading, empty and failure states. Pulling down calls
 * loadFirst and pulling up calls loadMore, while the presenter chooses which pull directions are
 * allowed through setMode. Adding or editing opens ShippingAddressAddActivity with request code
 * 20, and a RESULT_OK from it reloads through start. Tapping a row passes its address to the
 * presenter, and selectAddress returns an address to the calling activity under key_address_info.
 */
package com.obsatro.ehouse.personal.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.ShippingAddressRecyclerViewAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.model.bean.ShippingAddressInfo;
import com.obsatro.ehouse.personal.ShippingAddressAddActivity;
import com.obsatro.ehouse.presenter.contract.ShippingAddressContract;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

public class ShippingAddressFragment extends BaseFragment implements ShippingAddressContract.View {


    @BindView(R.id.rl_add)
    RelativeLayout mRlAdd;

    @BindView(R.id.recyclerview_ptr) PullToRefreshRecyclerView mPullToRefresh;
    @BindView(R.id.loadingView) LoadStateView mLoadStateView;
    @BindView(R.id.id_empty_hint) LinearLayout mEmptyView;
    /**
     * Taken from the pull-to-refresh wrapper in initView, not bound by Butter Knife.
     */
    private RecyclerView mRecyclerView;
    private ShippingAddressRecyclerViewAdapter mRecyclerViewAdapter;

    private ShippingAddressContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shipping_address;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // start runs before the listeners are attached; they only forward user actions, which
        // cannot arrive until this method has returned.
        mPresenter.start();
        initEvent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add and edit screens share request code 20, so either one finishing with RESULT_OK
        // calls start again.
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            mPresenter.start();
        }
    }

    private void initView() {
        mRecyclerView = mPullToRefresh.getRefreshableView();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerViewAdapter = new ShippingAddressRecyclerViewAdapter();
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    private void initEvent() {
        mRlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), ShippingAddressAddActivity.class);
                // The boolean extra marks add mode; the edit path passes the address under
                // key_address_info instead.
                i.putExtra("key_add_address", true);
                startActivityForResult(i, 20);
            }
        });

        mPullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mPresenter.loadFirst();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mPresenter.loadMore();
            }
        });

        mRecyclerViewAdapter.setOnEditListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is read from the clicked view's tag; a view with no tag is ignored.
                ShippingAddressInfo data = (ShippingAddressInfo) v.getTag();
                if (data != null) {
                    Intent i = new Intent(getActivity(), ShippingAddressAddActivity.class);
                    i.putExtra("key_address_info", data);
                    startActivityForResult(i, 20);
                }
            }
        });
        mRecyclerViewAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShippingAddressInfo data = (ShippingAddressInfo) v.getTag();
                if (data != null) {
                    mPresenter.selectAddress(data);
                }
            }
        });
    }

    @Override
    public void setPresenter(ShippingAddressContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dimissDialog() {

    }

    @Override
    public void selectAddress(ShippingAddressInfo data) {
        Intent i = new Intent();
        // Returned under the same key the edit screen receives, with RESULT_OK, before the host
        // activity closes.
        i.putExtra("key_address_info", data);
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }

    @Override
    public void showLoading() {
        mLoadStateView.loading();
        // Only the load state view stays visible while loading; the list and the empty hint are
        // both hidden.
        ViewUtil.visiable(mLoadStateView);
        ViewUtil.gone(mPullToRefresh);
        ViewUtil.gone(mEmptyView);
    }

    @Override
    public void hideLoading() {
        // The empty hint is left hidden, as showLoading set it.
        ViewUtil.gone(mLoadStateView);
        ViewUtil.visiable(mPullToRefresh);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // The refresh indicator is stopped in both cases. With no data, the empty hint replaces
        // everything else; otherwise the load state view shows the failure and the list's
        // visibility is left as it was.
        mPullToRefresh.onRefreshComplete();
        if (isEmptyDate) {
            ViewUtil.visiable(mEmptyView);
            ViewUtil.gone(mLoadStateView);
            ViewUtil.gone(mPullToRefresh);
        } else {
            mLoadStateView.loadDataFail();
        }
    }

    @Override
    public void onRefreshComplete() {
        mPullToRefresh.onRefreshComplete();
    }

    @Override
    public void scrollToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
    }

    @Override
    public void setMode(PullToRefreshBase.Mode mode) {
        mPullToRefresh.setMode(mode);
    }

    @Override
    public void setList(List<ShippingAddressInfo> list) {
        mRecyclerViewAdapter.setList(list);
        // The adapter's list is replaced and fully redrawn, so the list passed in is everything
        // shown, including any earlier pages.
        mRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is tied to the view's lifetime here; the null check covers a presenter
        // that was never set.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
