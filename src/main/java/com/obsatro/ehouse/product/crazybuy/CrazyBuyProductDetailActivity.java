/*
 * Shows the detail page of a product sold in a timed sale, with its images, prices,
 * specifications, labels, first customer comment, paid items and a countdown to the sale's start
 * or end. The view tree is built by hand in onCreate, and an injected presenter then drives the
 * page through this class's View methods: showLoading/hideLoading/loadFail, showCrazyBuyDetail,
 * setCrazyBuyTask and the button setters. onCreate must read the intent extras before injection,
 * because the presenter's module is built from productId, actId, actType and pushMessageId.
 * EventBus events from the bottom-sheet fragments update the trolley badge, close the sheet, or
 * hand remind and buy-status changes back to the presenter. Any child screen that returns a
 * completed payment makes this activity finish with RESULT_OK.
 */
package com.obsatro.ehouse.product.crazybuy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.OnSheetDismissedListener;
import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.ProductDetailIndicatorAdapter;
import com.obsatro.ehouse.base.BaseActionBarAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerCrazyBuyProductDetailComponent;
import com.obsatro.ehouse.di.modules.CrazyBuyProductDetailModul;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.bean.CouponProductModel;
import com.obsatro.ehouse.model.bean.EvaluationInfo;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.LabelInfo;
import com.obsatro.ehouse.model.bean.OrderPayItemDetailModel;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.personal.LookCommentPicActivity;
import com.obsatro.ehouse.presenter.CrazyBuyProductDetailPresenter;
import com.obsatro.ehouse.presenter.contract.CrazyBuyProductDetailContract;
import com.obsatro.ehouse.product.FoodCommentActivity;
import com.obsatro.ehouse.product.ProductCouponFragment;
import com.obsatro.ehouse.product.ProductDetailEvent;
import com.obsatro.ehouse.product.SelectSpecFragment;
import com.obsatro.ehouse.product.ShoppingTrolleyActivity;
import com.obsatro.ehouse.product.groupon.FoodGroupOnOrderActivity;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.TimeUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.TagGroup;
import com.obsatro.ehouse.wiget.countdownview.CountdownView;
import com.obsatro.ehouse.wiget.fadingactionbar.extras.FadingActionBarHelper;
import com.obsatro.ehouse.wiget.fresco.ForegroundImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CrazyBuyProductDetailActivity extends BaseActionBarAppCompatActivity implements CrazyBuyProductDetailContract.View {

    public static final int PRODUCT_STATU_UNKONW = 0;//产品状态未知，客户端无法判断商品是否可以购买，需要到服务器请求
    public static final int PRODUCT_STATU_CHECK_STATUS = 1;//产品状态未知，需要确认检查一下状态
    public static final int PRODUCT_STATU_CAN_BUY = 2;//产品可以购买
    public static final int PRODUCT_STATU_CAN_NOT_BUY = 3;//产品不可以购买

    /**
     * setCrazyBuyTask compares the remind flag against these two values: "1" shows the remind text
     * with minutes, "0" shows the set-remind text, and any other string hides the remind button.
     */
    public static final String FLAG_REMIND = "1";
    public static final String FLAG_UNREMIND = "0";

    /**
     * Builds the scrolling body from a header layout and a content layout, and fades the action
     * bar background. createView is called in initContentView, and initActionBar only after
     * setContentView has run.
     */
    private FadingActionBarHelper helper;
    private FrameLayout rootView;
    /**
     * Id given to bottomSheetLayout so that SelectSpecFragment and ProductCouponFragment can be
     * shown into it through show(fragmentManager, id).
     */
    private final int BOTTOM_SHEET_LAYOUT_ID = 10001;

    private Button btnAddToTrolley;
    private Button btnBuy;
    private Button btnSetRemind;
    private ProductDetailIndicatorAdapter mIndicatorAdapter;
    private ViewPager mViewPager;
    private FixedIndicatorView mFixedIndicatorView;
    private ForegroundImageView topForegroundImageView;
    private ImageView ivCrazyBuyEnd;
    private TextView tvProductName;
    private TextView tvPrice;
    private TextView tvUnit;
    private TextView tvPriceCommon;
    private TextView tvOriginalPrice;
    private TextView tvMoneyUnit;
    private TextView tvCrazyBuyAttentionNumber;
    private TextView tvCrazyBuySales;
    private LinearLayout llCountDown;
    private TextView tvCountDown;
    private CountdownView mCountdownView;
    private LinearLayout llDesc;
    private LinearLayout llTaggroup;
    private TagGroup tagGroupFoodDesc;
    private TagGroup tagGroupFoodSpec;
    private RelativeLayout rlAchieveCoupon;
    private BannerComponent bannerComponent;
    private RelativeLayout rlFoodMoreDetail;
    private TextView tvDesc;

    private View footView;
    private View scrollView;
    private BottomSheetLayout bottomSheetLayout;

    private LinearLayout llComment;
    private RatingBar ratingBarComment;
    private TextView tvCommentNumber;
    private TextView tvCommentDate;
    private TextView tvCustomerNumber;
    private TextView tvComment;
    private ForegroundImageView ivComment1;
    private ForegroundImageView ivComment2;
    private ForegroundImageView ivComment3;
    private SimpleDraweeView headImage;
    private ImageView ivLike;

    private Button btnMoreComment;
    private TextView tvSupplier;
    private LoadingDialog mLoadingDialog;
    private LoadStateView loadStateView;
    private TextView tvTrolleyNumber;
    private ImageView ivTrolley;
    private String pushMessageId;
    private String productId;
    /**
     * actId and actType default to empty strings, so the injection module receives non-null values
     * even when the intent lacks those extras. productId has no default and stays null when the
     * product model extra is absent.
     */
    private String actId = "";
    private String actType = "";
    /**
     * Created in initEvent and shared by the three comment thumbnails and by the commenter's head
     * image, which all open the picture viewer through it.
     */
    private LookCommentPicActivity.ILookCommentPicListener lookCommentPicListener;
    /**
     * Holds one TextView per paid item, each positioned with RelativeLayout margins in setPayItem.
     */
    private ViewGroup v_payitem;

    /**
     * Filled by initializeInjector during onCreate. The lifecycle callbacks still null-check it
     * before use.
     */
    @Inject
    CrazyBuyProductDetailPresenter mPresenter;


    /**
     * The order of steps matters. The views must exist before setContentView, initData must run
     * before initializeInjector because the module takes the extras it reads, and initView must
     * run before initEvent attaches listeners. The presenter is started last, once every view it
     * calls back into is in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar();
        initContentView();
        // bottomSheetLayout is the outermost view, so every later findViewById for body views goes
        // through it.
        setContentView(bottomSheetLayout);
        helper.initActionBar(this);
        // Registered here and unregistered in onDestroy, so OnEvent receives events for the whole
        // life of the activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initData();
        initializeInjector();
        initView();
        initEvent();
        // Begins the first load. The load-state view calls start again when tapped after a
        // failure.
        mPresenter.start();
    }

    /**
     * Replaces the default action bar content with a custom layout. DISPLAY_SHOW_CUSTOM is the
     * only display option set, and the like button, trolley badge and trolley button are looked up
     * inside that custom view.
     */
    private void initActionBar() {
        // Action bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_activity_food_details);
        ivLike = (ImageView) actionBar.getCustomView().findViewById(R.id.btn_love);
        tvTrolleyNumber = (TextView) actionBar.getCustomView().findViewById(R.id.tv_number_trolley);
        ivTrolley = (ImageView) actionBar.getCustomView().findViewById(R.id.btn_shopping);
    }

    /**
     * Dispatches clicks from the custom action bar views by view id.
     */
    public void onClickActionBar(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_love:
                mPresenter.setProductLoveState();
                break;
            case R.id.btn_shopping:
                // The trolley opens only after the presenter reports a successful load. Request
                // code 0 sends its result back through onActivityResult.
                if (mPresenter.loadSuccess()) {
                    Intent intent = new Intent(this, ShoppingTrolleyActivity.class);
                    startActivityForResult(intent, 0);
                }
                break;
        }
    }

    /**
     * Builds the tree BottomSheetLayout > FrameLayout (background image, then a vertical
     * container). The container stacks the load-state view, the fading-action-bar scroll body and
     * the footer with the buttons.
     */
    private void initContentView() {
        helper = (FadingActionBarHelper) new FadingActionBarHelper()
                .actionBarBackground(R.drawable.bg_customer_action_bar)
                .headerLayout(R.layout.head_activity_crazy_buy_product_details)
                .contentLayout(R.layout.activity_crazy_buy_product_details)
                .parallax(false);

        rootView = new FrameLayout(this);
        LinearLayout container = new LinearLayout(this);
        ImageView ivBackground = new ImageView(this);
        ivBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivBackground.setImageResource(R.drawable.bg_layout_base);
        rootView.addView(ivBackground, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setOrientation(LinearLayout.VERTICAL);
        loadStateView = new LoadStateView(this);
        container.addView(loadStateView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Weight 1 makes the scroll body take the space left above the footer. While loading, the
        // scroll body and footer are gone, so the load-state view fills the container.
        scrollView = helper.createView(this);
        container.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        footView = LayoutInflater.from(this).inflate(R.layout.foot_layout_activity_food_crazy_buy_details, null);
        container.addView(footView);
        // Both stay hidden until hideLoading swaps them in for the load-state view.
        ViewUtil.gone(scrollView);
        ViewUtil.gone(footView);
        bottomSheetLayout = new BottomSheetLayout(this);
        bottomSheetLayout.setBackgroundResource(R.color.colorPrimary);
        bottomSheetLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A fixed id is needed because the sheet fragments are shown into this container by id.
        bottomSheetLayout.setId(BOTTOM_SHEET_LAYOUT_ID);
        bottomSheetLayout.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Copies the optional intent extras into fields. productId comes only from the parcelable
     * product model. pushMessageId falls back to an empty string, so jumpToOrderActivity leaves
     * that extra off the order intent.
     */
    private void initData() {
        if (getIntent().hasExtra("key_food_detail")) {
            CompanyProductModel productModel = getIntent().getParcelableExtra("key_food_detail");
            productId = productModel.getId();
        }
        if (getIntent().hasExtra("key_product_act_id")) {
            actId = getIntent().getStringExtra("key_product_act_id");
        }
        if (getIntent().hasExtra("key_product_act_type")) {
            actType = getIntent().getStringExtra("key_product_act_type");
        }
        if (getIntent().hasExtra("key_push_product_message_id")) {
            pushMessageId = getIntent().getStringExtra("key_push_product_message_id");
        } else {
            pushMessageId = "";
        }
    }

    /**
     * Builds the Dagger component and injects mPresenter. The module gets this view plus the ids
     * read in initData, so it must run after initData.
     */
    private void initializeInjector() {
        DaggerCrazyBuyProductDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .crazyBuyProductDetailModul(new CrazyBuyProductDetailModul(this, productId, actId, actType,
                        pushMessageId))
                .build().inject(this);
    }

    /**
     * Looks up body views through bottomSheetLayout and the three action buttons through footView,
     * which was inflated separately and added to the container.
     */
    private void initView() {
        mViewPager = (ViewPager) bottomSheetLayout.findViewById(R.id.viewpager);
        mFixedIndicatorView = (FixedIndicatorView) bottomSheetLayout.findViewById(R.id.indicator);
        topForegroundImageView = (ForegroundImageView) bottomSheetLayout.findViewById(R.id.fiv_top);
        ivCrazyBuyEnd = (ImageView)bottomSheetLayout.findViewById(R.id.iv_crazy_buy_end);
        tvProductName = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_name);
        tvPrice = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_price);
        tvUnit = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_unit);
        tvPriceCommon = (TextView) bottomSheetLayout.findViewById(R.id.tv_text_common_price);
        tvOriginalPrice = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_original_price);
        // setFlags replaces every paint flag, so anti-aliasing is set again together with
        // strike-through. The currency sign in front of the original price gets the same
        // treatment.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvMoneyUnit = (TextView) bottomSheetLayout.findViewById(R.id.tv_money_unit_food_original_price);
        tvMoneyUnit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvCrazyBuySales = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_craz_buy_number);
        tvCrazyBuyAttentionNumber = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_craz_buy_attention_number);
        llCountDown = (LinearLayout) bottomSheetLayout.findViewById(R.id.ll_count_down);
        tvCountDown = (TextView) bottomSheetLayout.findViewById(R.id.tv_crazy_buy_time);
        mCountdownView = (CountdownView) bottomSheetLayout.findViewById(R.id.cv_crazy_buy_time);
        tagGroupFoodDesc = (TagGroup) bottomSheetLayout.findViewById(R.id.tag_group_food_desc);
        llTaggroup = (LinearLayout) bottomSheetLayout.findViewById(R.id.ll_tag_group);
        tagGroupFoodSpec = (TagGroup) bottomSheetLayout.findViewById(R.id.tag_group_food_spec);
        rlAchieveCoupon = (RelativeLayout) bottomSheetLayout.findViewById(R.id.rl_container_coupon);
        llDesc = (LinearLayout) bottomSheetLayout.findViewById(R.id.layout_food_desc);
        tvDesc = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_desc);
        rlFoodMoreDetail = (RelativeLayout) bottomSheetLayout.findViewById(R.id.rl_food_more_detail);
        tvCommentNumber = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_rating_num);
        llComment = (LinearLayout) bottomSheetLayout.findViewById(R.id.layout_comment_info);
        ratingBarComment = (RatingBar) bottomSheetLayout.findViewById(R.id.rb_user_rating);
        tvCommentDate = (TextView) bottomSheetLayout.findViewById(R.id.tv_user_rate_time);
        tvCustomerNumber = (TextView) bottomSheetLayout.findViewById(R.id.tv_user_account);
        headImage = (SimpleDraweeView) bottomSheetLayout.findViewById(R.id.iv_headpic_activity_product_detail);
        tvComment = (TextView) bottomSheetLayout.findViewById(R.id.tv_user_rate_desc);
        ivComment1 = (ForegroundImageView) bottomSheetLayout.findViewById(R.id.iv_rating_pic1);
        ivComment2 = (ForegroundImageView) bottomSheetLayout.findViewById(R.id.iv_rating_pic2);
        ivComment3 = (ForegroundImageView) bottomSheetLayout.findViewById(R.id.iv_rating_pic3);
        btnMoreComment = (Button) bottomSheetLayout.findViewById(R.id.btn_more_rate);
        tvSupplier = (TextView) bottomSheetLayout.findViewById(R.id.tv_product_supplier);
        btnAddToTrolley = (Button) footView.findViewById(R.id.btn_add_to_shopping_trolley);
        btnBuy = (Button) footView.findViewById(R.id.btn_buy);
        btnSetRemind = (Button) footView.findViewById(R.id.btn_set_remind);
        v_payitem = (ViewGroup) bottomSheetLayout.findViewById(R.id.id_payitem);
        mCountdownView.customTimeShow(false,true,true,true,true);
    }

    /**
     * Delivered on the main thread. Only the first matching event kind is handled, checked in the
     * order shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(final ProductDetailEvent event) {
        if (event.isTrolleyRefresh()) {
            // The badge shows only for a non-empty count other than "0". Its text is still set in
            // every case, including empty.
            if (tvTrolleyNumber != null) {
                //购物车数量板的刷新
                if (!TextUtils.isEmpty(event.getEventData()) && !event.getEventData().equals("0")) {
                    ViewUtil.visiable(tvTrolleyNumber);
                } else {
                    ViewUtil.gone(tvTrolleyNumber);
                }
                tvTrolleyNumber.setText(event.getEventData());
            }
        } else if (event.isOperateProductInDetailEvent()) {
            //收起fragment
            bottomSheetLayout.addOnSheetDismissedListener(new OnSheetDismissedListener() {
                @Override
                public void onDismissed(BottomSheetLayout bottomSheetLayout) {
                    // The listener removes itself first, so a later, unrelated dismissal does not
                    // repeat the presenter's follow-up for this event.
                    bottomSheetLayout.removeOnSheetDismissedListener(this);
                    mPresenter.doSomethingAfterDimissSheet(event);
                }
            });
            // Dismissing triggers the listener added just above, so the presenter acts only after
            // the sheet has fully closed.
            bottomSheetLayout.dismissSheet();
        } else if (event.isDismissFragmentInDetailEvent()) {
            //选中规格的弹出框
            bottomSheetLayout.dismissSheet();
        } else if (event.isRefreshRemindFlag()) {
            mPresenter.refreshRemindFlag(event);
        } else if (event.isRefreshCrazyBuyProductCanBuyStatus()) {
            mPresenter.refreshBuyStatue(event);
        }
    }

    /**
     * Attaches click handlers to views found in initView, so it must run after initView. The
     * presenter handles retry, more-detail, coupon, trolley, buy and remind actions.
     */
    private void initEvent() {
        loadStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.start();
            }
        });
        rlFoodMoreDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter builds the intent. Request code 0 lets a completed payment from
                // that screen finish this activity.
                Intent intent = mPresenter.geProductMoreIntent(CrazyBuyProductDetailActivity.this);
                startActivityForResult(intent, 0);
            }
        });
        rlAchieveCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getProductCoupon();
            }
        });
        lookCommentPicListener = new LookCommentPicActivity.ILookCommentPicListener() {
            @Override
            public void onLookPic(String paths, int index) {
                // isFastDoubleClick drops a second tap that comes too soon, so the viewer does not
                // open twice.
                if (!SystemUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(CrazyBuyProductDetailActivity.this, LookCommentPicActivity.class);
                    intent.putExtra("key_image_path_comment", paths);
                    intent.putExtra("key_image_index_comment", index);
                    startActivity(intent);
                }
            }
        };
        // Each thumbnail's tag holds the whole comma-separated image string set in
        // showCrazyBuyDetail. The fixed index (0, 1 or 2) picks which picture the viewer opens on.
        ivComment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String paths = (String) v.getTag(R.id.tag_pic_detail);
                lookCommentPicListener.onLookPic(paths, 0);
            }
        });
        ivComment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String paths = (String) v.getTag(R.id.tag_pic_detail);
                lookCommentPicListener.onLookPic(paths, 1);
            }
        });
        ivComment3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String paths = (String) v.getTag(R.id.tag_pic_detail);
                lookCommentPicListener.onLookPic(paths, 2);
            }
        });
        btnAddToTrolley.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.addToTrolley();
            }
        });
        btnMoreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(CrazyBuyProductDetailActivity.this, FoodCommentActivity.class);
                    intent.putExtra("PRODUCTID", productId);
                    startActivity(intent);
                }
            }
        });
        // Guarded against double taps, so the presenter's buy flow starts once per tap.
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isFastDoubleClick()) mPresenter.buyProduct();
            }
        });
        tagGroupFoodSpec.setCheckListener(new TagGroup.CheckListener() {
            @Override
            public void check(int position) {
            }
        });
        btnSetRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setCrazyBuyRemind();
            }
        });
    }

    /**
     * Every child screen here is started with request code 0, so the code is not checked. Only a
     * result carrying result_pay_complete=true is passed on to the caller, with RESULT_OK, before
     * finishing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getBooleanExtra("result_pay_complete", false)) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void setLoveStatue(boolean love) {
        ivLike.setImageResource(love ? R.drawable.button_food_details_unlike : R.drawable.button_food_details_like);
    }

    /**
     * Packs the company, payment request, product, quantity and both timed-sale flags into the
     * order screen's intent. The spec extra is added only when one was chosen, and the push
     * message id only when non-empty.
     */
    @Override
    public void jumpToOrderActivity(FoodCompanyModel companyModel, PayRequestCompanyModel requestCompanyModel,
                                    ProductModel productInfo, int buyNumber, ProductSpecificationModel selectSpec) {
        Intent intent = new Intent(this, FoodGroupOnOrderActivity.class);
        intent.putExtra("key_food_company_info", companyModel);
        intent.putExtra("key_request_interal_money_model", requestCompanyModel);
        intent.putExtra("key_product_detail_list_food_order", productInfo);
        intent.putExtra("key_product_detail_number_food_order", buyNumber);
        intent.putExtra("key_food_buy_is_crazy_buy", true);
        intent.putExtra("key_product_is_crazy_buy", true);
        if (selectSpec != null) {
            intent.putExtra("key_product_detail_spec_food_order", selectSpec);
        }
        if (!TextUtils.isEmpty(pushMessageId)) {
            intent.putExtra("key_push_product_message_id", pushMessageId);
        }
        startActivityForResult(intent, 0);
    }

    /**
     * The presenter prepares the bundle. The fragment is shown inside the bottom sheet and closed
     * again through the dismiss events handled in OnEvent.
     */
    @Override
    public void showSpecFragment(Bundle bundle) {
        SelectSpecFragment selectSpecFragment = new SelectSpecFragment();
        selectSpecFragment.setArguments(bundle);
        selectSpecFragment.show(getSupportFragmentManager(), BOTTOM_SHEET_LAYOUT_ID);
    }

    @Override
    public void setBtnBuyText(String productCanNotBuyDescription) {
        btnBuy.setText(productCanNotBuyDescription);
    }

    @Override
    public void setBtnBuyEnable(boolean enable) {
        btnBuy.setEnabled(enable);
    }

    @Override
    public void setBtnRemindText(String remind) {
        btnSetRemind.setText(remind);
    }

    /**
     * bannerComponent exists only after initAdImages has taken the multi-image branch. Before
     * that, the call does nothing.
     */
    @Override
    public void startAutoPlayAd(boolean start) {
        if (bannerComponent != null) {
            if (start) {
                bannerComponent.startAutoPlay();
            } else{
                bannerComponent.stopAutoPlay();
            }
        }
    }

    @Override
    public void setBtnSetRemindText(String remindText) {
        btnSetRemind.setText(remindText);
    }

    @Override
    public void goneBtnSetRemind() {
        ViewUtil.gone(btnSetRemind);
    }

    /**
     * Fills the body from the loaded detail. The price, unit and images come from the first
     * specification when any exist, and from the product model otherwise; then the image area,
     * label text, first comment and paid items are filled. Any of the models being null, or a
     * non-numeric evaluation count, throws.
     */
    @Override
    public void showCrazyBuyDetail(final ProductDetailModel detailModel, ProductModel productInfo,
                                   List<ProductSpecificationModel> specificationModelList, FoodCompanyModel companyModel) {
        ArrayList<String> foodImages = new ArrayList<>();
        // An isLike value of 0 selects the unlike drawable; any other value selects the like
        // drawable.
        if (productInfo.getIsLike() == 0) {
            ivLike.setImageResource(R.drawable.button_food_details_unlike);
        } else {
            ivLike.setImageResource(R.drawable.button_food_details_like);
        }
        tvSupplier.setText("本商品由" + companyModel.getCompanyName() + "提供");
        tvProductName.setText(productInfo.getProductName());
        setFoodDescTagGroup(detailModel);
        String productImageStr;
        if (detailModel.isDesc()) {
            ViewUtil.visiable(rlFoodMoreDetail);
        } else {
            ViewUtil.gone(rlFoodMoreDetail);
        }
        if (detailModel.isHasCourtesy()) {
            ViewUtil.visiable(rlAchieveCoupon);
        } else {
            ViewUtil.gone(rlAchieveCoupon);
        }
        //如果规格列表不为空，则取默认的规格显示
        if (specificationModelList != null && !specificationModelList.isEmpty()) {
            //如果规格列表只有一个，则将规格进行隐藏,取默认的规格值
            if (specificationModelList.size() == 1) {
                // The specification tag row is hidden in every branch. The first specification is
                // still selected through setDefaultTags, so the presenter and the price shown
                // agree on it.
                ViewUtil.gone(llTaggroup);
                //给规格List设立默认值,跳转规格参数和显示都取默认位置的规格
                ProductSpecificationModel selectSpec = setDefaultTags(specificationModelList);
                // Images come from the first specification's comma-separated string. For example,
                // "a.jpg,b.jpg" gives two entries and therefore the carousel.
                productImageStr = specificationModelList.get(0).getProductImage();
                if (!TextUtils.isEmpty(productImageStr)) {
                    String[] productImage = productImageStr.split(",");
                    for (int j = 0; j < productImage.length; j++) {
                        foodImages.add(productImage[j]);
                    }
                }
                tvPrice.setText(getString(R.string.money_unit_rmb) + selectSpec.getPrice());
                // An original price of zero or less hides the original price, its currency sign
                // and its label. Invisible rather than gone keeps their space in the layout.
                if(selectSpec.getOriginalPrice()<=0.00f) {
                    ViewUtil.invisible(tvMoneyUnit);
                    ViewUtil.invisible(tvOriginalPrice);
                    ViewUtil.invisible(tvPriceCommon);
                } else {
                    tvOriginalPrice.setText("" + selectSpec.getOriginalPrice());
                }
                // A unit such as "kg" is shown as "/kg". An empty unit hides the view but keeps
                // its space.
                if (TextUtils.isEmpty(selectSpec.getUnit())) {
                    ViewUtil.invisible(tvUnit);
                } else {
                    tvUnit.setText("/" + selectSpec.getUnit());
                    ViewUtil.visiable(tvUnit);
                }
            } else {
                ViewUtil.gone(llTaggroup);
                //给规格List设立默认值,跳转规格参数和显示都取默认位置的规格
                ProductSpecificationModel selectSpec = setDefaultTags(specificationModelList);
                // This multi-spec branch shows the same values as the single-spec branch, all
                // taken from the first specification.
                productImageStr = specificationModelList.get(0).getProductImage();
                if (!TextUtils.isEmpty(productImageStr)) {
                    String[] productImage = productImageStr.split(",");
                    for (int j = 0; j < productImage.length; j++) {
                        foodImages.add(productImage[j]);
                    }
                }
                tvPrice.setText(getString(R.string.money_unit_rmb) + selectSpec.getPrice());
                if(selectSpec.getOriginalPrice()<=0.00f) {
                    ViewUtil.invisible(tvMoneyUnit);
                    ViewUtil.invisible(tvOriginalPrice);
                    ViewUtil.invisible(tvPriceCommon);
                } else {
                    tvOriginalPrice.setText("" + selectSpec.getOriginalPrice());
                }
                if (TextUtils.isEmpty(selectSpec.getUnit())) {
                    ViewUtil.invisible(tvUnit);
                } else {
                    tvUnit.setText("/" + selectSpec.getUnit());
                    ViewUtil.visiable(tvUnit);
                }
            }
        } else {
            //规格为空，则跳转情况只能取productmodel，显示也只能设置一个默认的，没有可切换的规格信息
            ViewUtil.gone(llTaggroup);
            // With no specifications, price, unit and images all come from the product model
            // itself.
            productImageStr = productInfo.getProductImage();
            tvPrice.setText(getString(R.string.money_unit_rmb) + productInfo.getPrice());
            if(productInfo.getOriginalPrice()<=0.00f) {
                ViewUtil.invisible(tvMoneyUnit);
                ViewUtil.invisible(tvOriginalPrice);
                ViewUtil.invisible(tvPriceCommon);
            }else {
                tvOriginalPrice.setText("" + productInfo.getOriginalPrice());
            }
            if (TextUtils.isEmpty(productInfo.getUnit())) {
                ViewUtil.invisible(tvUnit);
            } else {
                tvUnit.setText("/" + productInfo.getUnit());
                ViewUtil.visiable(tvUnit);
            }
            if (!TextUtils.isEmpty(productImageStr)) {
                String[] productImage = productImageStr.split(",");
                for (int j = 0; j < productImage.length; j++) {
                    foodImages.add(productImage[j]);
                }
            }
        }
        // The raw image string is passed along as well. A single image is shown straight from it,
        // and the picture viewer receives it as its path list.
        initAdImages(foodImages, productImageStr);
        // Removes the first and last characters of the label's string form. For a string like "[x,
        // y]" this leaves "x, y". The string needs at least two characters, and an empty result
        // hides the description row.
        StringBuilder tagBuilder = new StringBuilder(detailModel.getLabel().toString());
        tagBuilder.deleteCharAt(tagBuilder.length() - 1).deleteCharAt(0);
        if (TextUtils.isEmpty(tagBuilder.toString())) {
            ViewUtil.gone(llDesc);
        } else {
            ViewUtil.visiable(llDesc);
            tvDesc.setText(tagBuilder.toString());
        }
        // The count arrives as a string and must parse as an int. Only the first evaluation is
        // shown, so a count above zero requires the evaluation list to hold at least one entry.
        int commentCount = Integer.parseInt(detailModel.getEvaluationCount());
        if (commentCount > 0) {
            ViewUtil.visiable(llComment);
            ViewUtil.visiable(tvCommentNumber);
            ViewUtil.visiable(btnMoreComment);
            tvCommentNumber.setText("(" + commentCount + ")");
            final EvaluationInfo evaluationInfo = (EvaluationInfo) detailModel.getEvaluation().get(0);
            ratingBarComment.setRating(evaluationInfo.getEvaluationVal());
            tvCommentDate.setText(TimeUtil.formatTime2Date(evaluationInfo.getCreateTime()));
            tvCustomerNumber.setText(evaluationInfo.getTel());
            tvComment.setText(evaluationInfo.getEvaluationContent());
            headImage.setImageURI(evaluationInfo.getUserImage());
            // The head image becomes clickable only when a user image exists. It then opens that
            // single path at index 0.
            if (!TextUtils.isEmpty(evaluationInfo.getUserImage())) {
                headImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lookCommentPicListener.onLookPic(evaluationInfo.getUserImage(), 0);
                    }
                });
            }
            // Up to three thumbnails come from the comma-separated evaluation images. For example,
            // "p1,p2" fills the first two and leaves the third as it was. Images beyond the third
            // are still reachable in the viewer through the tag string.
            String[] list = null;
            int size = 0;
            if (!TextUtils.isEmpty(evaluationInfo.getEvaluationImage())) {
                list = evaluationInfo.getEvaluationImage().split(",");
                size = list.length;
            }
            if (list != null && size > 0) {
                ivComment1.setVisibility(View.VISIBLE);
                ivComment1.setImageURI(list[0]);
                ivComment1.setTag(R.id.tag_pic_detail, evaluationInfo.getEvaluationImage());
                if (size > 1) {
                    ivComment2.setVisibility(View.VISIBLE);
                    ivComment2.setImageURI(list[1]);
                    ivComment2.setTag(R.id.tag_pic_detail, evaluationInfo.getEvaluationImage());
                }
                if (size > 2) {
                    ivComment3.setVisibility(View.VISIBLE);
                    ivComment3.setImageURI(list[2]);
                    ivComment3.setTag(R.id.tag_pic_detail, evaluationInfo.getEvaluationImage());
                }
            }
        } else {
            ViewUtil.gone(llComment);
            ViewUtil.gone(tvCommentNumber);
            ViewUtil.gone(btnMoreComment);
        }
        // Runs last, after the rest of the body is filled.
        setPayItem(productInfo);
    }

    /**
     * 绑定支付项
     *
     * @param productInfo
     */
    private void setPayItem(ProductModel productInfo) {
        // Lays the paid items out in a three-column grid. The container is hidden when the product
        // or its list is null or empty.
        if (null != productInfo) {
            List<OrderPayItemDetailModel> list = productInfo.getPaidItemList();
            if (null != list && 0 != list.size()) {
                ViewUtil.visiable(v_payitem);
                // The font is loaded from the assets on each call. Every row TextView uses it when
                // it is non-null.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/LantingXihei.ttf");
                int countLine = 3, lineTextColor = getResources().getColor(R.color.gray_load_view_text);
                float lineTextSize = 12;
                int screen_width = SystemUtil.getScreenWidth(this), margin_normal_margin = getResources().getDimensionPixelSize(R.dimen.margin_normal_margin);
                // Each column is a third of the screen width minus the two side margins. For
                // example, a 1080 px screen with a 30 px margin gives (1080 - 60) / 3 = 340 px.
                // Rows are 32 px apart.
                int lineWidth = (screen_width - margin_normal_margin * 2) / countLine, lineHeight = 32;
                // Clearing first stops a second call from stacking a new grid on top of the old
                // one.
                v_payitem.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    //绑定支付项
                    final TextView tv = new TextView(this);
                    tv.setTextColor(lineTextColor);
                    tv.setGravity(Gravity.LEFT);
                    tv.setTextSize(lineTextSize);
                    tv.setId(i);
                    OrderPayItemDetailModel item = list.get(i);
                    // A null item still takes a grid cell, with empty text.
                    if (null != item) {
                        tv.setText(item.getItemName() + " " + item.getPrice() + "元");
                    }
                    if (null != typeface) {
                        tv.setTypeface(typeface);
                    }
                    // For i = 4: line = 4 / 3 = 1 and col = 4 % 3 = 1, giving a top margin of 32
                    // and a left margin of one column width.
                    final int line = i / countLine, col = i % countLine;
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    relativeParams.topMargin = line * lineHeight;
                    relativeParams.leftMargin = col * lineWidth;
                    v_payitem.addView(tv, relativeParams);
                }
            } else {
                ViewUtil.gone(v_payitem);
            }
        } else {
            ViewUtil.gone(v_payitem);
        }
    }

    /**
     * 单图直接显示 多图轮播
     *
     * @param foodImages
     */
    private void initAdImages(final ArrayList<String> foodImages, final String productImageStr) {
        // Zero or one image shows the static header image loaded from the raw string, hides the
        // pager and indicator, and stops any running auto-play. More images switch to the
        // carousel.
        if (foodImages.isEmpty() || foodImages.size() == 1) {
            ViewUtil.visiable(topForegroundImageView);
            ViewUtil.gone(mFixedIndicatorView);
            ViewUtil.gone(mViewPager);
            startAutoPlayAd(false);
            topForegroundImageView.setImageURI(productImageStr);
            topForegroundImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CrazyBuyProductDetailActivity.this, LookCommentPicActivity.class);
                    intent.putExtra("key_image_path_comment", productImageStr);
                    intent.putExtra("key_image_index_comment", 0);
                    startActivity(intent);
                }
            });
        } else {
            // The adapter and banner are created once and reused, so a later reload only swaps the
            // image list.
            if (mIndicatorAdapter == null) {
                mIndicatorAdapter = new ProductDetailIndicatorAdapter(this);
            }
            if (bannerComponent == null) {
                bannerComponent = new BannerComponent(mFixedIndicatorView, mViewPager, false);
            }
            bannerComponent.setAdapter(mIndicatorAdapter);
            mIndicatorAdapter.setList(foodImages);
            mIndicatorAdapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter must tag each page view with its Integer position, because the
                    // tag is unboxed to int here.
                    int position = (int) view.getTag();
                    Intent intent = new Intent(CrazyBuyProductDetailActivity.this, LookCommentPicActivity.class);
                    intent.putExtra("key_image_path_comment", productImageStr);
                    intent.putExtra("key_image_index_comment", position);
                    startActivity(intent);
                }
            });
            ViewUtil.gone(topForegroundImageView);
            ViewUtil.visiable(mFixedIndicatorView);
            ViewUtil.visiable(mViewPager);
            // Auto-play starts only after bannerComponent has been created just above;
            // startAutoPlayAd ignores calls while it is null.
            startAutoPlayAd(true);
        }
    }

    //设置商品标签
    //（例如【天天5折】【第二件0元|两件起购】）
    private void setFoodDescTagGroup(ProductDetailModel productDetailModel) {
        // Shows each label's type as a tag, in list order. A null or empty list hides the tag
        // group.
        List<LabelInfo> labes = productDetailModel.getLabels();
        if (labes == null || labes.isEmpty()) {
            ViewUtil.gone(tagGroupFoodDesc);
        } else {
            List<String> tagDesc = new ArrayList<>();
            for (int i = 0; i < labes.size(); i++) {
                tagDesc.add(labes.get(i).getLabelType());
            }
            tagGroupFoodDesc.setTags(tagDesc);
            ViewUtil.visiable(tagGroupFoodDesc);
        }
    }

    //初始化商品规格信息默认状态，选中数据源第一条
    private ProductSpecificationModel setDefaultTags(final List<ProductSpecificationModel> specificationModelList) {
        // Fills the spec tags with the specification names in list order, checks position 0, and
        // tells the presenter that this first entry is the default. The list must be non-empty;
        // callers check this before calling.
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < specificationModelList.size(); i++) {
            tags.add(specificationModelList.get(i).getSpecName());
        }
        tagGroupFoodSpec.setTags(tags);
        changSpecTag(0,true);
        ProductSpecificationModel productSpecificationModel = specificationModelList.get(0);
        mPresenter.setDefaultSpec(productSpecificationModel);
        return productSpecificationModel;
    }

    /**
     * The position must lie within the tags set by setDefaultTags, because getTagAt is not
     * range-checked here.
     */
    @Override
    public void changSpecTag(int selectSpecPosition, boolean select) {
        tagGroupFoodSpec.getTagAt(selectSpecPosition).setChecked(select);
    }

    /**
     * Chooses the countdown phase from server-sent millisecond strings, which must parse as longs.
     * A status of 0 always means the sale has not started, whatever the times. Otherwise, a now
     * strictly between begin and end means the sale is running, and a now after end means it is
     * over. A now equal to begin or end, or before begin, matches neither test and hides the
     * countdown row.
     */
    @Override
    public void setCrazyBuyTask(final ProductDetailModel detailModel, int crazyBuyStatus, String remindFlag) {
        final long startMillisecond = Long.parseLong(detailModel.getBeginMillisecond());
        final long endMillisecond = Long.parseLong(detailModel.getEndMillisecond());
        long nowMillisecond = Long.parseLong(detailModel.getNowMillisecond());
        if (crazyBuyStatus == 0) {//抢购未开始
            ViewUtil.visiable(tvCrazyBuyAttentionNumber);
            ViewUtil.gone(tvCrazyBuySales);
            ViewUtil.visiable(btnSetRemind);
            ViewUtil.gone(btnAddToTrolley);
            ViewUtil.gone(btnBuy);
            ViewUtil.gone(ivCrazyBuyEnd);
            tvCrazyBuyAttentionNumber.setText(String.format(getString(R.string.tv_crazy_buy_attention_number), "" + detailModel.getProduct().getLikeNum()));
            tvCountDown.setText(getString(R.string.tv_crazy_buy_start_time));
            // remindFlag must be non-null, because equals is called on it.
            if (remindFlag.equals(FLAG_REMIND)) {
                btnSetRemind.setText(String.format(getString(R.string.crazy_buy_remind), detailModel.getRemindMinite()));
            } else if (remindFlag.equals(FLAG_UNREMIND)) {
                btnSetRemind.setText(getString(R.string.crazy_buy_set_remind));
            } else {
                ViewUtil.gone(btnSetRemind);
            }
            // For example, begin = 10000 and now = 4000 count down 6000 ms to the start.
            long countdownTime = startMillisecond - nowMillisecond;
            mCountdownView.start(countdownTime);
            mCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // When the start is reached, the countdown restarts for the full sale length
                    // (end - begin). The presenter is set to status 1 and reloads the detail.
                    long countdownTime = endMillisecond - startMillisecond;
                    cv.start(countdownTime);
                    ViewUtil.gone(btnSetRemind);
                    ViewUtil.gone(btnAddToTrolley);
                    ViewUtil.visiable(btnBuy);
                    mPresenter.setCrazyBuyStatus(1);
                    mPresenter.setCrazyBuyStart(true);
                    mPresenter.getProductDetail();
                }
            });
        } else if (nowMillisecond > startMillisecond && nowMillisecond < endMillisecond) {//抢购中
            ViewUtil.gone(tvCrazyBuyAttentionNumber);
            ViewUtil.visiable(tvCrazyBuySales);
            ViewUtil.gone(btnAddToTrolley);
            ViewUtil.gone(btnSetRemind);
            ViewUtil.visiable(btnBuy);
            int sales = Integer.parseInt(detailModel.getProduct().getSales());
            int totlaNumber = detailModel.getProduct().getProductNum();
            // A product count of 0 or less never counts as sold out. For example, a count of 50
            // with sales "50" disables buying and shows the end mark.
            if (totlaNumber > 0 && sales >= totlaNumber) {
                btnBuy.setEnabled(false);
                ViewUtil.visiable(ivCrazyBuyEnd);
            } else {
                btnBuy.setEnabled(true);
                ViewUtil.gone(ivCrazyBuyEnd);
            }

            tvCrazyBuySales.setText(String.format(getString(R.string.tv_crazy_buy_number), "" + detailModel.getProduct().getSales()));
            tvCountDown.setText(getString(R.string.tv_crazy_buy_end_time));
            // Counts down from now to the end. When it reaches zero, buying is disabled, the
            // presenter is set to status 2 and the detail is reloaded.
            long countdownTime = endMillisecond - nowMillisecond;
            mCountdownView.start(countdownTime);
            mCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    btnAddToTrolley.setEnabled(false);
                    btnBuy.setEnabled(false);
                    mPresenter.setCrazyBuyEnd(true);
                    mPresenter.setCrazyBuyStatus(2);
                    mPresenter.getProductDetail();
                    ViewUtil.gone(mCountdownView);
                    tvCountDown.setText(getString(R.string.tv_crazy_buy_end));
                }
            });
        } else if (nowMillisecond > endMillisecond) {//已结束
            ViewUtil.gone(tvCrazyBuyAttentionNumber);
            ViewUtil.visiable(tvCrazyBuySales);
            ViewUtil.visiable(btnBuy);
            ViewUtil.gone(btnSetRemind);
            ViewUtil.gone(btnAddToTrolley);
            ViewUtil.visiable(ivCrazyBuyEnd);
            ViewUtil.gone(mCountdownView);
            tvCountDown.setText(getString(R.string.tv_crazy_buy_end));
            btnAddToTrolley.setEnabled(false);
            btnBuy.setEnabled(false);
            tvCrazyBuySales.setText(String.format(getString(R.string.tv_crazy_buy_number), "" + detailModel.getProduct().getSales()));
        } else {
            ViewUtil.gone(llCountDown);
        }
    }

    /**
     * Left empty; the presenter arrives through field injection in initializeInjector.
     */
    @Override
    public void setPresenter(CrazyBuyProductDetailContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {
        loadStateView.loading();
    }

    /**
     * Swaps the load-state view for the scroll body and footer that were hidden in
     * initContentView.
     */
    @Override
    public void hideLoading() {
        ViewUtil.gone(loadStateView);
        ViewUtil.visiable(scrollView);
        ViewUtil.visiable(footView);
    }

    /**
     * Shows the failure state, which restarts the presenter when tapped (see initEvent).
     */
    @Override
    public void loadFail(boolean emptyDate) {
        loadStateView.loadDataFail();
    }

    /**
     * The dialog is created on first use. The isAdded check keeps a second show from adding it
     * twice.
     */
    @Override
    public void showDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * dismissAllowingStateLoss lets the dialog close even after the activity's state has been
     * saved.
     */
    @Override
    public void dimissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(this, toast);
    }

    /**
     * Overridden with an empty body and no super call, so the base class's status bar step does
     * nothing for this screen.
     */
    @Override
    protected void setStatusBar() {

    }

    /**
     * The presenter's resume and pause follow the activity's own lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.pause();
        }
    }

    /**
     * Unregisters from EventBus to match the registration in onCreate, then releases the
     * presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    /**
     * Passes the product id and coupon model to the coupon fragment, which opens inside the bottom
     * sheet like the spec fragment.
     */
    @Override
    public void showCouponFragment(CouponProductModel couponProductModel) {
        Bundle bundle = new Bundle();
        bundle.putString("key_product_id_to_coupon", productId);
        bundle.putParcelable("key_coupon_product_model", couponProductModel);
        ProductCouponFragment productCouponFragment = new ProductCouponFragment();
        productCouponFragment.setArguments(bundle);
        productCouponFragment.show(getSupportFragmentManager(),BOTTOM_SHEET_LAYOUT_ID);
    }
}
