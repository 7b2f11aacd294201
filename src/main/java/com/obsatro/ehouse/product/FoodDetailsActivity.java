/*
 * Shows one food product's details and lets the user pick a spec and quantity, then add it to the
 * cart or buy it. onCreate builds the screen in code, then reads the intent, injects
 * ProductDetailsPresenter through Dagger and starts it. That order matters, because the module
 * needs productId and the listeners need the views. The presenter calls back into the View methods
 * below to render data, while taps, quantity edits and EventBus events from the spec sheet are
 * passed to it. Purchase screens are started for result, so a completed payment closes this screen
 * too.
 */
package com.obsatro.ehouse.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.OnSheetDismissedListener;
import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.ProductDetailIndicatorAdapter;
import com.obsatro.ehouse.base.BaseActionBarAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerProductDetailsComponent;
import com.obsatro.ehouse.di.modules.ProductDetailsModule;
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
import com.obsatro.ehouse.presenter.ProductDetailsPresenter;
import com.obsatro.ehouse.presenter.contract.ProductDetailsContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.TimeUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.TagGroup;
import com.obsatro.ehouse.wiget.fadingactionbar.extras.FadingActionBarHelper;
import com.obsatro.ehouse.wiget.fresco.ForegroundImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 美食产品：商品详情
 */
public class FoodDetailsActivity extends BaseActionBarAppCompatActivity implements ProductDetailsContract.View {

    /**
     * Set as the id of the bottom sheet layout and passed to the show calls of the spec and coupon
     * sheets, so they open inside that layout.
     */
    private final int BOTTOM_SHEET_LAYOUT_ID = 10001;

    /**
     * Filled by inject in initializeInjector and null until then.
     */
    @Inject
    ProductDetailsPresenter mPresenter;

    private FadingActionBarHelper helper;
    private BottomSheetLayout bottomSheetLayout;
    private LoadStateView loadStateView;
    private View scrollView;
    private View footView;

    private ImageView ivLike;
    private TextView tvTrolleyNumber;

    private ViewPager mViewPager;
    private FixedIndicatorView mFixedIndicatorView;
    private ProductDetailIndicatorAdapter mIndicatorAdapter;
    private BannerComponent bannerComponent;
    private ForegroundImageView topForegroundImageView;
    private TextView tvProductName;
    private TextView tvPrice;
    private TextView tvUnit;
    private TextView tvPriceCommon;
    private TextView tvOriginalPrice;
    private TextView tvMoneyUnit;
    private TextView tvSales;
    private TagGroup tagGroupFoodDesc;
    private LinearLayout llTaggroup;
    private TagGroup tagGroupFoodSpec;
    private Button btnDelete;
    private EditText etFoodNum;
    private Button btnAdd;
    private RelativeLayout rlAchieveCoupon;
    private RelativeLayout rlFoodMoreDetail;
    private ViewGroup v_payitem;

    private LinearLayout llComment;
    private TextView tvCommentNumber;
    private RatingBar ratingBarComment;
    private TextView tvCommentDate;
    private TextView tvCustomerNumber;
    private TextView tvComment;
    private SimpleDraweeView headImage;
    private ForegroundImageView ivComment1;
    private ForegroundImageView ivComment2;
    private ForegroundImageView ivComment3;
    private Button btnMoreComment;
    private TextView tvSupplier;

    private Button btnAddToTrolley;
    private Button btnBuy;

    private LoadingDialog mLoadingDialog;
    private LookCommentPicActivity.ILookCommentPicListener lookCommentPicListener;

