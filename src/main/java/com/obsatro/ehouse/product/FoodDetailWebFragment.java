/*
 * Displays a food product's detail page in a WebView, with a bottom row of buy, cart, group-on and
 * remind buttons, as the view side of ProductDetailWebContract. The presenter must be set through
 * setPresenter before onViewCreated, which calls mPresenter.start(). The presenter then drives the
 * fragment through loadWeb, showDetailWebViw, the loading and dialog methods, and
 * jumpToOrderActivity. Button clicks and retry taps go back to the presenter, while
 * ProductDetailEvent messages from EventBus close the bottom sheet that also hosts the spec
 * picker. A completed payment reported by the order screen finishes the hosting activity.
 */
package com.obsatro.ehouse.product;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.OnSheetDismissedListener;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.presenter.contract.ProductDetailWebContract;
import com.obsatro.ehouse.product.groupon.FoodGroupOnOrderActivity;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 美食产品详情
 */

public class FoodDetailWebFragment extends BaseFragment implements ProductDetailWebContract.View {
    /**
     * Supplied through setPresenter; clicks, page callbacks and event handlers call it without a
     * null check, so it must be set before the view is created.
     */
    private ProductDetailWebContract.Presenter mPresenter;
    @BindView(R.id.layout_ui_container)
    BottomSheetLayout bottomSheetLayout;
    @BindView(R.id.webView_food_detail)
    WebView webView;
    @BindView(R.id.btn_group_on_not_begin)
    Button btnGroupOnNotBegin;
    @BindView(R.id.btn_group_on_number)
    Button btnGroupNumber;
    @BindView(R.id.btn_group_on_end)
    Button btnGroupEnd;
    @BindView(R.id.loadingView)
    LoadStateView loadStateView;
    @BindView(R.id.btn_add_to_shopping_trolley)
    Button btnAddToTrolley;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.btn_join_group)
    Button btnJoinGroup;
    @BindView(R.id.btn_set_remind)
    Button btnSetRemind;

    /**
     * Outcome of the current main-frame load: loadWeb sets it to true, a main-frame error clears
     * it, and onPageFinished reads it to choose between the failure view and the detail UI.
     */
    private boolean loadSuccess = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_food_details;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy, so ProductDetailEvent posts reach onEvent
        // only between those two points.
        EventBus.getDefault().register(this);
        // The WebViewClient is installed before start, so a loadWeb call from the presenter
        // already has the error tracking in place.
        initEvent();
        mPresenter.start();
    }

    @OnClick({R.id.loadingView, R.id.btn_add_to_shopping_trolley, R.id.btn_buy, R.id.btn_join_group,
            R.id.btn_set_remind})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the failure view restarts the whole load through the presenter.
            case R.id.loadingView:
                mPresenter.start();
                break;
            case R.id.btn_add_to_shopping_trolley:
                mPresenter.addTrolley();
                break;
            case R.id.btn_buy:
                mPresenter.buyProduct();
                break;
            case R.id.btn_set_remind:
                mPresenter.setCrazyBuyRemind();
                break;
            case R.id.btn_join_group:
                mPresenter.joinGroup();
                break;
            default:
                break;
        }
    }

    private void initEvent() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            // Returning true without loading anything keeps the WebView on the detail page, so
            // links tapped inside it do not navigate.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures count; a failed image or script in an otherwise loaded
                // page leaves loadSuccess true, and the detail UI still appears.
                if (request.isForMainFrame()) {
                    loadSuccess = false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!loadSuccess) {
                    loadStateView.setVisibility(View.VISIBLE);
                    loadStateView.loadNetWorkFail();
                } else {
                    ViewUtil.gone(loadStateView);
                    ViewUtil.visiable(bottomSheetLayout);
                    // The presenter is asked for the detail only after the page itself has loaded.
                    mPresenter.showDetail();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request instead of proceeding with it.
                handler.cancel();
            }
        });
    }

    @Override
    public void loadWeb(String url) {
        // Reset to true for each new load so that a failure from an earlier attempt does not
        // persist; the error callback can still clear it before onPageFinished runs.
        loadSuccess = true;
        webView.loadUrl(url);
    }

    /**
     * Delivered on the main thread because both branches change the bottom sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ProductDetailEvent event) {
        if (event.isOperateProductInWebDetailEvent()) {
            // The listener is added before dismissSheet so that it sees this dismissal. It removes
            // itself on its first call, so the presenter's follow-up runs once per event and not
            // on every later dismissal of the sheet.
            bottomSheetLayout.addOnSheetDismissedListener(new OnSheetDismissedListener() {
                @Override
                public void onDismissed(BottomSheetLayout bottomSheetLayout) {
                    bottomSheetLayout.removeOnSheetDismissedListener(this);
                    mPresenter.doSomethingAfterDimissSheet(event);
                }
            });
            bottomSheetLayout.dismissSheet();
        } else if (event.isDismissFragmentInWebDetailEvent()) {
            bottomSheetLayout.dismissSheet();
        }
    }

    /**
     * Sets the bottom buttons from the product state, and changes nothing unless isCrazyBuyProduct
     * is true. productStatus 0 to 4 selects not started, in progress, ended, group complete and
     * cancelled. Each status is split by isCrazyBuyOrder into a direct crazy-buy layout or a
     * group-on layout, and any other status hides buy and join.
     */
    @Override
    public void showDetailWebViw(boolean isCrazyBuyProduct, int productStatus, boolean isCrazyBuyOrder, String
            remindFlag, int stock, String productCanNotBuyStr, ProductDetailModel
                                         productDetailModel) {
        if (isCrazyBuyProduct) {
            // The cart button is hidden for every status in this branch.
            ViewUtil.gone(btnAddToTrolley);
            switch (productStatus) {
                case 0:
                //(后台控制)未开始
                //不能购买，不能加入团购
                btnBuy.setEnabled(false);
                btnJoinGroup.setEnabled(false);
                // In the crazy-buy case the buy button is hidden and the remind button takes its
                // place.
                if (isCrazyBuyOrder) {
                    //疯狂购买
                    ViewUtil.gone(btnBuy);
                    ViewUtil.visiable(btnSetRemind);
                    // remindFlag must be non-null here. "1" shows the remind text formatted with
                    // the product's remind minutes, "0" offers to set a reminder, and any other
                    // value hides the button.
                    if (remindFlag.equals("1")) {
                        btnSetRemind.setText(String.format(getString(R.string.crazy_buy_remind), productDetailModel
                                .getRemindMinite()));
                    } else if (remindFlag.equals("0")) {
                        btnSetRemind.setText(getString(R.string.crazy_buy_set_remind));
                    } else {
                        ViewUtil.gone(btnSetRemind);
                    }
                } else {
                    //美食团购
                    ViewUtil.visiable(btnGroupOnNotBegin);
                    ViewUtil.visiable(btnJoinGroup);
                    ViewUtil.gone(btnBuy);
                    btnJoinGroup.setEnabled(false);
                }
                break;
                case 1:
                //(后台控制)进行中
                if (isCrazyBuyOrder) {
                    //疯狂购买
                    ViewUtil.visiable(btnBuy);
                    ViewUtil.gone(btnJoinGroup);
                    ViewUtil.gone(btnGroupNumber);
                    // A stock value of 3 disables buying and puts productCanNotBuyStr on the
                    // button; any other value enables the button and leaves its text unchanged.
                    if(stock == 3) {
                        btnBuy.setEnabled(false);
                        btnBuy.setText(productCanNotBuyStr);
                    } else {
                        btnBuy.setEnabled(true);
                    }
                } else {
                    //美食团购
                    ViewUtil.gone(btnBuy);
                    ViewUtil.visiable(btnJoinGroup);
                    ViewUtil.visiable(btnGroupNumber);
                    ViewUtil.gone(btnGroupOnNotBegin);
                    btnJoinGroup.setEnabled(true);
                    // The joined count from productDetailModel fills the group_on_person_number
                    // format string.
                    btnGroupNumber.setText(String.format(getString(R.string.group_on_person_number),
                            productDetailModel.getJoinedTotal()));
                }
                break;
                case 2:
                //(后台控制)已结束
                if (isCrazyBuyOrder) {
                    //疯狂购买
                    ViewUtil.gone(btnGroupEnd);
                    ViewUtil.visiable(btnBuy);
                    ViewUtil.gone(btnJoinGroup);
                    ViewUtil.gone(btnGroupNumber);
                    btnBuy.setEnabled(false);
                } else {
                    //美食团购
                    ViewUtil.visiable(btnGroupEnd);
                    ViewUtil.gone(btnBuy);
                    ViewUtil.visiable(btnJoinGroup);
                    ViewUtil.gone(btnGroupNumber);
                    btnJoinGroup.setEnabled(false);
                }
                break;
                case 3:
                //（后台控制）已成团
                if (isCrazyBuyOrder) {
                    //疯狂购买
                    ViewUtil.visiable(btnBuy);
                    ViewUtil.gone(btnJoinGroup);
                    ViewUtil.gone(btnGroupNumber);
                    btnBuy.setEnabled(false);
                } else {
                    //美食团购
                    ViewUtil.gone(btnBuy);
                    ViewUtil.visiable(btnJoinGroup);
                    ViewUtil.visiable(btnGroupNumber);
                    btnJoinGroup.setEnabled(false);
                    btnGroupNumber.setText(String.format(getString(R.string.group_on_person_number),
                            productDetailModel
                                    .getJoinedTotal()));
                    // Join stays visible but disabled, labelled with the group-full text.
                    btnJoinGroup.setText(getString(R.string.group_on_person_full));
                }
                break;
                case 4:
                //（后台控制）活动已取消
                ViewUtil.gone(btnBuy);
                ViewUtil.gone(btnJoinGroup);
                break;
                default:
                //默认
                ViewUtil.gone(btnBuy);
                ViewUtil.gone(btnJoinGroup);
                break;
            }
        }
    }

    @Override
    public void jumpToOrderActivity(boolean isCrazyBuyProduct, PayRequestCompanyModel requestCompanyModel,
                                    boolean isCrazyBuyOrder, FoodCompanyModel foodCompanyModel,
                                    ProductModel productModel, int count,
                                    ProductSpecificationModel productSpecificationModel, String msgId) {
        Intent intent;
        // A crazy-buy product goes to the group-on order screen, which is also told whether this
        // is a direct crazy-buy order; other products go to FoodOrderActivity.
        if (isCrazyBuyProduct) {
            intent = new Intent(getActivity(), FoodGroupOnOrderActivity.class);
            intent.putExtra("key_food_buy_is_crazy_buy", isCrazyBuyOrder);
        } else {
            intent = new Intent(getActivity(), FoodOrderActivity.class);
        }

        intent.putExtra("key_food_company_info", foodCompanyModel);
        intent.putExtra("key_request_interal_money_model", requestCompanyModel);
        intent.putExtra("key_product_detail_list_food_order", productModel);
        intent.putExtra("key_product_detail_number_food_order", count);
        // productSpecificationModel must be non-null. A spec marked by isNullCreat is left out, so
        // the order screen then receives no spec extra.
        if (!productSpecificationModel.isNullCreat()) {
            intent.putExtra("key_product_detail_spec_food_order", productSpecificationModel);
        }
        // TextUtils.isEmpty covers both null and "", so the push message id is passed only when it
        // has a value.
        if (!TextUtils.isEmpty(msgId)) {
            intent.putExtra("key_push_product_message_id", msgId);
        }
        // Request code 0; onActivityResult does not check it.
        startActivityForResult(intent, 0);
    }

    @Override
    public void setPresenter(ProductDetailWebContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showSpecFragment(Bundle bundle) {
        // The picker is shown in layout_ui_container, the same view bound as bottomSheetLayout, so
        // dismissSheet in onEvent closes it.
        SelectSpecFragment specFragment = new SelectSpecFragment();
        specFragment.setArguments(bundle);
        specFragment.show(getFragmentManager(), R.id.layout_ui_container);
    }


    @Override
    public void refreshBtnBuy(boolean enable, String btnStr) {
        btnBuy.setEnabled(enable);
        btnBuy.setText(btnStr);
    }

    @Override
    public void refreshBtnCrazyRemind(String remindStr) {
        btnSetRemind.setText(remindStr);
    }

    @Override
    public void showLoading() {
        loadStateView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(loadStateView);
        ViewUtil.visiable(bottomSheetLayout);
    }

    @Override
    public void loadFail(boolean isEmptyData) {
        // isEmptyData is ignored; both cases show the data-failure state.
        loadStateView.loadDataFail();
    }

    @Override
    public void showDialog() {
        // mLoadingDialog is created on first use and reused after that; the isAdded check keeps a
        // second call from showing it again while it is up.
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
            // dismissAllowingStateLoss lets the dialog close even after the fragment's state has
            // been saved, where a plain dismiss would throw.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.shortShow(getActivity(), msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed only if one was ever set.
        if (mPresenter != null)
            mPresenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted. Only an intent carrying result_pay_complete = true matters;
        // its data is then passed up as RESULT_OK, and the hosting activity finishes, closing the
        // detail screen after a completed payment.
        if (data != null) {
            boolean succ = data.getBooleanExtra("result_pay_complete", false);
            if (succ) {
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        }
    }
}
