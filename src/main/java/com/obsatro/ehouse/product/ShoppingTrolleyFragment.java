/*
 * Shows the shopping cart as a list with select-all, per-item delete, quantity changes and a pay
 * button, acting as the view side of ShoppingTrolleyContract. User actions go to the presenter
 * together with the adapter's current list. The presenter answers through the View callbacks below
 * to refill the adapter, set the select-all box and total, show dialogs, or switch between the
 * loading panel and the content. The presenter must be handed in through setPresenter before
 * onViewCreated, because that method calls start on it. A TrolleyDeleteEvent on EventBus triggers
 * deletion, and a successful payment result from the order screen reloads the cart.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.ShoppingTrolleyRecyclerViewAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.DeleteShoppingTrolleyProductModel;
import com.obsatro.ehouse.model.bean.ShoppingCartProductModel;
import com.obsatro.ehouse.presenter.contract.ShoppingTrolleyContract;
import com.obsatro.ehouse.util.RecycleViewAnimatorUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车
 */

public class ShoppingTrolleyFragment extends BaseFragment implements ShoppingTrolleyContract.View {

    /**
     * The views below are filled in by ShoppingTrolleyFragment_ViewBinding. loadStateView covers
     * mUiContainer while loading and also takes retry clicks.
     */
    @BindView(R.id.loadingView)
    LoadStateView loadStateView;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_totle_money)
    TextView tvTotleMoney;
    @BindView(R.id.layout_ui_container)
    LinearLayout mUiContainer;
    @BindView(R.id.recyclerview_ptr)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;

    /**
     * The inner list is taken from pullToRefreshRecyclerView in initView. The adapter holds the
     * cart rows whose full list most presenter calls receive.
     */
    private RecyclerView recyclerView;
    private ShoppingTrolleyRecyclerViewAdapter adapter;
    /**
     * Set only through setPresenter, and every user action and lifecycle step goes through it.
     */
    private ShoppingTrolleyContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_trolley;
    }


    /**
     * 删除购物车商品事件
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDelete(TrolleyDeleteEvent event) {
        // Runs on the main thread whatever thread posted the event. The event carries no data, so
        // the whole adapter list is passed instead.
        mPresenter.deleteProduct(adapter.getShoppingCartProductModelList());
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Balanced by unregister in onDestroyView, so the bus stops delivering to this fragment
        // once its view is gone.
        EventBus.getDefault().register(this);
        // The same call is used for retry from the loading panel and after a completed payment, so
        // it serves as the cart load.
        mPresenter.start();
        initData();
        initView();
        initEvent();
    }

    private void initData() {

    }

    private void initView() {
        // Pull gestures are switched off, and the widget only supplies the RecyclerView.
        pullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        adapter = new ShoppingTrolleyRecyclerViewAdapter(this);
        recyclerView.setAdapter(adapter);
        // New and removed rows slide in from the right, and each of those animations lasts 500 ms.
        recyclerView.setItemAnimator(RecycleViewAnimatorUtil.getSlideInRightAnimator());
        recyclerView.getItemAnimator().setAddDuration(500);
        recyclerView.getItemAnimator().setRemoveDuration(500);
    }

    @OnClick({R.id.loadingView, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the load-state panel retries by starting the presenter again.
            case R.id.loadingView:
                mPresenter.start();
                break;
            case R.id.btn_pay:
                // Hands the presenter the full cart list rather than a pre-filtered selection.
                mPresenter.buyProduct(adapter.getShoppingCartProductModelList());
                break;
        }
    }

    private void initEvent() {
        cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the box's new checked state in the presenter first, then asks it to apply
                // select-all to the current list.
                mPresenter.setIsSeletAll(cbSelectAll.isChecked());
                mPresenter.onAllSelect(adapter.getShoppingCartProductModelList());
            }
        });

        adapter.setDeleteListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's delete button must carry its ShoppingCartProductModel as the view
                // tag, otherwise this cast fails.
                ShoppingCartProductModel productModel = (ShoppingCartProductModel) v.getTag();
                mPresenter.deleteOneProduct(productModel);
            }
        });

        adapter.setOpreateProductListener(new ShoppingTrolleyRecyclerViewAdapter.IOperateProduct() {
            @Override
            public void oprate(boolean isCheckOpreation, boolean isAdd, float money) {
                // isCheckOpreation, isAdd and money arrive from the adapter unchanged and are
                // passed on together with the full list.
                mPresenter.oprate(isCheckOpreation, isAdd, money, adapter.getShoppingCartProductModelList());
            }

            @Override
            public void addOrReduceProduct(boolean isAdd, ShoppingCartProductModel productModel) {
                mPresenter.addOrReduceProduct(isAdd, productModel);
            }
        });
    }


    @Override
    public void setPresenter(ShoppingTrolleyContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void jumpToOrderActivity(List<ShoppingCartProductModel> payProductList) {
        // The list travels as a Serializable extra, so its implementation must be Serializable or
        // the cast throws ClassCastException. Request code 0 brings the answer back to
        // onActivityResult.
        Intent intent = new Intent(getActivity(), FoodOrderActivity.class);
        intent.putExtra("key_product_trolley_list_food_order", (Serializable) payProductList);
        startActivityForResult(intent, 0);
    }

    @Override
    public void setTrolleyInfo(List<ShoppingCartProductModel> shoppingTrolleyModels) {
        adapter.setList(shoppingTrolleyModels);
    }

    @Override
    public void showCbSelectAll(boolean check) {
        cbSelectAll.setChecked(check);
    }


    /**
     * Only the confirm button acts, passing both lists captured here to deleteProductList. Cancel
     * just closes the dialog.
     */
    @Override
    public void showDeleteDialog(final List<DeleteShoppingTrolleyProductModel> deletetProductList, final List<ShoppingCartProductModel> selectAllList, String content) {
        new MaterialDialog.Builder(getActivity())
                .content(content)
                .positiveText("确 定")
                .negativeText("取 消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        mPresenter.deleteProductList(deletetProductList, selectAllList);
                    }
                })
                .show();
    }

    @Override
    public void showTotleMoney(String totalMoney) {
        tvTotleMoney.setText(totalMoney);
    }


    @Override
    public void showSelectTrolleyInfo(List<ShoppingCartProductModel> changeList) {
        adapter.setList(changeList);
    }


    @Override
    public void deleteList(List<ShoppingCartProductModel> selectDeleteList) {
        adapter.deletList(selectDeleteList);
    }


    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Swaps the content for the loading panel only once, so repeated calls just call loading()
        // again.
        if (!ViewUtil.isVisiable(loadStateView)) {
            ViewUtil.gone(mUiContainer);
            ViewUtil.visiable(loadStateView);
        }
        loadStateView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(loadStateView);
        ViewUtil.visiable(mUiContainer);
    }

    /**
     * true shows the empty-cart state, and false shows the general load-failure state.
     */
    @Override
    public void loadFail(boolean isEmptyDate) {
        if (isEmptyDate) {
            loadStateView.loadEmptyShoppingTrolley();
        } else {
            loadStateView.loadDataFail();
        }
    }


    @Override
    public void showDialog() {
        // The dialog is created lazily and reused. The isAdded check stops a second show while it
        // is already up.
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
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
            // fragment's state has been saved.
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
        EventBus.getDefault().unregister(this);
        // The null check covers the case where setPresenter was never called.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the order screen returns result_pay_complete as true. No data, a
        // missing extra, or false leaves the cart as it is.
        if (data != null && data.hasExtra("result_pay_complete")) {
            boolean ret = data.getBooleanExtra("result_pay_complete", false);
            if (ret) {
                mPresenter.start();
            }
        }
    }
}
