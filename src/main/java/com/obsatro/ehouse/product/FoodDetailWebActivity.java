/*
 * Shows a product's rich-text detail page in a fragment and passes the purchase state gathered by
 * the product screens on to its presenter. initData reads every extra from the launching intent on
 * each onCreate, including after recreation, so the presenter built by initializeInjector gets the
 * same values each time. Missing string extras become empty strings, and a missing spec becomes a
 * spec-less ProductSpecificationModel. A missing buy count falls back to that spec's lowest
 * number.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerProductDetailWebComponent;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.util.CacheUtil;

/**
 * 商品图文详情：普通商品、疯狂抢购和拼团商品详情里的【查看更多详情】
 */
public class FoodDetailWebActivity extends BaseSwipBackAppCompatActivity {

    private FoodCompanyModel companyModel;
    private ProductModel productInfo;
    private ProductDetailModel productDetailModel;
    private ProductSpecificationModel selectSpec;
    /**
     * Index of the chosen spec in the product's spec list; 0 when the extra is absent.
     */
    private int selectSpecPosition;
    private int buyNumber;
    /**
     * true：疯狂抢购或拼团商品
     */
    private boolean isCrazyBuyProduct;
    /**
     * true：抢购订单 false: 非抢购订单（拼团）
     */
    private boolean isCrazyBuyOrder;
    private int productStatus;
    private int productCanBuyStatu;
    private String productCanNotBuyDescription;
    private String remindFlag;
    private String actId;
    private String actType;
    private String pushMessageId;

    @Override
    protected int getLayout() {
        return R.layout.activity_food_detail_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        if (savedInstanceState == null) {
            FoodDetailWebFragment webFragment = new FoodDetailWebFragment();
            // The fragment is added only on first creation. After recreation, the restored
            // fragment is fetched from the container and a new presenter is built for it.
            addFragment(R.id.fragmentContainer, webFragment);
            initializeInjector(webFragment);
        } else {
            initializeInjector((FoodDetailWebFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        }
    }

    private void initData(Intent intent) {
        companyModel = intent.getParcelableExtra("key_food_company_info");
        productInfo = intent.getParcelableExtra("key_food_detail_info");
        productDetailModel = intent.getParcelableExtra("key_food_detail");
        selectSpecPosition = intent.getIntExtra("key_food_detail_select_spec_position", 0);
        if (intent.hasExtra("key_food_spec_info")) {
            selectSpec = intent.getParcelableExtra("key_food_spec_info");
        } else {
            //无规格的商品
            selectSpec = new ProductSpecificationModel(true);
        }
        //疯狂抢购放的是 int，拼团放的是 String
        Object number = intent.getExtras().get("key_food_buy_number");
        // toString followed by parseInt accepts both forms: an Integer 3 and a String "3" both
        // give 3. A String must hold a plain decimal integer for parseInt to succeed.
        if (number == null) {
            buyNumber = selectSpec.getLowestNum();
        } else {
            buyNumber = Integer.parseInt(number.toString());
        }
        isCrazyBuyProduct = intent.getBooleanExtra("key_food_buy_is_crazy_buy", false);
        isCrazyBuyOrder = intent.getBooleanExtra("key_product_is_crazy_buy", false);
        productStatus = intent.getIntExtra("key_status_group_on", 0);
        productCanBuyStatu = intent.getIntExtra("key_product_can_buy_status", 0);
        productCanNotBuyDescription = getStringExtra(intent, "key_product_can_not_buy_description");
        remindFlag = getStringExtra(intent, "key_flag_crazy_buy_remind");
        actId = getStringExtra(intent, "key_product_act_id");
        actType = getStringExtra(intent, "key_product_act_type");
        pushMessageId = getStringExtra(intent, "key_push_product_message_id");
    }

    private String getStringExtra(Intent intent, String key) {
        // Returns an empty string only when the key is absent; a key that is present keeps
        // whatever getStringExtra returns.
        return intent.hasExtra(key) ? intent.getStringExtra(key) : "";
    }

    private void initializeInjector(FoodDetailWebFragment webFragment) {
        // Arguments are positional. The booleans isCrazyBuyOrder and isCrazyBuyProduct sit side by
        // side, as do the two status ints, so swapping either pair would still compile but hand
        // the presenter the wrong values.
        DaggerProductDetailWebComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .productDetailWebModule(new ProductDetailWebModule(webFragment, productInfo, CacheUtil.getUserId(),
                        companyModel, productDetailModel, selectSpec, actId, actType, selectSpecPosition, buyNumber,
                        isCrazyBuyOrder, isCrazyBuyProduct, productStatus, productCanBuyStatu,
                        productCanNotBuyDescription, remindFlag, pushMessageId))
                .build()
                .getDetailWebPresenter();
    }
}
