/*
 * Shows the companies or products of one classification in a pull-to-refresh list that switches
 * between a linear list and a two-column staggered grid. onViewCreated registers for EventBus
 * events, restores or reads the classification, business id and layout flag, builds both layout
 * managers and adapters, wires listeners, injects the presenter and starts it. Each step uses
 * fields set by the one before, so the order matters. The presenter fills the adapter that matches
 * the layout and drives the loading, failure and pull mode callbacks. State survives both instance
 * saving and view destruction; onDestroyView fills saveBundle for the second case.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.GetProductSpecListAdapter;
import com.obsatro.ehouse.adapter.ProductCompanyListAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.di.components.DaggerCompanyListComponent;
import com.obsatro.ehouse.di.modules.CompanyListModule;
import com.obsatro.ehouse.model.bean.BusProductClassifyBean;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.ProductStaggeredModel;
import com.obsatro.ehouse.presenter.CompanyListPresenter;
import com.obsatro.ehouse.presenter.contract.CompanyListContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyListFragment extends BaseFragment implements CompanyListContract.View {
    /**
     * This key and KEY_BUSINESS_ID are read from the fragment arguments and are also reused for
     * saved state.
     */
    public static final String KEY_PRODUCT_CLASSIFY_BEAN = "key_product_classify_bean";
    public static final String KEY_BUSINESS_ID = "key_business_id";
    /**
     * Only saved state carries the layout flag; from the arguments it comes from the
     * classification bean.
     */
    private static final String KEY_IS_LINEAR_MANAGER = "key_is_linear_manager";
    private final String TAG = "CompanyListFragment";
    @BindView(R.id.recyclerview_ptr)
    PullToRefreshRecyclerView mRecyclerviewPtr;
    /**
     * Filled by CompanyListFragment_MembersInjector during initializeInjector; stays null when no
     * classification is available and injection is skipped.
     */
    @Inject
    CompanyListPresenter mPresenter;
    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.uicontainer)
    RelativeLayout mUiContainer;
    private RecyclerView mRecyclerView;
    /**
     * Both adapters are created once and kept, so a layout switch only swaps the manager and
     * adapter on the same RecyclerView.
     */
    private GetProductSpecListAdapter staggeredAdapter;
    private ProductCompanyListAdapter linearAdapter;
    private BusProductClassifyBean productClassifyBean;
    private String businessId;
    /**
     * Filled in onDestroyView so that a view recreated on the same fragment instance, with no
     * savedInstanceState, gets back the previous classification and layout.
     */
    private Bundle saveBundle;
    private boolean isLinearManager = true;//布局管理器
    private LinearLayoutManager linearLayoutManager;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_list;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null or empty values are left out, while the layout flag is always written.
        if (productClassifyBean != null) {
            outState.putParcelable(KEY_PRODUCT_CLASSIFY_BEAN, productClassifyBean);
        }
        if (!TextUtils.isEmpty(businessId)) {
            outState.putString(KEY_BUSINESS_ID, businessId);
        }
        outState.putBoolean(KEY_IS_LINEAR_MANAGER, isLinearManager);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered once per view and unregistered in onDestroyView, so events arrive only while
        // a view exists.
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
        initView();
        initEvent();
        initializeInjector();
        // Null when initializeInjector returned early for a missing classification; the screen
        // then keeps the empty state set by initData.
        if (mPresenter != null) {
            mPresenter.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewTypeChange(ChangeViewTypeEvent changeViewTypeEvent) {
        if (productClassifyBean == null) {
            return;
        }

        if (productClassifyBean.getId().equals(changeViewTypeEvent.getClassfyId())) {
            LogUtil.i(TAG, "接收到ID:" + changeViewTypeEvent.getClassfyId());
            // Only "01" selects the linear list; any other code, for example "02", selects the
            // staggered grid.
            isLinearManager = changeViewTypeEvent.getViewType().equals("01");
            // The content is hidden behind the loading view until the presenter reloads in the new
            // mode and hideLoading shows it again.
            ViewUtil.gone(mUiContainer);
            ViewUtil.visiable(mLoadingView);
            if (isLinearManager) {
                mRecyclerView.setLayoutManager(linearLayoutManager);
                mRecyclerView.setAdapter(linearAdapter);
            } else {
                mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
                mRecyclerView.setAdapter(staggeredAdapter);
            }
            mPresenter.changeViewType(isLinearManager);
        }
    }

    /**
     * Restores from savedInstanceState first and falls back to saveBundle; a missing layout flag
     * defaults to the linear list.
     */
    private void getSavedInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            productClassifyBean = savedInstanceState.getParcelable(KEY_PRODUCT_CLASSIFY_BEAN);
            businessId = savedInstanceState.getString(KEY_BUSINESS_ID);
            isLinearManager = savedInstanceState.getBoolean(KEY_IS_LINEAR_MANAGER, true);
            LogUtil.i(TAG, "缓存布局(savedInstanceState),isLinearManager:" + isLinearManager);
        } else if (saveBundle != null) {
            productClassifyBean = saveBundle.getParcelable(KEY_PRODUCT_CLASSIFY_BEAN);
            businessId = saveBundle.getString(KEY_BUSINESS_ID);
            isLinearManager = saveBundle.getBoolean(KEY_IS_LINEAR_MANAGER, true);
            LogUtil.i(TAG, "缓存布局(saveBundle),isLinearManager:" + isLinearManager);
        }
    }

    /**
     * Chooses the data source: cached state if there is any, otherwise the arguments, where the
     * layout flag comes from the bean itself. With neither, the empty state is shown and the
     * fields stay null, so initializeInjector later skips injection.
     */
    private void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (savedInstanceState != null || saveBundle != null) {
            //尝试取缓存
            getSavedInstanceState(savedInstanceState);
        } else if (bundle != null && bundle.containsKey(KEY_PRODUCT_CLASSIFY_BEAN)) {
            productClassifyBean = bundle.getParcelable(KEY_PRODUCT_CLASSIFY_BEAN);
            businessId = bundle.getString(KEY_BUSINESS_ID);
            isLinearManager = productClassifyBean.isLinearManager();
            LogUtil.i(TAG, "默认布局,isLinearManager:" + isLinearManager);
        } else {
            loadFail(true);
        }
    }

    private void initView() {
        mRecyclerView = mRecyclerviewPtr.getRefreshableView();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Two vertical columns for the grid layout.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        linearAdapter = new ProductCompanyListAdapter(this);
        staggeredAdapter = new GetProductSpecListAdapter(this);
        // The restored or default flag decides which manager and adapter pair is attached first.
        if (isLinearManager) {
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(linearAdapter);
        } else {
            mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            mRecyclerView.setAdapter(staggeredAdapter);
        }
    }

    @OnClick(R.id.loadingView)
    public void onClick() {
        mPresenter.start();
    }

    private void initEvent() {
        linearAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's company model is stored as the view tag; rows without one are ignored.
                FoodCompanyModel companyModel = (FoodCompanyModel) v.getTag();
                if (companyModel != null) {
                    Intent intent = new Intent(getActivity(), FoodShopDetailsActivity.class);
                    intent.putExtra("key_food_company_info", companyModel);
                    intent.putExtra("key_food_type", productClassifyBean.getId());
                    // The shop detail screen receives the tapped company plus this list's
                    // classification id.
                    startActivityForResult(intent, 0);
                }

            }
        });
        linearAdapter.setFoodOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture view stores its company under a separate tag key, tag_pic_company,
                // and opens the same shop detail screen.
                FoodCompanyModel companyModel = (FoodCompanyModel) v.getTag(R.id.tag_pic_company);
                Intent intent = new Intent(getActivity(), FoodShopDetailsActivity.class);
                intent.putExtra("key_food_company_info", companyModel);
                intent.putExtra("key_food_type", productClassifyBean.getId());
                startActivityForResult(intent, 0);
            }
        });
        staggeredAdapter.setDetailListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductStaggeredModel productStaggeredModel = (ProductStaggeredModel) v.getTag();
                if (productStaggeredModel != null) {
                    // A grid item is a product, so minimal product and company models are built
                    // from its fields to open the product detail screen directly.
                    CompanyProductModel productModel = new CompanyProductModel(0);
                    FoodCompanyModel companyModel = new FoodCompanyModel();
                    productModel.setId(productStaggeredModel.getId());
                    companyModel.setCompanyId(productStaggeredModel.getCompanyId());
                    companyModel.setDeliveryList(productStaggeredModel.getDeliveryList());
                    companyModel.setCompanyName(productStaggeredModel.getEnterpriseName());
                    companyModel.setEnterImgPath(productStaggeredModel.getEnterImgPath());
                    Intent intent = new Intent(getActivity(), FoodDetailsActivity.class);
                    intent.putExtra("key_food_detail", productModel);
                    intent.putExtra("key_food_company_info", companyModel);
                    startActivity(intent);
                }
            }
        });
        // Pull down calls start again and pull up calls loadMore; the presenter sets which
        // directions are enabled through setPtrMode.
        mRecyclerviewPtr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mPresenter.start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mPresenter.loadMore();
            }
        });
    }

    /**
     * Builds the Dagger component from the view, business id, classification id, cached project
     * id, two fixed codes and the layout flag, then injects mPresenter. Without a classification
     * it only logs and returns, leaving mPresenter null.
     */
    private void initializeInjector() {
        if (productClassifyBean == null) {
            LogUtil.e(TAG, "productClassifyBean==null");
            return;
        }
        DaggerCompanyListComponent.builder()
                .applicationComponent(super.getApplicationComponent())
                .activityModule(super.getActivityModule())
                .companyListModule(new CompanyListModule(this, businessId, productClassifyBean.getId(), CacheUtil.getProjectId(), "01", "02", isLinearManager))
                .build()
                .inject(this);


    }

    @Override
    public void showCompanyLinearList(List<FoodCompanyModel> foodCompanyModels) {
        linearAdapter.setList(foodCompanyModels);
    }

    @Override
    public void setPtrMode(PullToRefreshBase.Mode ptrMode) {
        mRecyclerviewPtr.setMode(ptrMode);
    }

    @Override
    public void showCompanyStaggeredList(List<ProductStaggeredModel> productStaggeredModelList) {
        staggeredAdapter.setList(productStaggeredModelList);
    }

    /**
     * Empty because the presenter arrives by field injection instead.
     */
    @Override
    public void setPresenter(CompanyListContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    /**
     * Also reveals the content container that onViewTypeChange hides.
     */
    @Override
    public void hideLoading() {
        mRecyclerviewPtr.onRefreshComplete();
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUiContainer);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        mRecyclerviewPtr.onRefreshComplete();
        if (isEmptyDate) {
            mLoadingView.loadEmptyFoodCompany();
        } else {
            mLoadingView.loadDataFail();
        }
    }

    /**
     * This screen shows no dialog or toast, so these view callbacks do nothing.
     */
    @Override
    public void showDialog() {
    }

    @Override
    public void dimissDialog() {
    }


    @Override
    public void showToast(String toast) {
    }

    /**
     * Releases the presenter and the event subscription with the view. It then copies the
     * classification, business id and layout flag into saveBundle so the next onViewCreated on
     * this instance restores them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        EventBus.getDefault().unregister(this);
        if (productClassifyBean != null) {
            saveBundle = new Bundle();
            saveBundle.putParcelable(KEY_PRODUCT_CLASSIFY_BEAN, productClassifyBean);
            saveBundle.putString(KEY_BUSINESS_ID, businessId);
            saveBundle.putBoolean(KEY_IS_LINEAR_MANAGER, isLinearManager);
        }
    }
}
