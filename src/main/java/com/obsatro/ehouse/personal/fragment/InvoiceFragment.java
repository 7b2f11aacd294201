/*
 * Lists the user's saved invoices in a pull-to-refresh RecyclerView and returns the user's choice
 * to the hosting activity. The choice is either a specific invoice, sent back as the
 * key_invoice_info extra, or "none", sent back as a bare RESULT_OK. Adding and editing both open
 * InvoiceAddActivity with request code 21, and a RESULT_OK reply triggers a full reload. The
 * presenter moves the screen between three areas: the loading view, the list container and the
 * empty hint. It does this through showLoading, hideLoading and loadFail, and through setList,
 * setMode and onRefreshComplete for the list itself.
 */
package com.obsatro.ehouse.personal.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.InvoiceRecyclerViewAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.model.bean.InvoiceInfo;
import com.obsatro.ehouse.personal.InvoiceAddActivity;
import com.obsatro.ehouse.presenter.contract.InvoiceContract;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

public class InvoiceFragment extends BaseFragment implements InvoiceContract.View {
    private RecyclerView mRecyclerView;
    private View mContainer;
    private View mEmptyView;
    private PullToRefreshRecyclerView mPullToRefresh;
    private InvoiceRecyclerViewAdapter mRecyclerViewAdapter;
    private RelativeLayout rl_add;
    private InvoiceContract.Presenter mPresenter;
    private LoadStateView mLoadStateView;
    private View mNone;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(getArguments());
        initView(view);
        // start runs after initView because its callbacks use the adapter, pull-to-refresh wrapper
        // and state views built there.
        mPresenter.start();
        initEvent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 21 is the request code used by both the add and edit launches. Other codes are ignored,
        // and any reply other than RESULT_OK, such as RESULT_CANCELED from pressing back, leaves
        // the list as it is.
        if(requestCode == 21) {
            if(resultCode == Activity.RESULT_OK) {
                reloadData();
            }
        }
    }

    private void reloadData() {
        // Switches back to the loading state by showing the loading view and hiding both the list
        // and the empty hint. The presenter's later hideLoading or loadFail call then picks the
        // final view.
        mLoadStateView.loading();
        ViewUtil.visiable(mLoadStateView);
        ViewUtil.gone(mContainer);
        ViewUtil.gone(mEmptyView);
        mPresenter.reloadData();
    }

    /**
     * Currently reads nothing from the arguments.
     */
    private void initData(Bundle arguments) {

    }

    private void initView(View view) {
        rl_add = (RelativeLayout) view.findViewById(R.id.rl_add);
        mNone = view.findViewById(R.id.id_none);
        mContainer = view.findViewById(R.id.id_container);
        mEmptyView = view.findViewById(R.id.id_empty_hint);
        mLoadStateView = (LoadStateView) view.findViewById(R.id.loadingView);
        mPullToRefresh = (PullToRefreshRecyclerView) view.findViewById(R.id.recyclerview_ptr);
        // The RecyclerView lives inside the pull-to-refresh wrapper. The layout manager and
        // adapter are set on the inner view, while the refresh listener goes on the wrapper.
        mRecyclerView = mPullToRefresh.getRefreshableView();
        // Declares that item changes never change the RecyclerView's own size, which lets it skip
        // re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerViewAdapter = new InvoiceRecyclerViewAdapter();
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    private void initEvent() {
        rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), InvoiceAddActivity.class);
                // This flag marks add mode, while the edit path sends key_invoice_info instead.
                // Both paths share request code 21.
                intent.putExtra("key_add_invoice", true);
                startActivityForResult(intent, 21);
            }
        });
        // Pulling down asks for the first page again, and pulling up asks for the next page. The
        // presenter ends either one through onRefreshComplete.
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
            public void onClick(View view) {
                // The clicked view's tag is expected to hold its InvoiceInfo, and a click on a
                // view with a null tag is ignored.
                InvoiceInfo invoiceInfo = (InvoiceInfo) view.getTag();
                if(invoiceInfo != null) {
                    Intent intent = new Intent(getActivity(), InvoiceAddActivity.class);
                    intent.putExtra("key_invoice_info", invoiceInfo);
                    startActivityForResult(intent, 21);
                }
            }
        });
        mRecyclerViewAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvoiceInfo invoiceInfo = (InvoiceInfo) view.getTag();
                if(invoiceInfo != null) {
                    // Selection goes through the presenter, which answers through selectInvoice or
                    // selectNoneInvoice.
                    mPresenter.selectInvoice(invoiceInfo);
                }
            }
        });
        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.selectNoneInvoice();
            }
        });
    }

    @Override
    public void setPresenter(InvoiceContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void selectNoneInvoice() {
        // RESULT_OK with no data means "no invoice". The caller tells this apart from
        // selectInvoice only by whether the key_invoice_info extra is present.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void selectInvoice(InvoiceInfo invoiceInfo) {
        Intent intent = new Intent();
        intent.putExtra("key_invoice_info", invoiceInfo);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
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
    public void setList(List<InvoiceInfo> data) {
        // Replaces the adapter's list and redraws every row, not just the changed ones.
        mRecyclerViewAdapter.setList(data);
        mRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        mLoadStateView.loading();
    }

    @Override
    public void hideLoading() {
        // Success state: the list container is visible, and both the loading view and the empty
        // hint are hidden.
        ViewUtil.gone(mLoadStateView);
        ViewUtil.visiable(mContainer);
        ViewUtil.gone(mEmptyView);
    }

    @Override
    public void loadFail(boolean emptyDate) {
        // When emptyDate is true, the empty hint replaces both other views. Otherwise the loading
        // view switches to its failure display and the container's visibility is left unchanged.
        if(emptyDate) {
            ViewUtil.visiable(mEmptyView);
            ViewUtil.gone(mLoadStateView);
            ViewUtil.gone(mContainer);
        }else{
            mLoadStateView.loadDataFail();
        }
    }

    /**
     * Both dialog callbacks do nothing, since this screen reports progress through mLoadStateView
     * instead.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void dimissDialog() {

    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }
}
