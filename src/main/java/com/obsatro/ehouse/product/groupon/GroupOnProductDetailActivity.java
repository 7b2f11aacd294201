/*
 * Shows one group-buy product: it builds its screen in code, lets an injected presenter load the
 * data, and renders what the presenter sends back through the view contract methods. onCreate runs
 * in a fixed order: build the view tree, read the intent extras, inject the presenter with those
 * extras, look up child views, attach listeners, then start the presenter. While loading, a state
 * view fills the screen; hideLoading swaps it for the scrolling content and the footer, and after
 * a failed load the state view stays, and tapping it retries. setGroupOnTask drives a countdown
 * whose end moves the group status forward in the presenter and fetches the details again. Event
 * bus messages update the cart badge and close the spec bottom sheet, and a child screen that
 * reports a finished payment closes this one and passes its result on.
 */
package com.obsatro.ehouse.product.groupon;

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
import com.obsatro.ehouse.di.components.DaggerGroupOnProductDetailComponent;
import com.obsatro.ehouse.di.modules.GroupOnProductDetailModule;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.bean.EvaluationInfo;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.LabelInfo;
import com.obsatro.ehouse.model.bean.OrderPayItemDetailModel;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.personal.LookCommentPicActivity;
import com.obsatro.ehouse.presenter.GroupOnProductDetailPresenter;
import com.obsatro.ehouse.presenter.contract.GroupOnProductDetailContract;
import com.obsatro.ehouse.product.FoodCommentActivity;
import com.obsatro.ehouse.product.ProductDetailEvent;
import com.obsatro.ehouse.product.SelectSpecFragment;
import com.obsatro.ehouse.product.ShoppingTrolleyActivity;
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

/**
 * 拼团：商品详情
 */

