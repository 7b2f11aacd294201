/*
 * Shows a bottom sheet where the user picks a product specification and a purchase quantity. It
 * reads its setup from the fragment arguments, builds a presenter from the host activity's
 * component, and forwards every user action to that presenter. The presenter draws back through
 * the View contract: showProductInfo for price, unit and image, setGroupTags and setTagPosition
 * for the spec tags, and showBuyNumber for the quantity. onViewCreated must run its steps in this
 * order: read arguments, inject, configure the quantity controls, attach listeners, start the
 * presenter. Views are bound in onCreateView and released in onDestroyView, and the presenter is
 * destroyed in onDestroy.
 */
package com.obsatro.ehouse.product;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flipboard.bottomsheet.commons.BottomSheetFragment;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseActionBarAppCompatActivity;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerSelectProductDetailSpecComponent;
import com.obsatro.ehouse.di.modules.SelectProductDetailSpecModule;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.presenter.SelectProductDetailSpecPresenter;
import com.obsatro.ehouse.presenter.contract.SelectProductDetailSpecContract;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.TagGroup;

import java.util.List;

import javax.inject.Inject;

public class SelectSpecFragment extends BottomSheetFragment implements SelectProductDetailSpecContract.View {
    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    @BindView(R.id.tv_food_price)
    TextView tvFoodPrice;
    @BindView(R.id.tv_food_unit)
    TextView tvFoodUnit;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tag_group_food_spec)
    TagGroup tagGroupFoodSpec;
    @BindView(R.id.btn_delete_product)
    Button btnDelete;
    @BindView(R.id.et_food_num)
    EditText etFoodNum;
    @BindView(R.id.btn_add_product)
    Button btnAdd;
    @BindView(R.id.iv_product)SimpleDraweeView ivProduct;
    @BindView(R.id.ll_change_buy_number)LinearLayout mChangeNumberLayout;

    /**
     * These are the argument keys read in onViewCreated; a missing key leaves that value at its
     * default (spec position 0, buy number 1, lowest number 1).
     */
    public static final String KEY_PRODUCT_DETAIL = "key_product_detail";
    public static final String KEY_SELECT_SPEC_POSITION = "key_select_spec_position";
    public static final String KEY_BUY_NUMBER = "key_buy_number";
    public static final String KEY_IS_BUY_PRODUCT = "key_is_buy_product";
    public static final String KEY_LOWEST_NUMBER = "key_lowest_number";
    /**
     * 是否是点餐详情打开的
     */
    public static final String KEY_IS_IN_FOOD_DETAIL = "key_is_in_food_detail";

    /**
     * 是否禁止改变商品购买数量
     */
    public static final String KEY_DISABLE_CHANGE_NUMBER = "key_disable_change_number";

    /**
     * Assigned during initializeInjector; every listener and click handler below dereferences it,
     * so injection has to finish before initEvent attaches them.
     */
    @Inject
    SelectProductDetailSpecPresenter mPresenter;

    private Unbinder mUnbinder;

    /**
     * onAttach sets at most one of these two, depending on which base class the host extends.
     * initializeInjector uses whichever one is non-null to reach the application component and
     * activity module.
     */
    private BaseActionBarAppCompatActivity rootActionBarActivity;
    private BaseSwipBackAppCompatActivity rootSwipBackActivity;

    /**
     * Stays true unless KEY_IS_IN_FOOD_DETAIL is supplied, and is handed to the presenter's module
     * as its last argument.
     */
    private boolean isInDetailActivity = true;

    /**
     * When true, initView hides the plus and minus buttons and blocks typing in the quantity box.
     */
    private boolean disableChangeNumber = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that extends neither base class leaves both references null and only writes a log
        // line, so initializeInjector later injects nothing.
        if (activity instanceof BaseActionBarAppCompatActivity) {
            this.rootActionBarActivity = (BaseActionBarAppCompatActivity) activity;
        } else if(activity instanceof BaseSwipBackAppCompatActivity){
            this.rootSwipBackActivity = (BaseSwipBackAppCompatActivity)activity;
        }else {
            LogUtil.e("SelectSpecFragment","onAttach,activity==null");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_select_spec, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These defaults hold when there are no arguments at all or when a key is absent.
        ProductDetailModel productDetailModel = null;
        List<ProductSpecificationModel> specificationModelList  = null;
        ProductModel productInfo = null;
        int selectSpecPosition = 0;
        int buyNumber = 1;
        int lowestNum = 1;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The spec list and product are unpacked only when the detail model is present;
            // otherwise all three stay null and are passed to the module as null.
            if (bundle.containsKey(KEY_PRODUCT_DETAIL)) {
                productDetailModel = bundle.getParcelable(KEY_PRODUCT_DETAIL);
                specificationModelList = productDetailModel.getSpec();
                productInfo = productDetailModel.getProduct();
            }
            if (bundle.containsKey(KEY_SELECT_SPEC_POSITION)) {
                selectSpecPosition = bundle.getInt(KEY_SELECT_SPEC_POSITION, 0);
            }
            if (bundle.containsKey(KEY_BUY_NUMBER)) {
                buyNumber = bundle.getInt(KEY_BUY_NUMBER, 1);
            }
            if (bundle.containsKey(KEY_LOWEST_NUMBER)) {
                lowestNum = bundle.getInt(KEY_LOWEST_NUMBER, 1);
            }
            if (bundle.containsKey(KEY_IS_IN_FOOD_DETAIL)) {
                isInDetailActivity = bundle.getBoolean(KEY_IS_IN_FOOD_DETAIL, true);
            }
            if (bundle.containsKey(KEY_DISABLE_CHANGE_NUMBER)) {
                disableChangeNumber = bundle.getBoolean(KEY_DISABLE_CHANGE_NUMBER, false);
            }
        }
        // Injection comes first because initEvent and the following start call both need
        // mPresenter.
        initializeInjector(productDetailModel,specificationModelList,productInfo,selectSpecPosition,buyNumber,lowestNum);
        initView();
        initEvent();
        mPresenter.start();
        // The box is filled from the presenter's current number rather than the buyNumber
        // argument. The watcher is already attached at this point, so this write also reaches
        // changProductNumber.
        etFoodNum.setText(mPresenter.getBuyNumber()+"");
    }

    private void initializeInjector(ProductDetailModel productDetailModel,
                                    List<ProductSpecificationModel> specificationModelList,
                                    ProductModel productInfo,
                                    int selectSpecPosition,
                                    int buyNumber,
                                    int lowestNum) {
        // Both branches build the same module from this fragment and the gathered values; they
        // differ only in which host supplies the application component and activity module.
        if(rootActionBarActivity!=null){
            DaggerSelectProductDetailSpecComponent.builder()
                    .applicationComponent(rootActionBarActivity.getApplicationComponent())
                    .activityModule(rootActionBarActivity.getActivityModule())
                    .selectProductDetailSpecModule(new SelectProductDetailSpecModule(this,productDetailModel,specificationModelList,productInfo,selectSpecPosition,buyNumber,lowestNum,isInDetailActivity))
                    .build().inject(this);
        }else if(rootSwipBackActivity!=null){
            DaggerSelectProductDetailSpecComponent.builder()
                    .applicationComponent(rootSwipBackActivity.getApplicationComponent())
                    .activityModule(rootSwipBackActivity.getActivityModule())
                    .selectProductDetailSpecModule(new SelectProductDetailSpecModule(this,productDetailModel,specificationModelList,productInfo,selectSpecPosition,buyNumber,lowestNum,isInDetailActivity))
                    .build().inject(this);
        }
    }


    private void initView() {
        // With number changes disabled, the plus and minus buttons are hidden and typing is
        // blocked, so the quantity only changes when the presenter writes it.
        if (disableChangeNumber) {
            ViewUtil.invisible(btnAdd);
            ViewUtil.invisible(btnDelete);
            etFoodNum.setEnabled(false);
        }
    }

    private void initEvent() {
        etFoodNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.changProductNumber(s);
            }
        });
        etFoodNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus is lost with an empty box, the presenter's lowest number is written
                // back; for example, lowest 1 turns the cleared box into "1", and that write
                // passes through the watcher like any other edit.
                if(!hasFocus){
                    if(TextUtils.isEmpty(etFoodNum.getText().toString())&&etFoodNum!=null){
                        etFoodNum.setText(mPresenter.getLowestNum()+"");
                    }
                }else{
                    // When focus is gained, the cursor is placed before the last character; for
                    // "12" that is position 1.
                    if(!TextUtils.isEmpty(etFoodNum.getText().toString())){
                        etFoodNum.setSelection(etFoodNum.getText().length()-1);
                    }
                }
            }
        });
        tagGroupFoodSpec.setCheckListener(new TagGroup.CheckListener() {
            @Override
            public void check(int position) {
                mPresenter.showSelectSpec(position);
            }
        });
    }

    /**
     * Left empty; the presenter comes from injection instead.
     */
    @Override
    public void setPresenter(SelectProductDetailSpecContract.Presenter presenter) {

    }

    @Override
    public void showProductInfo(int buyNumber, ProductDetailModel productDetailModel, List<ProductSpecificationModel> specificationModelList,
                                ProductModel productInfo, ProductSpecificationModel selectSpec) {
        // The product name is always taken from the detail model's product, not from the
        // productInfo argument.
        etFoodNum.setText(buyNumber+"");
        tvFoodName.setText(productDetailModel.getProduct().getProductName());
        // A non-empty spec list makes the selected spec the source of price, unit and image;
        // otherwise the product itself supplies them.
        if (specificationModelList != null && !specificationModelList.isEmpty()) {
            tvFoodPrice.setText(getString(R.string.money_unit_rmb) + selectSpec.getPrice());
            if (TextUtils.isEmpty(selectSpec.getUnit())) {
                ViewUtil.invisible(tvFoodUnit);
            } else {
                // The unit is shown after a slash, so "kg" displays as "/kg"; an empty unit hides
                // the label instead.
                tvFoodUnit.setText("/" + selectSpec.getUnit());
                ViewUtil.visiable(tvFoodUnit);
            }
            String images = selectSpec.getProductImage();
            if (!TextUtils.isEmpty(images)) {
                // The image field is a comma-separated list and only its first entry is loaded:
                // "a.jpg,b.jpg" shows a.jpg, while "," splits into an empty array and leaves the
                // image unchanged.
                String productImage[] = images.split(",");
                if (productImage.length >= 1) {
                    ivProduct.setImageURI(productImage[0]);
                }
            }

        } else {
            tvFoodPrice.setText(getString(R.string.money_unit_rmb) + productInfo.getPrice());
            if (TextUtils.isEmpty(productInfo.getUnit())) {
                ViewUtil.invisible(tvFoodUnit);
            } else {
                tvFoodUnit.setText("/" + productInfo.getUnit());
                ViewUtil.visiable(tvFoodUnit);
            }
            String images = productInfo.getProductImage();
            if (!TextUtils.isEmpty(images)) {
                String productImage[] = images.split(",");
                if (productImage.length >= 1) {
                    ivProduct.setImageURI(productImage[0]);
                }
            }
        }

    }

    /**
     * This method and the other loading, failure, dialog and toast callbacks below are empty, so
     * those presenter requests have no visible effect in this sheet.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFail(boolean isEmptyDate) {

    }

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
    public void setGroupTags(List<String> tags) {
        tagGroupFoodSpec.setTags(tags);
    }

    @Override
    public void setTagPosition(int position) {
        // Expects a position inside the tags last passed to setGroupTags.
        tagGroupFoodSpec.getTagAt(position).setChecked(true);
    }

    @Override
    public void showBuyNumber(int buyNumber) {
        // The text is written first and the cursor is then moved to its end; for 15 it ends at
        // position 2. The write also reaches the presenter through the watcher.
        etFoodNum.setText(buyNumber + "");
        etFoodNum.setSelection(etFoodNum.getText().length());
    }

    @Override
    public void onResume() {
        super.onResume();
        // StatService page tracking is paired with onPause below, so each visible period is
        // reported as a start and an end.
        StatService.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields back to null and removes the button listeners, so
        // nothing may touch those views after this point.
        mUnbinder.unbind();
    }


    @OnClick({R.id.btn_dismiss,
            R.id.btn_confirm,
            R.id.btn_delete_product,
            R.id.btn_add_product})
    public void onClick(View view) {
        // Confirm posts with true and dismiss posts with false. Minus and plus use the boolean
        // overload of changProductNumber, with false lowering the count and true raising it.
        switch (view.getId()) {
            case R.id.btn_confirm:
                mPresenter.postEvent(true);
                break;
            case R.id.btn_delete_product:
                mPresenter.changProductNumber(false);
                break;
            case R.id.btn_add_product:
                mPresenter.changProductNumber(true);
                break;
            case R.id.btn_dismiss:
                mPresenter.postEvent(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is torn down here, after onDestroyView has already unbound the views.
        mPresenter.destroy();
    }
}
