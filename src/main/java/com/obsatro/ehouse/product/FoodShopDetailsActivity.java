/*
 * Hosts FoodShopDetailsFragment for one food company and titles the screen with the company name
 * from the launching intent's key_food_company_info parcel, with key_food_type read as a
 * classification string. On first creation it adds a new fragment that carries the company in its
 * arguments; after recreation it reuses the fragment the fragment manager restored. In both cases
 * a Dagger component is built from the fragment, company id, classification and cached project id,
 * and its presenter is requested.
 */
package com.obsatro.ehouse.product;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerFoodShopDetailsComponent;
import com.obsatro.ehouse.di.modules.FoodShopDetailsModule;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.util.CacheUtil;

public class FoodShopDetailsActivity extends BaseSwipBackAppCompatActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private FoodCompanyModel companyModel;

    private String classify;


    @Override
    protected int getLayout() {
        return R.layout.activity_food_shop_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The intent must carry the company, as its name is read right away without a check.
        companyModel = getIntent().getParcelableExtra("key_food_company_info");
        classify = getIntent().getStringExtra("key_food_type");
        mTvTitle.setText(companyModel.getCompanyName());
        if (savedInstanceState == null) {
            FoodShopDetailsFragment foodShopDetailsFragment = new FoodShopDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_food_company_info", companyModel);
            foodShopDetailsFragment.setArguments(bundle);
            addFragment(R.id.fragmentContainer, foodShopDetailsFragment);
            initializeInjector(foodShopDetailsFragment);
        } else {
            // After recreation the restored fragment is looked up by container id, so injection
            // reaches it again rather than a new instance.
            initializeInjector((FoodShopDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        }
    }

    private void initializeInjector(FoodShopDetailsFragment foodShopDetailsFragment) {
        // The presenter returned by getPresenter is not stored by the activity.
        DaggerFoodShopDetailsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .foodShopDetailsModule(new FoodShopDetailsModule(foodShopDetailsFragment, companyModel.getCompanyId(), classify, CacheUtil.getProjectId()))
                .build().getPresenter();
    }
}
