/*
 * Screen for one welfare business that shows its product categories as swipeable tabs, with a
 * pop-up grid for jumping between them, a linear-view switch and a cart count badge. The title and
 * business code come from a WelfareBean in the launching intent. That code, the project id and the
 * user id then build the injected presenter, which loads data and answers through the View
 * callbacks. Tab changes, pop-up picks and the view switch are all forwarded to the presenter.
 * ProductDetailEvent messages on EventBus refresh the badge.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.PopRecycleViewAdapter;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerWelfareFoodMainComponent;
import com.obsatro.ehouse.di.modules.WelfareFoodMainModule;
import com.obsatro.ehouse.model.bean.BusProductClassifyBean;
import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.presenter.WelfareFoodMainPresenter;
import com.obsatro.ehouse.presenter.contract.WelfareFoodMainContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelfareFoodActivity extends BaseSwipBackAppCompatActivity implements WelfareFoodMainContract.View {

    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.iv_show_more_type)
    ImageView mIvShowMoreType;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_number_trolley)
    TextView mTvNumberTrolley;
    @BindView(R.id.img_shopping_trolley)
    ImageView mImgShoppingTrolley;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.smartTabLayout)
    SmartTabLayout mSmartTabLayout;
    @BindView(R.id.container_smart_tab_layout)
    AutoRelativeLayout mContainerSmartTabLayout;
    @BindView(R.id.cb_change_view_fragment_food)
    CheckBox mCbChangeViewFragmentFood;
    @BindView(R.id.ll_btn_container)
    AutoLinearLayout mLlBtnContainer;
    @BindView(R.id.uicontainer)
    AutoLinearLayout mUicontainer;
    /**
     * Built in initPopView and shown below the tab strip from onClick.
     */
    private PopupWindow popWindow;
    private RecyclerView popRecyclerView;
    private PopRecycleViewAdapter popRecycleViewAdapter;
    private String title;
    /**
     * Holds the launching intent read in initData.
     */
    private Intent getIntent;
    /**
     * Read from the intent before injection, because the presenter's module is built with it.
     */
    private String busCode;
    private TextView tvPopDismiss;

    private final String TAG = "WelfareFoodActivity";
    @Inject
    WelfareFoodMainPresenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_welfare_food;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Order matters here. initData must read busCode before initializeInjector builds the
        // module with it, and injection must finish before mPresenter.start, because mPresenter is
        // null until then.
        initData();
        initView();
        initEvent();
        initializeInjector();
        mPresenter.start();
    }

    private void initializeInjector() {
        DaggerWelfareFoodMainComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .welfareFoodMainModule(new WelfareFoodMainModule(this, busCode, CacheUtil.getProjectId(), CacheUtil.getUserId()))
                .build()
                .inject(this);
    }

    private void initData() {
        getIntent = getIntent();
        // Without this extra, title and busCode stay null and the module receives a null business
        // code.
        if (getIntent.hasExtra("key_model_parameters_detail")) {
            WelfareBean mWelfareBean = getIntent.getParcelableExtra("key_model_parameters_detail");
            title = mWelfareBean.getName();
            busCode = mWelfareBean.getBusCode();
        }
    }

    private void initView() {
        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt
        // while swiping.
        mViewpager.setOffscreenPageLimit(2);
        mTvTitle.setText(title);
    }

    @OnClick({R.id.loadingView, R.id.img_shopping_trolley, R.id.iv_show_more_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loadingView:
                mPresenter.start();
                break;
            case R.id.img_shopping_trolley:

                startActivity(new Intent(this, ShoppingTrolleyActivity.class));
                break;
            case R.id.iv_show_more_type:
                // Drops the pop-up below the tab strip, which requires initPopView to have run
                // first.
                popWindow.showAsDropDown(mSmartTabLayout);
                break;

        }
    }

    private void initEvent() {
        mCbChangeViewFragmentFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box's new checked state is sent as the requested view type.
                boolean checked = mCbChangeViewFragmentFood.isChecked();
                mPresenter.switchViewType(checked);
            }
        });

        mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is forwarded, and the scroll callbacks are left empty.
                mPresenter.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProductDetailEvent event) {
        // Only events flagged as trolley refreshes update the badge, and their data is the count
        // as a string.
        if (event.isTrolleyRefresh()) {
            showShoppingNumber(event.getEventData());
        }
    }

    @Override
    public void showShoppingNumber(String number) {
        // The badge hides for a null or empty string and for non-positive counts, so "0" hides it
        // and "3" shows 3. Because the string is parsed as a float, "2.5" also counts as positive.
        if (TextUtils.isEmpty(number)) {
            ViewUtil.gone(mTvNumberTrolley);
        } else if (Float.parseFloat(number) <= 0) {
            ViewUtil.gone(mTvNumberTrolley);
        } else {
            ViewUtil.visiable(mTvNumberTrolley);
            mTvNumberTrolley.setText(number);
        }
    }

    @Override
    public void showBusiness(FragmentPagerItems fragmentPagerItems, int size) {
        hideLoading();
        // More than three tabs shows the more-types button, and exactly one hides the whole tab
        // strip. Two or three show the strip without the button, so size 5 shows both, size 1
        // shows neither, and size 2 shows only the strip.
        if (size > 3) {
            ViewUtil.visiable(mIvShowMoreType);
        } else {
            if (size == 1 ){
                ViewUtil.gone(mContainerSmartTabLayout);
            }
            ViewUtil.gone(mIvShowMoreType);
        }
        // Each call creates a new state-saving pager adapter to replace the old one, then
        // re-attaches the tab strip to the pager.
        FragmentStatePagerItemAdapter adapter = new FragmentStatePagerItemAdapter(getSupportFragmentManager(), fragmentPagerItems);
        mViewpager.setAdapter(adapter);
        mSmartTabLayout.setViewPager(mViewpager);
    }

    @Override
    public void initPopView(List<BusProductClassifyBean> productClassifyBeanList) {
        View contentView = getLayoutInflater().inflate(R.layout.view_more_select_popupwindow, null);
        popRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        tvPopDismiss = (TextView) contentView.findViewById(R.id.tv_pop_dismiss);
        // Categories are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        popRecyclerView.setLayoutManager(gridLayoutManager);
        popRecycleViewAdapter = new PopRecycleViewAdapter(this);
        popRecycleViewAdapter.setLastPosition(0);
        popRecycleViewAdapter.setFoodBusinessModels(productClassifyBeanList);
        popRecyclerView.setAdapter(popRecycleViewAdapter);

        popRecycleViewAdapter.setSelctListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each grid cell carries its position as an Integer tag. The choice goes to the
                // presenter and the pop-up closes.
                int position = (Integer) v.getTag();
                mPresenter.onPopSelect(position);
                if (popWindow.isShowing()) {
                    popWindow.dismiss();
                }

            }
        });
        tvPopDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            }
        });

        // Width and height of -1 are MATCH_PARENT, so the pop-up fills the screen, and focusable
        // true lets it take key input.
        popWindow = new PopupWindow(contentView, -1, -1, true);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        // A transparent background drawable, so only the inflated content is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popWindow.setBackgroundDrawable(dw);
    }

    @Override
    public void showViewType(boolean isLinearView) {
        mCbChangeViewFragmentFood.setChecked(isLinearView);
    }

    @Override
    public void showSelectView(int position) {
        // false jumps straight to the page without the scroll animation. The pop-up grid is then
        // redrawn for the new selection.
        mViewpager.setCurrentItem(position, false);
        popRecycleViewAdapter.notifyDataSetChanged();
    }

    /**
     * Left empty because mPresenter arrives through field injection instead.
     */
    @Override
    public void setPresenter(WelfareFoodMainContract.Presenter presenter) {
    }


    @Override
    public void showLoading() {
        // Unlike hideLoading, this neither hides nor shows the content container.
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // true shows the empty-data state, and false shows the load-failure state.
        if (isEmptyDate) {
            mLoadingView.loadEmptyData();
        } else {
            mLoadingView.loadDataFail();
        }
    }

    /**
     * Dialog and toast requests from the presenter are ignored on this screen.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the presenter first, then stops the EventBus delivery that onCreate registered.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