    private String productId;
    private String pushProductId;
    private String pushMessageId;
    private FoodCompanyModel companyModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar();
        initContentView();
        // The BottomSheetLayout built in initContentView becomes the whole content, so every later
        // lookup goes through it or through footView.
        setContentView(bottomSheetLayout);
        // Hooked to the action bar only after createView has built the header and content the
        // helper works with.
        helper.initActionBar(this);
        // Registered here and unregistered in onDestroy; onEvent receives ProductDetailEvent on
        // the main thread.
        EventBus.getDefault().register(this);
        // initData must run before initializeInjector, because the module is built from productId,
        // pushProductId, companyModel and pushMessageId.
        initData();
        initializeInjector();
        initView();
        initEvent();
        // Started last, once the presenter is injected and every view it updates has been looked
        // up and wired.
        mPresenter.start();
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // Only the custom view is shown, replacing the title. Its like button and cart counter are
        // kept for setLoveStatue and showShoppingCartNumber.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_activity_food_details);
        ivLike = (ImageView) actionBar.getCustomView().findViewById(R.id.btn_love);
        tvTrolleyNumber = (TextView) actionBar.getCustomView().findViewById(R.id.tv_number_trolley);
    }

    /**
     * ActionBar按钮点击回调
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
                if (mPresenter.loadSuccess()) {
                    Intent intent = new Intent(this, ShoppingTrolleyActivity.class);
                    startActivityForResult(intent, 0);
                }
                break;
            default:
                break;
        }
    }

    private void initContentView() {
        // The helper combines the header and content layouts into the scrolling view later made by
        // createView, with parallax turned off.
        helper = new FadingActionBarHelper()
                .actionBarBackground(R.drawable.bg_customer_action_bar)
                .headerLayout(R.layout.head_activity_food_details)
                .contentLayout(R.layout.activity_food_details)
                .parallax(false);

        // The FrameLayout stacks a full-size background image under the vertical container, and
        // the whole tree is then placed inside the bottom sheet layout.
        FrameLayout rootView = new FrameLayout(this);
        LinearLayout container = new LinearLayout(this);
        ImageView ivBackground = new ImageView(this);
        ivBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivBackground.setImageResource(R.drawable.bg_layout_base);
        rootView.addView(ivBackground, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setOrientation(LinearLayout.VERTICAL);
        // The load-state view fills the container while loading, since the scroll view and footer
        // start out gone.
        loadStateView = new LoadStateView(this);
        container.addView(loadStateView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView = helper.createView(this);
        // Weight 1 lets the scroll view share out the height, so the footer below it still fits
        // once both are shown and the load-state view is gone.
        container.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        // Inflated without a parent, so layout params from the XML root are dropped. addView then
        // gives it the vertical LinearLayout default of full width and wrapped height.
        footView = LayoutInflater.from(this).inflate(R.layout.foot_layout_activity_food_details, null);
        container.addView(footView);
        // Both stay hidden until hideLoading reveals them.
        ViewUtil.gone(scrollView);
        ViewUtil.gone(footView);
        bottomSheetLayout = new BottomSheetLayout(this);
        bottomSheetLayout.setBackgroundResource(R.color.colorPrimary);
        bottomSheetLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bottomSheetLayout.setId(BOTTOM_SHEET_LAYOUT_ID);
        bottomSheetLayout.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void initData() {
        Intent intent = getIntent();
        // An entry from a product list carries a CompanyProductModel whose id becomes productId.
        if (intent.hasExtra("key_food_detail")) {
            CompanyProductModel productModel = intent.getParcelableExtra("key_food_detail");
            productId = productModel.getId();
        }
        //推送的商品只有商品 id，商家信息由详情接口返回
        if (intent.hasExtra("key_push_food_detail")) {
            // A push id replaces any id taken from the product model above. When neither extra is
            // present, productId stays null.
            pushProductId = intent.getStringExtra("key_push_food_detail");
            productId = pushProductId;
        } else {
            pushProductId = "";
        }
        if (intent.hasExtra("key_food_company_info")) {
            companyModel = intent.getParcelableExtra("key_food_company_info");
        } else {
            // A blank FoodCompanyModel keeps companyModel non-null. showProductDetail replaces it
            // with the response's company when one is returned.
            companyModel = new FoodCompanyModel();
        }
        if (intent.hasExtra("key_push_product_message_id")) {
            pushMessageId = intent.getStringExtra("key_push_product_message_id");
        } else {
            pushMessageId = "";
        }
    }

    private void initializeInjector() {
        // Builds the component and injects this activity, which fills mPresenter; the user id is
        // read from the cache at this moment.
        DaggerProductDetailsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .productDetailsModule(new ProductDetailsModule(this, productId, pushProductId, companyModel,
                        CacheUtil.getUserId(), pushMessageId))
                .build()
                .inject(this);
    }

    private void initView() {
        // Header and content views live inside the fading scroll view, so they are found through
        // the bottom sheet root; the footer buttons are found in footView.
        mViewPager = (ViewPager) bottomSheetLayout.findViewById(R.id.viewpager);
        mFixedIndicatorView = (FixedIndicatorView) bottomSheetLayout.findViewById(R.id.indicator);
        topForegroundImageView = (ForegroundImageView) bottomSheetLayout.findViewById(R.id.fiv_top);
        tvProductName = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_name);
        tvPrice = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_price);
        tvUnit = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_unit);
        tvPriceCommon = (TextView) bottomSheetLayout.findViewById(R.id.tv_text_common_price);
        tvOriginalPrice = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_original_price);
        // setFlags replaces all paint flags, so anti-aliasing is listed again alongside the
        // strike-through for the original price and its currency sign.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvMoneyUnit = (TextView) bottomSheetLayout.findViewById(R.id.tv_money_unit_food_original_price);
        tvMoneyUnit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvSales = (TextView) bottomSheetLayout.findViewById(R.id.tv_product_sales);
        tagGroupFoodDesc = (TagGroup) bottomSheetLayout.findViewById(R.id.tag_group_food_desc);
        llTaggroup = (LinearLayout) bottomSheetLayout.findViewById(R.id.ll_tag_group);
        tagGroupFoodSpec = (TagGroup) bottomSheetLayout.findViewById(R.id.tag_group_food_spec);
        btnDelete = (Button) bottomSheetLayout.findViewById(R.id.btn_delete_product);
        etFoodNum = (EditText) bottomSheetLayout.findViewById(R.id.et_food_num);
        btnAdd = (Button) bottomSheetLayout.findViewById(R.id.btn_add_product);
        rlAchieveCoupon = (RelativeLayout) bottomSheetLayout.findViewById(R.id.rl_container_coupon);
        rlFoodMoreDetail = (RelativeLayout) bottomSheetLayout.findViewById(R.id.rl_food_more_detail);
        v_payitem = (ViewGroup) bottomSheetLayout.findViewById(R.id.id_payitem);
        llComment = (LinearLayout) bottomSheetLayout.findViewById(R.id.layout_comment_info);
        tvCommentNumber = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_rating_num);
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
    }

    private void initEvent() {
        // Tapping the load-state view reruns start, which is how a failed load is retried.
        loadStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.start();
            }
        });
        rlFoodMoreDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter builds the detail-page intent. Request code 0 is shared by every
                // screen started from here, and onActivityResult does not check it.
                Intent intent = mPresenter.geProductMoreIntent(FoodDetailsActivity.this);
                startActivityForResult(intent, 0);
            }
        });
        rlAchieveCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getProductCoupon();
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus and plus buttons differ only in the flag passed to changeNumber: false
                // for minus, true for plus.
                mPresenter.changeNumber(false);
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.changeNumber(true);
            }
        });
        etFoodNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for typed input and also when changNumber sets the text, so every value
                // shown in the box, including ones pushed by the presenter, goes back to
                // checkBuyNumber.
                mPresenter.checkBuyNumber(s);
            }
        });
        tagGroupFoodSpec.setCheckListener(new TagGroup.CheckListener() {
            @Override
            public void check(int position) {
                // The position is the index of the tag in the list built by setDefaultTags, which
                // follows the spec list order.
                mPresenter.changeSpec(position);
            }
        });
        // Shared by the comment thumbnails, the reviewer's head image and the product images. A
        // fast second tap is ignored, and the viewer gets the comma-separated paths plus the index
        // to open.
        lookCommentPicListener = new LookCommentPicActivity.ILookCommentPicListener() {
            @Override
            public void onLookPic(String paths, int index) {
                if (!SystemUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(FoodDetailsActivity.this, LookCommentPicActivity.class);
                    intent.putExtra("key_image_path_comment", paths);
                    intent.putExtra("key_image_index_comment", index);
                    startActivity(intent);
                }
            }
        };
        ivComment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the comment's full comma-separated image list set in showComment,
                // so the viewer can page through all of them starting at this thumbnail.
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
        btnMoreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(FoodDetailsActivity.this, FoodCommentActivity.class);
                    // The key matches the one FoodCommentActivity reads to get the product id.
                    intent.putExtra("PRODUCTID", productId);
                    startActivity(intent);
                }
            }
        });
        btnAddToTrolley.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isFastDoubleClick()) {
                    // The add-to-cart button passes false and the buy button passes true to
                    // showSpecFragment.
                    mPresenter.showSpecFragment(false);
                }
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isFastDoubleClick()) {
                    mPresenter.showSpecFragment(true);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ProductDetailEvent event) {
        // Events are checked by their flags in this order, and an event matching none of them is
        // ignored.
        if (event.isTrolleyRefresh()) {
            showShoppingCartNumber(event.getEventData());
        } else if (event.isOperateProductInDetailEvent()) {
            //收起规格弹出框后再加入购物车或购买
            bottomSheetLayout.addOnSheetDismissedListener(new OnSheetDismissedListener() {
                @Override
                public void onDismissed(BottomSheetLayout bottomSheetLayout) {
                    // Removing itself first makes the listener fire only once, so a later
                    // dismissal of any sheet does not repeat the action.
                    bottomSheetLayout.removeOnSheetDismissedListener(this);
                    mPresenter.doSomethingAfterDimissSheet(event);
                }
            });
            // The listener is added before dismissSheet, so it is in place when the dismissal
            // completes.
            bottomSheetLayout.dismissSheet();
        } else if (event.isDismissFragmentInDetailEvent()) {
            // Dismiss events close the sheet without any follow-up action.
            bottomSheetLayout.dismissSheet();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result intent with result_pay_complete set closes this screen too and is passed up,
        // so the flow ends back at the caller. This covers the cart, the detail page and the order
        // screen.
        if (data != null && data.getBooleanExtra("result_pay_complete", false)) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void showProductDetail(final ProductDetailModel detailModel, int buyNumber) {
        ProductModel productInfo = detailModel.getProduct();
        List<ProductSpecificationModel> specificationModelList = detailModel.getSpec();
        setLoveStatue(productInfo.getIsLike() == 0);
        // Entries opened from a push have a blank company, so the company from the response takes
        // over when the response has one.
        if (detailModel.getCompany() != null) {
            companyModel = detailModel.getCompany();
        }
        tvSupplier.setText("本商品由" + companyModel.getCompanyName() + "提供");
        tvProductName.setText(productInfo.getProductName());
        tvSales.setText("销量" + productInfo.getSales());
        setFoodDescTagGroup(detailModel);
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
        String productImageStr;
        // With specs, the price, images and quantity come from the first spec. Without specs, they
        // come from the product, and the quantity is buyNumber.
        if (specificationModelList != null && !specificationModelList.isEmpty()) {
            //规格只有一个时不显示规格，默认选中第一个
            if (specificationModelList.size() == 1) {
                ViewUtil.gone(llTaggroup);
            } else {
                ViewUtil.visiable(llTaggroup);
            }
            // setDefaultTags hands the first spec to the presenter before getLowestNum is asked
            // for the starting quantity.
            ProductSpecificationModel selectSpec = setDefaultTags(specificationModelList);
            productImageStr = selectSpec.getProductImage();
            showPrice(selectSpec.getPrice(), selectSpec.getOriginalPrice(), selectSpec.getUnit());
            changNumber(mPresenter.getLowestNum());
        } else {
            //没有规格，显示商品的价格
            ViewUtil.gone(llTaggroup);
            productImageStr = productInfo.getProductImage();
            showPrice(productInfo.getPrice(), productInfo.getOriginalPrice(), productInfo.getUnit());
            changNumber(buyNumber);
        }
        ArrayList<String> foodImages = new ArrayList<>();
        // Images are a comma-separated string. "a.jpg,b.jpg" gives two entries and a carousel, and
        // a single name gives one entry. An empty or null value adds none, and the last two cases
        // use the single-image view.
        if (!TextUtils.isEmpty(productImageStr)) {
            String[] productImage = productImageStr.split(",");
            for (int j = 0; j < productImage.length; j++) {
                foodImages.add(productImage[j]);
            }
        }
        initAdImages(foodImages, productImageStr);
        // Comments and pay items are rebuilt on each call, so a re-render replaces what an earlier
        // one showed.
        showComment(detailModel);
        setPayItem(productInfo);
    }

    private void showPrice(float price, float originalPrice, String unit) {
        // The float is appended as Java prints it, so 12.5 shows as 12.5 and 10 as 10.0 after the
        // currency sign.
        tvPrice.setText(getString(R.string.money_unit_rmb) + price);
        // A non-positive original price hides the crossed-out price, its currency sign and the
        // label with ViewUtil.invisible; a positive one shows all three.
        if (originalPrice <= 0.00f) {
            ViewUtil.invisible(tvMoneyUnit);
            ViewUtil.invisible(tvOriginalPrice);
            ViewUtil.invisible(tvPriceCommon);
        } else {
            ViewUtil.visiable(tvMoneyUnit);
            ViewUtil.visiable(tvOriginalPrice);
            ViewUtil.visiable(tvPriceCommon);
            tvOriginalPrice.setText("" + originalPrice);
        }
        if (TextUtils.isEmpty(unit)) {
            ViewUtil.invisible(tvUnit);
        } else {
            // The unit is shown after a slash, for example /kg, while an empty unit hides the
            // view.
            tvUnit.setText("/" + unit);
            ViewUtil.visiable(tvUnit);
        }
    }

    /**
     * 显示第一条评论
     */
    private void showComment(ProductDetailModel detailModel) {
        // The count arrives as text and is parsed. Only when it is above zero is the first entry
        // of getEvaluation shown, so a positive count expects at least one evaluation in that
        // list.
        int commentCount = Integer.parseInt(detailModel.getEvaluationCount());
        if (commentCount > 0) {
            ViewUtil.visiable(llComment);
            ViewUtil.visiable(tvCommentNumber);
            ViewUtil.visiable(btnMoreComment);
            tvCommentNumber.setText("(" + commentCount + ")");
            final EvaluationInfo evaluationInfo = detailModel.getEvaluation().get(0);
            ratingBarComment.setRating(evaluationInfo.getEvaluationVal());
            tvCommentDate.setText(TimeUtil.formatTime2Date(evaluationInfo.getCreateTime()));
            tvCustomerNumber.setText(evaluationInfo.getTel());
            tvComment.setText(evaluationInfo.getEvaluationContent());
            headImage.setImageURI(evaluationInfo.getUserImage());
            // The head image opens the viewer only when the user has an image URL.
            if (!TextUtils.isEmpty(evaluationInfo.getUserImage())) {
                headImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lookCommentPicListener.onLookPic(evaluationInfo.getUserImage(), 0);
                    }
                });
            }
            String[] list = null;
            int size = 0;
            // Up to three comment pictures are shown. For "p1,p2", size is 2, so the first two
            // thumbnails are filled and tagged and the third is hidden. Pictures beyond three are
            // reachable only through the viewer.
            if (!TextUtils.isEmpty(evaluationInfo.getEvaluationImage())) {
                list = evaluationInfo.getEvaluationImage().split(",");
                size = list.length;
            }
            ForegroundImageView[] commentImages = {ivComment1, ivComment2, ivComment3};
            for (int i = 0; i < commentImages.length; i++) {
                if (i < size) {
                    ViewUtil.visiable(commentImages[i]);
                    commentImages[i].setImageURI(list[i]);
                    commentImages[i].setTag(R.id.tag_pic_detail, evaluationInfo.getEvaluationImage());
                } else {
                    ViewUtil.gone(commentImages[i]);
                }
            }
        } else {
            // With no comments, the comment block, the count and the more-comments button are all
            // hidden.
            ViewUtil.gone(llComment);
            ViewUtil.gone(tvCommentNumber);
            ViewUtil.gone(btnMoreComment);
        }
    }

    /**
     * 绑定支付项
     */
    private void setPayItem(ProductModel productInfo) {
        List<OrderPayItemDetailModel> list = productInfo.getPaidItemList();
        // Pay items are laid out in a three-column grid through margins inside the pay-item
        // container; the RelativeLayout params assume that container is a RelativeLayout.
        if (null != list && !list.isEmpty()) {
            ViewUtil.visiable(v_payitem);
            int countLine = 3, lineTextColor = getResources().getColor(R.color.gray_load_view_text);
            int screen_width = SystemUtil.getScreenWidth(this), margin_normal_margin = getResources().getDimensionPixelSize(R.dimen.margin_normal_margin);
            // Each column is a third of the screen width minus both side margins. With a 1080 px
            // screen and 30 px margins, lineWidth is 340. Row height is a fixed 32 raw pixels.
            int lineWidth = (screen_width - margin_normal_margin * 2) / countLine, lineHeight = 32;
            // Cleared first so a repeated call does not stack a second set of labels.
            v_payitem.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                TextView tv = new TextView(this);
                tv.setTextColor(lineTextColor);
                tv.setGravity(Gravity.LEFT);
                tv.setTextSize(12);
                // The id is the item's index, so it is unique only within this container.
                tv.setId(i);
                OrderPayItemDetailModel item = list.get(i);
                // A null item still takes its grid cell, but with empty text.
                if (null != item) {
                    tv.setText(item.getItemName() + " " + item.getPrice() + "元");
                }
                // Item 4 lands in row 1, column 1, which gives topMargin 32 and leftMargin 340
                // with the widths above.
                int line = i / countLine, col = i % countLine;
                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                relativeParams.topMargin = line * lineHeight;
                relativeParams.leftMargin = col * lineWidth;
                v_payitem.addView(tv, relativeParams);
            }
        } else {
            ViewUtil.gone(v_payitem);
        }
    }

    /**
     * 单图直接显示 多图轮播
     */
    private void initAdImages(ArrayList<String> foodImages, final String productImageStr) {
        // Zero or one image shows the static image view with the raw string and stops any running
        // carousel; two or more fill the carousel.
        if (foodImages.size() <= 1) {
            ViewUtil.visiable(topForegroundImageView);
            ViewUtil.gone(mFixedIndicatorView);
            ViewUtil.gone(mViewPager);
            startAutoPlayAd(false);
            // The raw string is passed as the URI, which for a single entry is that entry.
            topForegroundImageView.setImageURI(productImageStr);
            topForegroundImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lookCommentPicListener.onLookPic(productImageStr, 0);
                }
            });
        } else {
            // Adapter and banner are created once and reused when details are shown again.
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
                    // The clicked page's index comes from the view tag, which must be an Integer
                    // set by the adapter.
                    lookCommentPicListener.onLookPic(productImageStr, (int) view.getTag());
                }
            });
            ViewUtil.gone(topForegroundImageView);
            ViewUtil.visiable(mFixedIndicatorView);
            ViewUtil.visiable(mViewPager);
            startAutoPlayAd(true);
        }
    }

    //设置商品标签（例如【天天5折】【第二件0元|两件起购】）
    private void setFoodDescTagGroup(ProductDetailModel productDetailModel) {
        List<LabelInfo> labes = productDetailModel.getLabels();
        // Labels are shown by their type text; when there are no labels, the group is hidden.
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
    private ProductSpecificationModel setDefaultTags(List<ProductSpecificationModel> specificationModelList) {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < specificationModelList.size(); i++) {
            tags.add(specificationModelList.get(i).getSpecName());
        }
        tagGroupFoodSpec.setTags(tags);
        // Checks the first tag and reports the first spec to the presenter; the caller always
        // passes a non-empty list.
        changSpecTag(0, true);
        ProductSpecificationModel productSpecificationModel = specificationModelList.get(0);
        mPresenter.setDefaultSpec(productSpecificationModel);
        return productSpecificationModel;
    }

    @Override
    public void changNumber(int number) {
        etFoodNum.setText(String.valueOf(number));
        // Moves the cursor to the end so typing continues after the number. Setting the text fires
        // the TextWatcher, so checkBuyNumber also sees this value.
        etFoodNum.setSelection(etFoodNum.getText().length());
    }

    @Override
    public void showShoppingCartNumber(String count) {
        // An empty or zero count hides the badge, and the text is set either way.
        if (TextUtils.isEmpty(count) || count.equals("0")) {
            ViewUtil.gone(tvTrolleyNumber);
        } else {
            ViewUtil.visiable(tvTrolleyNumber);
        }
        tvTrolleyNumber.setText(count);
    }

    @Override
    public void startAutoPlayAd(boolean isStart) {
        // Does nothing until the carousel has been created, so the single-image path can call it
        // on first display.
        if (bannerComponent != null) {
            if (isStart) {
                bannerComponent.startAutoPlay();
            } else {
                bannerComponent.stopAutoPlay();
            }
        }
    }

    @Override
    public void setLoveStatue(boolean isLove) {
        ivLike.setImageResource(isLove ? R.drawable.button_food_details_unlike : R.drawable.button_food_details_like);
    }

    @Override
    public void changSpecTag(int index, boolean isDefault) {
        // index must be a valid tag position, and isDefault is the checked state to set.
        tagGroupFoodSpec.getTagAt(index).setChecked(isDefault);
    }

    @Override
    public void changeSpec(int buyNumber, ProductSpecificationModel specModel) {
        // A spec change updates the price block and the quantity together.
        showPrice(specModel.getPrice(), specModel.getOriginalPrice(), specModel.getUnit());
        changNumber(buyNumber);
    }

    @Override
    public void showSelectSpecFragment(Bundle bundle) {
        SelectSpecFragment selectSpecFragment = new SelectSpecFragment();
        selectSpecFragment.setArguments(bundle);
        // Opened in the bottom sheet layout found by BOTTOM_SHEET_LAYOUT_ID.
        selectSpecFragment.show(getSupportFragmentManager(), BOTTOM_SHEET_LAYOUT_ID);
    }

    @Override
    public void showCouponFragment(CouponProductModel model) {
        Bundle bundle = new Bundle();
        // The coupon sheet gets the product id and the coupon model as its arguments.
        bundle.putString("key_product_id_to_coupon", productId);
        bundle.putParcelable("key_coupon_product_model", model);
        ProductCouponFragment productCouponFragment = new ProductCouponFragment();
        productCouponFragment.setArguments(bundle);
        productCouponFragment.show(getSupportFragmentManager(), BOTTOM_SHEET_LAYOUT_ID);
    }

    @Override
    public void jumpToOrderActivity(FoodCompanyModel foodCompanyModel, PayRequestCompanyModel payRequestModel,
                                    ProductModel productModel, int number,
                                    ProductSpecificationModel productSpecificationModel) {
        Intent intent = new Intent(this, FoodOrderActivity.class);
        intent.putExtra("key_food_company_info", foodCompanyModel);
        intent.putExtra("key_request_interal_money_model", payRequestModel);
        intent.putExtra("key_product_detail_list_food_order", productModel);
        intent.putExtra("key_product_detail_number_food_order", number);
        // The spec and push message id are added only when present, so the order screen finds the
        // key missing rather than empty.
        if (productSpecificationModel != null) {
            intent.putExtra("key_product_detail_spec_food_order", productSpecificationModel);
        }
        if (!TextUtils.isEmpty(pushMessageId)) {
            intent.putExtra("key_push_product_message_id", pushMessageId);
        }
        // Started for result so a completed payment reaches onActivityResult and closes this
        // screen.
        startActivityForResult(intent, 0);
    }

    @Override
    public void setPresenter(ProductDetailsContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {
        loadStateView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(loadStateView);
        // The scroll view and footer appear only once loading has ended.
        ViewUtil.visiable(scrollView);
        ViewUtil.visiable(footView);
    }

    @Override
    public void loadFail(boolean isEmptyData) {
        // The failure state stays in place, and tapping it calls start again.
        loadStateView.loadDataFail();
    }

    @Override
    public void showDialog() {
        // Created once and shown only if not already added, so repeated calls do not stack
        // dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(this, toast);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Pause and resume are forwarded to the presenter.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in onCreate, so events stop reaching this screen
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