public class GroupOnProductDetailActivity extends BaseActionBarAppCompatActivity implements GroupOnProductDetailContract.View {
    /**
     * Id given to the bottom sheet root in initContentView; showSelectSpecFragment passes the same
     * id to SelectSpecFragment.show, so the fragment is placed in that sheet.
     */
    private final int BOTTOM_SHEET_LAYOUT_ID = 10001;
    /**
     * Dagger fills this in initializeInjector and it is null until then, which is why the
     * lifecycle callbacks below check it for null.
     */
    @Inject
    GroupOnProductDetailPresenter mPresenter;
    private ViewPager mViewPager;
    private FixedIndicatorView mFixedIndicatorView;
    private ProductDetailIndicatorAdapter mIndicatorAdapter;
    private BannerComponent bannerComponent;
    private BottomSheetLayout bottomSheetLayout;
    private FadingActionBarHelper helper;
    private ImageView ivLike;
    private TextView tvTrolleyNumber;
    private ImageView ivTrolley;
    private View scrollView;
    private View footView;
    private FrameLayout rootView;
    private ForegroundImageView topForegroundImageView;
    private TextView tvProductName;
    private TextView tvPrice;
    private TextView tvOriginalPrice;
    private TextView tvMoneyUnit;
    private TextView tvUnit;
    private TextView tvPriceCommon;
    private LinearLayout llDesc;
    private TextView tvDesc;
    private LinearLayout llTaggroup;
    private TagGroup tagGroupFoodSpec;
    private TagGroup tagGroupFoodDesc;
    private LinearLayout llComment;
    private TextView tvCommentNumber;
    private SimpleDraweeView headImage;
    private RatingBar ratingBarComment;
    private TextView tvCommentDate;
    private TextView tvCustomerNumber;
    private TextView tvComment;
    private ForegroundImageView ivComment1;
    private ForegroundImageView ivComment2;
    private ForegroundImageView ivComment3;
    private RelativeLayout rlFoodMoreDetail;
    private TextView tvGroupOnNumber;
    private TextView tvGroupOnTime;
    private Button btnGroupOnNotBegin;
    private Button btnJoinGroup;
    private TextView tvSupplier;
    /**
     * Shared by the three comment thumbnails and the reviewer's head image. It is set in
     * initEvent, which runs before mPresenter.start, so it exists before showProductDetail
     * attaches the head image listener.
     */
    private LookCommentPicActivity.ILookCommentPicListener lookCommentPicListener;
    /**
     * Read from the parcelable extra in initData and null when that extra is absent. It goes to
     * the presenter module and to the comment list screen.
     */
    private String productId;
    /**
     * These default to empty strings, so the presenter module gets non-null values when the extras
     * are missing.
     */
    private String actId = "";
    private String actType = "";
    /**
     * Empty rather than null when no extra is present; jumpToOrderActivity forwards it only when
     * it is non-empty.
     */
    private String pushMessageId;
    private ViewGroup v_payitem;
    private Button btnMoreComment;
    private LoadStateView loadStateView;
    private ImageView ivGroupOnEnd;
    private CountdownView mCountdownView;
    private Button btnGroupEnd;
    private Button btnGroupNumber;
    /**
     * Created on the first showDialog call and reused after that.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initActionBar only touches the support action bar. initContentView builds
        // bottomSheetLayout, which setContentView needs on the next line.
        initActionBar();
        initContentView();
        setContentView(bottomSheetLayout);
        // The fading helper is attached to the action bar only after its scroll view is part of
        // the content.
        helper.initActionBar(this);
        // Registered here and unregistered in onDestroy; onEvent can receive events from this
        // point on.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // initData must run before initializeInjector, because the presenter module is built from
        // productId, actId, actType and pushMessageId.
        initData();
        initializeInjector();
        // initView looks up children of the tree built above, and initEvent then sets listeners on
        // those fields, so both must come after setContentView and before start.
        initView();
        initEvent();
        // Started last, once the presenter is injected and every view it may call back into
        // exists.
        mPresenter.start();
    }

    /**
     * Installs the custom action bar layout and keeps its like button, cart button and cart count
     * badge, which setLoveStatue, showProductDetail and onEvent update later.
     */
    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(16);
        actionBar.setCustomView(R.layout.action_bar_activity_food_details);
        ivLike = (ImageView) actionBar.getCustomView().findViewById(R.id.btn_love);
        tvTrolleyNumber = ((TextView) actionBar.getCustomView().findViewById(R.id.tv_number_trolley));
        ivTrolley = (ImageView) actionBar.getCustomView().findViewById(R.id.btn_shopping);
    }

    /**
     * ActionBar按钮点击回调
     */
    public void onClickActionBar(View view) {
        // Dispatches on the view id. Back closes the screen, like asks the presenter to change the
        // like state, and cart opens the shopping cart only after the presenter reports a
        // successful load.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_love:
                mPresenter.setProductLoveState();
                break;
            case R.id.btn_shopping:
                if (mPresenter.loadSuccess()){
                    Intent intent = new Intent(GroupOnProductDetailActivity.this, ShoppingTrolleyActivity.class);
                    // Request code 0 sends the cart's result through onActivityResult, which also
                    // closes this screen when the cart reports a finished payment.
                    startActivityForResult(intent, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the whole tree in code. bottomSheetLayout holds rootView, which stacks a full-size
     * background image under a vertical container holding the load state view, the helper's scroll
     * view and the footer. Because the sheet layout is the outermost view, the spec fragment shown
     * into it covers the whole screen.
     */
    private void initContentView() {
        // The helper inflates the header and content layouts into its own scrolling view when
        // createView is called below; parallax is turned off.
        helper = (FadingActionBarHelper) new FadingActionBarHelper()
                .actionBarBackground(R.drawable.bg_customer_action_bar)
                .headerLayout(R.layout.head_activity_group_on_product_details)
                .contentLayout(R.layout.activity_group_on_product_details)
                .parallax(false);

        rootView = new FrameLayout(this);
        LinearLayout container = new LinearLayout(this);

        ImageView ivBackground = new ImageView(this);
        ivBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivBackground.setImageResource(R.drawable.bg_layout_base);
        rootView.addView(ivBackground,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
        rootView.addView(container,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
        rootView.setLayoutParams(
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));

        container.setOrientation(LinearLayout.VERTICAL);
        // Fills the container at first. hideLoading later hides it, so the weighted scroll view
        // takes the space left above the footer.
        loadStateView = new LoadStateView(this);
        container.addView(loadStateView,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

        scrollView = helper.createView(this);
        container.addView(scrollView,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1));
        footView = LayoutInflater.from(this).inflate(R.layout.foot_layout_activity_group_on_details, null);
        container.addView(footView);
        // The content and footer start hidden and appear only in hideLoading, so nothing
        // half-filled is shown while loading.
        ViewUtil.gone(scrollView);
        ViewUtil.gone(footView);

        bottomSheetLayout = new BottomSheetLayout(this);
        bottomSheetLayout.setBackgroundResource(R.color.colorPrimary);
        bottomSheetLayout.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // This is the id that showSelectSpecFragment passes to SelectSpecFragment.show.
        bottomSheetLayout.setId(BOTTOM_SHEET_LAYOUT_ID);
        bottomSheetLayout.addView(rootView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
    }

    /**
     * Reads the optional intent extras. Each missing extra keeps its default: productId stays
     * null, actId and actType stay empty, and pushMessageId is set to empty.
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

    private void initializeInjector() {
        // Builds the Dagger component from the application component, the activity module and a
        // module carrying this view plus the ids from initData, then injects mPresenter.
        DaggerGroupOnProductDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .groupOnProductDetailModule(new GroupOnProductDetailModule(this, productId, actId, actType, pushMessageId))
                .build()
                .inject(this);
    }

    /**
     * The subscription mode delivers events on the main thread, so this method can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ProductDetailEvent event) {
        if (event.isTrolleyRefresh()) {
            if (tvTrolleyNumber != null) {
                // The badge is shown only for a non-empty count other than "0", but the text is
                // set in every case. For example, "3" shows a badge reading 3, while "0" or an
                // empty value hides it.
                if (!TextUtils.isEmpty(event.getEventData()) && !((event.getEventData().equals("0")))) {
                    ViewUtil.visiable(tvTrolleyNumber);
                } else {
                    ViewUtil.gone(tvTrolleyNumber);
                }
                tvTrolleyNumber.setText(event.getEventData());
            }
        } else if (event.isOperateProductInDetailEvent()) {
            // A one-shot dismiss listener is added before the sheet is dismissed, so the presenter
            // handles the event only after the sheet has fully closed.
            bottomSheetLayout.addOnSheetDismissedListener(new OnSheetDismissedListener() {
                @Override
                public void onDismissed(BottomSheetLayout bottomSheetLayout) {
                    // The listener removes itself first, so a later dismissal, such as one from a
                    // dismiss-fragment event, does not pass this event to the presenter again.
                    bottomSheetLayout.removeOnSheetDismissedListener(this);
                    mPresenter.doSomethingAfterDimissSheet(event);
                }
            });
            bottomSheetLayout.dismissSheet();
        } else if (event.isDismissFragmentInDetailEvent()) {
            // Closes the sheet without telling the presenter anything.
            bottomSheetLayout.dismissSheet();
        }
    }

    private void initView() {
        // Every lookup goes through bottomSheetLayout, because the layouts were inflated into that
        // code-built tree. The footer buttons are read from footView directly.
        mViewPager = (ViewPager) bottomSheetLayout.findViewById(R.id.viewpager);
        mFixedIndicatorView = (FixedIndicatorView) bottomSheetLayout.findViewById(R.id.indicator);
        topForegroundImageView = (ForegroundImageView) bottomSheetLayout.findViewById(R.id.fiv_top);
        ivGroupOnEnd = (ImageView) bottomSheetLayout.findViewById(R.id.iv_group_on_end);
        tvProductName = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_name);
        tvPrice = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_price);
        tvUnit = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_unit);
        tvPriceCommon = (TextView) bottomSheetLayout.findViewById(R.id.tv_text_common_price);
        tvOriginalPrice = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_original_price);
        // setFlags replaces the paint's flags with strike-through plus anti-alias, so the original
        // price and its currency sign are drawn crossed out.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvMoneyUnit = (TextView) bottomSheetLayout.findViewById(R.id.tv_money_unit_food_original_price);
        tvMoneyUnit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvGroupOnNumber = (TextView) bottomSheetLayout.findViewById(R.id.tv_food_group_on_number);
        tvGroupOnTime = (TextView) bottomSheetLayout.findViewById(R.id.tv_group_on_time);
        mCountdownView = (CountdownView) bottomSheetLayout.findViewById(R.id.cv_group_on_time);
        tagGroupFoodDesc = (TagGroup) bottomSheetLayout.findViewById(R.id.tag_group_food_desc);
        llTaggroup = (LinearLayout) bottomSheetLayout.findViewById(R.id.ll_tag_group);
        tagGroupFoodSpec = (TagGroup) bottomSheetLayout.findViewById(R.id.tag_group_food_spec);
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
        btnGroupOnNotBegin = (Button) bottomSheetLayout.findViewById(R.id.btn_group_on_not_begin);
        btnGroupEnd = (Button) footView.findViewById(R.id.btn_group_on_end);
        btnJoinGroup = (Button) footView.findViewById(R.id.btn_join_group);
        btnGroupNumber = (Button) footView.findViewById(R.id.btn_group_on_number);
        v_payitem = (ViewGroup) bottomSheetLayout.findViewById(R.id.id_payitem);
    }

    private void initEvent() {
        loadStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the state view, which loadFail leaves showing, restarts loading through
                // the presenter.
                mPresenter.start();
            }
        });
        rlFoodMoreDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter builds the intent for the extra detail page. It is started with
                // request code 0, so a result carrying the pay-complete flag also closes this
                // screen.
                Intent intent = mPresenter.geProductMoreIntent(GroupOnProductDetailActivity.this);
                startActivityForResult(intent, 0);
            }
        });
        lookCommentPicListener = new LookCommentPicActivity.ILookCommentPicListener() {
            @Override
            public void onLookPic(String paths, int index) {
                // The fast double click check drops quick repeat taps, so the viewer is not opened
                // twice.
                if (!SystemUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(GroupOnProductDetailActivity.this, LookCommentPicActivity.class);
                    intent.putExtra("key_image_path_comment", paths);
                    intent.putExtra("key_image_index_comment", index);
                    startActivity(intent);
                }
            }
        };
        ivComment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the whole comma-separated image list set in showProductDetail. The
                // index, 0 to 2 for the three thumbnails, picks which picture the viewer opens
                // first.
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
        btnJoinGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isFastDoubleClick()) {
                    // Opens spec selection through the presenter. setGroupOnTask disables this
                    // button before the group starts, after it ends and when it is full.
                    mPresenter.showSpecFragment(true);
                }
            }
        });
        btnMoreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(GroupOnProductDetailActivity.this, FoodCommentActivity.class);
                    // Passes productId, which is null if the screen was opened without the product
                    // extra.
                    intent.putExtra("PRODUCTID",productId);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If any child started for a result returns the pay-complete flag, this screen hands the
        // same data back to its caller with RESULT_OK and closes, so the flow unwinds after
        // payment.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getBooleanExtra("result_pay_complete", false)) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void jumpToOrderActivity(FoodCompanyModel companyModel, PayRequestCompanyModel requestCompanyModel, ProductModel productInfo, int buyNumber, ProductSpecificationModel selectSpec) {
        // Opens the group-buy order screen with the company, the price request model, the product,
        // the quantity and two fixed flag extras. The chosen spec is added only when it is
        // non-null, and the push message id only when it is non-empty.
        Intent intent = new Intent(GroupOnProductDetailActivity.this, FoodGroupOnOrderActivity.class);
        intent.putExtra("key_food_company_info", companyModel);
        intent.putExtra("key_request_interal_money_model", requestCompanyModel);
        intent.putExtra("key_product_detail_list_food_order", productInfo);
        intent.putExtra("key_product_detail_number_food_order", buyNumber);
        intent.putExtra("key_food_buy_is_crazy_buy", true);
        intent.putExtra("key_product_is_crazy_buy", false);
        if (selectSpec != null) {
            intent.putExtra("key_product_detail_spec_food_order", selectSpec);
        }
        if (!TextUtils.isEmpty(pushMessageId)) {
            intent.putExtra("key_push_product_message_id", pushMessageId);
        }
        // Request code 0 means that when the order screen returns the pay-complete flag,
        // onActivityResult closes this screen as well.
        startActivityForResult(intent, 0);
    }

    /**
     * 显示选择商品数量和规格的fragment
     */
    @Override
    public void showSelectSpecFragment(Bundle bundle) {
        // The bundle comes from the presenter. Showing the fragment into BOTTOM_SHEET_LAYOUT_ID
        // puts it in the bottom sheet built in initContentView, and onEvent closes that sheet
        // later.
        SelectSpecFragment selectSpecFragment = new SelectSpecFragment();
        selectSpecFragment.setArguments(bundle);
        selectSpecFragment.show(getSupportFragmentManager(), BOTTOM_SHEET_LAYOUT_ID);
    }

    /**
     * Left empty because Dagger injects the presenter instead of having it passed in here.
     */
    @Override
    public void setPresenter(GroupOnProductDetailContract.Presenter presenter) {
    }

    @Override
    public void setLoveStatue(boolean love) {
        ivLike.setImageResource(love ? R.drawable.button_food_details_unlike : R.drawable.button_food_details_like);
    }

    @Override
    public void setGroupOnTask(final ProductDetailModel detailModel, int groupOnStatus) {
        // The three times arrive as millisecond strings, and Long.parseLong throws
        // NumberFormatException on a value that is not a number. Waits are measured against the
        // model's own now value, not the device clock; for example, begin 10000 and now 4000 give
        // a 6000 ms countdown.
        final long startMillisecond = Long.parseLong(detailModel.getBeginMillisecond());
        final long endMillisecond = Long.parseLong(detailModel.getEndMillisecond());
        final long nowMillisecond = Long.parseLong(detailModel.getNowMillisecond());
        // The ended badge is hidden first because this method runs again after each fetch; only
        // the full and ended states show it again.
        ViewUtil.gone(ivGroupOnEnd);
        // Status 0, not started: the join button is shown but disabled next to the not-begun
        // notice, while the countdown runs until the start time.
        if (groupOnStatus == 0) {//未开始拼团
            ViewUtil.visiable(footView);
            ViewUtil.visiable(btnJoinGroup);
            ViewUtil.gone(btnGroupNumber);
            ViewUtil.gone(btnGroupEnd);
            ViewUtil.visiable(btnGroupOnNotBegin);
            btnJoinGroup.setEnabled(false);
            //CountdownView是否需要手动释放资源？
            mCountdownView.start(startMillisecond - nowMillisecond);
            mCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // At the start time the countdown restarts for the whole group window, end
                    // minus begin; for example, 10000 to 70000 gives 60000 ms. The presenter is
                    // then moved to status 1 and asked to fetch the details again.
                    cv.start(endMillisecond - startMillisecond);
                    ViewUtil.visiable(footView);
                    ViewUtil.visiable(btnJoinGroup);
                    ViewUtil.visiable(btnGroupNumber);
                    ViewUtil.gone(btnGroupEnd);
                    ViewUtil.gone(btnGroupOnNotBegin);
                    btnJoinGroup.setEnabled(true);
                    mPresenter.setGroupOnStatus(1);
                    mPresenter.getProductDetail();
                }
            });
        } else if (groupOnStatus == 1 || (groupOnStatus == 3)) {//拼团中||团满
            ViewUtil.visiable(footView);
            ViewUtil.visiable(btnJoinGroup);
            ViewUtil.visiable(btnGroupNumber);
            ViewUtil.gone(btnGroupEnd);
            ViewUtil.gone(btnGroupOnNotBegin);
            if (groupOnStatus == 3) {//团满
                btnGroupNumber.setText(String.format(getString(R.string.group_on_person_number), detailModel.getJoinedTotal()));
                btnJoinGroup.setEnabled(false);
                btnJoinGroup.setText(getString(R.string.group_on_person_full));
                ViewUtil.visiable(ivGroupOnEnd);
            } else {
                btnGroupNumber.setText(String.format(getString(R.string.group_on_person_number), detailModel.getJoinedTotal()));
                btnJoinGroup.setText(getString(R.string.join_group));
            }
            // For example, end 70000 and now 40000 give a 30000 ms countdown.
            mCountdownView.start(endMillisecond - nowMillisecond);
            mCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // At the end time the footer switches to the ended state and joining is
                    // disabled. The presenter is then moved to status 2 and asked to fetch again.
                    ViewUtil.visiable(footView);
                    ViewUtil.visiable(btnJoinGroup);
                    ViewUtil.gone(btnGroupNumber);
                    ViewUtil.visiable(btnGroupEnd);
                    ViewUtil.gone(btnGroupOnNotBegin);
                    btnJoinGroup.setEnabled(false);
                    mPresenter.setGroupOnStatus(2);
                    mPresenter.getProductDetail();
                }
            });
        } else if (groupOnStatus == 2) {//已结束拼团
            ViewUtil.visiable(footView);
            ViewUtil.visiable(btnJoinGroup);
            ViewUtil.gone(btnGroupNumber);
            ViewUtil.visiable(btnGroupEnd);
            ViewUtil.gone(btnGroupOnNotBegin);
            ViewUtil.visiable(ivGroupOnEnd);
            btnJoinGroup.setEnabled(false);
        } else {
            // Any other status hides the whole footer, join button included.
            ViewUtil.gone(footView);
        }
    }

    @Override
    public void showProductDetail(ProductDetailModel detailModel, ProductModel productInfo, FoodCompanyModel companyModel) {
        // Fills every section from the three models; companyModel and productInfo are dereferenced
        // without a null check, so both must be non-null here.
        tvSupplier.setText("本商品由" + companyModel.getCompanyName() + "提供");
        tvGroupOnNumber.setText(String.format(getString(R.string.tv_group_on_number), "" + productInfo.getProductNum()));
        tvGroupOnTime.setText(String.format(getString(R.string.tv_time_group_on), detailModel.getEndTime()));
        // An isLike of 0 shows the unlike drawable; any other value shows the like one.
        if (productInfo.getIsLike() == 0) {
            ivLike.setImageResource(R.drawable.button_food_details_unlike);
        } else {
            ivLike.setImageResource(R.drawable.button_food_details_like);
        }
        tvProductName.setText(productInfo.getProductName());
        setFoodDescTagGroup(detailModel);
        // The extra detail row, which is also the click target for the detail page, appears only
        // when the model reports a description.
        if (detailModel.isDesc()) {
            ViewUtil.visiable(rlFoodMoreDetail);
        } else {
            ViewUtil.gone(rlFoodMoreDetail);
        }
        List<ProductSpecificationModel> specificationModelList = detailModel.getSpec();
        ProductSpecificationModel selectSpec;
        ArrayList<String> foodImages = new ArrayList<>();
        String productImageStr;
        // With one or more specs, both branches do the same thing: hide the spec tag row, select
        // the first spec as the default, and take the price, original price, unit and images from
        // it. setDefaultTags also passes that spec to the presenter.
        if (specificationModelList != null && !specificationModelList.isEmpty()) {
            if (specificationModelList.size() == 1) {
                ViewUtil.gone(llTaggroup);
                selectSpec = setDefaultTags(specificationModelList);
                productImageStr = specificationModelList.get(0).getProductImage();
                if (!TextUtils.isEmpty(productImageStr)) {
                    // A value such as "a.jpg,b.jpg" gives two images, which makes initAdImages use
                    // the carousel.
                    String[] productImage = productImageStr.split(",");
                    for (int j = 0; j < productImage.length; j++) {
                        foodImages.add(productImage[j]);
                    }
                }
                tvPrice.setText(getString(R.string.money_unit_rmb) + selectSpec.getPrice());
                // An original price of zero or less hides the struck-through price, its currency
                // sign and its label. Invisible, unlike gone, keeps their space, so the row does
                // not shift.
                if (selectSpec.getOriginalPrice() <= 0) {
                    ViewUtil.invisible(tvMoneyUnit);
                    ViewUtil.invisible(tvOriginalPrice);
                    ViewUtil.invisible(tvPriceCommon);
                } else {
                    tvOriginalPrice.setText("" + selectSpec.getOriginalPrice());
                }
                if (TextUtils.isEmpty(selectSpec.getUnit())) {
                    ViewUtil.invisible(tvUnit);
                } else {
                    // The unit is shown after a slash; for example, "kg" becomes "/kg" next to the
                    // price.
                    tvUnit.setText("/" + selectSpec.getUnit());
                    ViewUtil.visiable(tvUnit);
                }
            } else {
                ViewUtil.gone(llTaggroup);
                selectSpec = setDefaultTags(specificationModelList);
                productImageStr = specificationModelList.get(0).getProductImage();
                if (!TextUtils.isEmpty(productImageStr)) {
                    String[] productImage = productImageStr.split(",");
                    for (int j = 0; j < productImage.length; j++) {
                        foodImages.add(productImage[j]);
                    }
                }
                tvPrice.setText(getString(R.string.money_unit_rmb) + selectSpec.getPrice());
                if (selectSpec.getOriginalPrice() <= 0) {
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
            // With no specs, the price, original price, unit and images come from productInfo
            // itself.
            ViewUtil.gone(llTaggroup);
            productImageStr = productInfo.getProductImage();
            tvPrice.setText(getString(R.string.money_unit_rmb) + productInfo.getPrice());
            if (productInfo.getOriginalPrice() <= 0) {
                ViewUtil.invisible(tvMoneyUnit);
                ViewUtil.invisible(tvOriginalPrice);
                ViewUtil.invisible(tvPriceCommon);
            } else {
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
        // productImageStr is passed whole because the image viewer takes the full comma-separated
        // list plus an index.
        initAdImages(foodImages, productImageStr);
        // Removes the first and last characters of the label's string form; for example, "[a, b]"
        // becomes "a, b". An empty result hides the description row.
        StringBuilder tagBuilder = new StringBuilder(detailModel.getLabel().toString());
        tagBuilder.deleteCharAt(tagBuilder.length() - 1).deleteCharAt(0);
        if (TextUtils.isEmpty(tagBuilder.toString())) {
            ViewUtil.gone(llDesc);
        } else {
            ViewUtil.visiable(llDesc);
            tvDesc.setText(tagBuilder.toString());
        }
        // The count arrives as a string, and Integer.parseInt throws NumberFormatException if it
        // is not a whole number. When the count is positive only the first evaluation is shown, so
        // the evaluation list must then hold at least one entry.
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
            // When a head image URL is present, tapping the head image opens it full size in the
            // viewer.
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
            if (!TextUtils.isEmpty(evaluationInfo.getEvaluationImage())) {
                list = evaluationInfo.getEvaluationImage().split(",");
                size = list.length;
            }
            // Up to three thumbnails are filled from the first three paths, and each is tagged
            // with the whole list so the viewer can page through every image. For example, five
            // paths fill three thumbnails, but the viewer gets all five.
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
            // With no comments, the comment block, its count and the more-comments button are
            // hidden.
            ViewUtil.gone(llComment);
            ViewUtil.gone(tvCommentNumber);
            ViewUtil.gone(btnMoreComment);
        }
        setPayItem(productInfo);
    }

    /**
     * 显示服务费列表.
     */
    private void setPayItem(ProductModel productInfo) {
        // Lays out the fee items in a three-column grid inside v_payitem, placing each one with
        // RelativeLayout params and margins. A null product or an empty list hides the section.
        if (null != productInfo) {
            List<OrderPayItemDetailModel> list = productInfo.getPaidItemList();
            if (null != list && 0 != list.size()) {
                ViewUtil.visiable(v_payitem);
                // The typeface is loaded from the app assets on every call.
                Typeface typeface = Typeface.createFromAsset(getAssets(),
                        "fonts/LantingXihei.ttf");
                int lineSize = 3;
                int color = getResources().getColor(R.color.gray_load_view_text);
                float textSize = 12.0f;
                int width = SystemUtil.getScreenWidth(this);
                int margin = getResources().getDimensionPixelSize(R.dimen.margin_normal_margin);
                // Each column gets an equal third of the screen width minus both side margins; for
                // example, width 1080 px and margin 30 px give (1080 - 60) / 3 = 340 px.
                int itemWidth = (width - margin * 2) / lineSize;
                // Row spacing in raw pixels, not scaled by screen density.
                int itemHeight = 32;
                // Cleared first, so a repeated call does not stack the old items under the new
                // ones.
                v_payitem.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    TextView tv = new TextView(this);
                    tv.setTextColor(color);
                    tv.setGravity(Gravity.LEFT);
                    tv.setTextSize(textSize);
                    // The ids 0, 1, 2 and so on are unique only within this container.
                    tv.setId(i);
                    OrderPayItemDetailModel item = list.get(i);
                    if (null != item) {
                        // Each item reads as its name, a space, its price and a currency suffix. A
                        // null item leaves the text blank but still takes a grid cell.
                        tv.setText(item.getItemName() + " " + item.getPrice() + "元");
                    }
                    if (null != typeface) {
                        tv.setTypeface(typeface);
                    }
                    // Item i goes to row i / 3 and column i % 3; for example, item 4 lands in row
                    // 1, column 1, at 32 px from the top and 340 px from the left with the numbers
                    // above.
                    int row = i / lineSize;
                    int col = i % lineSize;
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    relativeParams.topMargin = row * itemHeight;
                    relativeParams.leftMargin = col * itemWidth;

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
     * 图片轮播展示
     *
     * @param foodImages
     * @param productImageStr
     */
    private void initAdImages(final ArrayList<String> foodImages, final String productImageStr) {
        // Zero or one image uses the static top image: the pager and indicator are hidden, and
        // autoplay stops if the banner already exists. The raw string is used as the image URI.
        if (foodImages.isEmpty() || foodImages.size() == 1) {//单张时不指示器&定时器
            ViewUtil.visiable(topForegroundImageView);
            ViewUtil.gone(mFixedIndicatorView);
            ViewUtil.gone(mViewPager);
            startAutoPlayAd(false);
            //初始化topForegroundImageView
            topForegroundImageView.setImageURI(productImageStr);
            topForegroundImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The single image opens in the viewer at index 0.
                    Intent intent = new Intent(GroupOnProductDetailActivity.this, LookCommentPicActivity.class);
                    intent.putExtra("key_image_path_comment", productImageStr);
                    intent.putExtra("key_image_index_comment", 0);
                    startActivity(intent);
                }
            });
        } else {
            // The adapter and banner are created once and reused across fetches; only their data
            // and click listener are replaced.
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
                    // The page view's tag holds its position, which becomes the viewer's starting
                    // index.
                    int position = (int) view.getTag();
                    Intent intent = new Intent(GroupOnProductDetailActivity.this, LookCommentPicActivity.class);
                    intent.putExtra("key_image_path_comment", productImageStr);
                    intent.putExtra("key_image_index_comment", position);
                    startActivity(intent);
                }
            });
            ViewUtil.gone(topForegroundImageView);
            ViewUtil.visiable(mFixedIndicatorView);
            ViewUtil.visiable(mViewPager);
            // Autoplay runs only when there are two or more images.
            startAutoPlayAd(true);
        }
    }

    /**
     * 描述标签
     */
    private void setFoodDescTagGroup(ProductDetailModel detailModel) {
        // Shows each label's type as a tag; a null or empty list hides the tag group.
        List<LabelInfo> labes = detailModel.getLabels();
        if (labes != null && !labes.isEmpty()) {
            List<String> tagDesc = new ArrayList<String>();
            for (int i = 0; i < labes.size(); i++) {
                tagDesc.add(labes.get(i).getLabelType());
            }
            tagGroupFoodDesc.setTags(tagDesc);
            ViewUtil.visiable(tagGroupFoodDesc);
        } else {
            ViewUtil.gone(tagGroupFoodDesc);
        }
    }

    /**
     * 规格标签栏中默认选中第一个标签.
     */
    private ProductSpecificationModel setDefaultTags(List<ProductSpecificationModel> specificationModelList) {
        // Requires a non-empty list. The tag group gets one tag per spec name in list order, and
        // the first tag is checked. The first spec is passed to the presenter as the default and
        // returned, so the caller can show its price.
        List<String> tags = new ArrayList<String>();
        for (int i = 0; i < specificationModelList.size(); i++) {
            tags.add(specificationModelList.get(i).getSpecName());
        }
        tagGroupFoodSpec.setTags(tags);
        //默认选中第一个标签
        changSpecTag(0, true);
        //设置默认选中第一个的productSpec
        ProductSpecificationModel productSpecificationModel = specificationModelList.get(0);
        mPresenter.setDefaultSpec(productSpecificationModel);
        return productSpecificationModel;
    }

    @Override
    public void changSpecTag(int selectSpecPosition, boolean check) {
        // The position must be a valid index into the tags set by setDefaultTags.
        tagGroupFoodSpec.getTagAt(selectSpecPosition).setChecked(check);
    }

    /**
     * 开关图片自动切换
     *
     * @param startPaly true开启自动切换
     */
    @Override
    public void startAutoPlayAd(boolean startPaly) {
        // Does nothing until initAdImages has created the banner, so calls made before the first
        // multi-image load are ignored.
        if (bannerComponent != null) {
            if (startPaly) {
                bannerComponent.startAutoPlay();
            } else {
                bannerComponent.stopAutoPlay();
            }
        }
    }

    @Override
    public void showLoading() {
        loadStateView.loading();
    }

    @Override
    public void hideLoading() {
        // Swaps the state view for the content and footer. setGroupOnTask can still hide the
        // footer again for an unknown status.
        ViewUtil.gone(loadStateView);
        ViewUtil.visiable(scrollView);
        ViewUtil.visiable(footView);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // The empty-data flag is not used; every failure shows the same failed state, and tapping
        // it retries through the listener set in initEvent.
        loadStateView.loadDataFail();
    }

    @Override
    public void showDialog() {
        // One dialog is reused, and the isAdded check keeps it from being shown twice.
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
            // Allowing state loss lets the dismissal go through even after the activity has saved
            // its state.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    protected void setStatusBar() {
    }

    /**
     * 显示吐司.
     */
    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(this, toast);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mPresenter) {
            // Forwarded to the presenter; the null check covers the case where the presenter has
            // not been injected.
            mPresenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mPresenter) {
            mPresenter.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        if (null != mPresenter) {
            mPresenter.destroy();
        }
    }
}
