/*
 * Hosts the comment-list fragment for one product and builds its presenter through Dagger. The
 * presenter receives the fragment, the product id from the PRODUCTID extra and a page size of ten.
 */
package com.obsatro.ehouse.product;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerFoodCommentComponent;
import com.obsatro.ehouse.di.modules.FoodCommentModule;

/**
 * 商品的全部评论
 */
public class FoodCommentActivity extends BaseSwipBackAppCompatActivity {

    private static final int PAGE_SIZE = 10;

    @Override
    protected int getLayout() {
        return R.layout.activity_food_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String productId = getIntent().getStringExtra("PRODUCTID");
        // On recreation the fragment manager has already restored the fragment, so it is looked up
        // rather than added again. The injector runs again to build a new presenter for it. If no
        // fragment is found, nothing is built.
        if (savedInstanceState == null) {
            FoodCommentFragment commentFragment = new FoodCommentFragment();
            addFragment(R.id.fragmentContainer, commentFragment);
            initializeInjector(commentFragment, productId);
        } else {
            FoodCommentFragment commentFragment = (FoodCommentFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
            if (commentFragment != null) {
                initializeInjector(commentFragment, productId);
            }
        }
    }

    private void initializeInjector(FoodCommentFragment commentFragment, String productId) {
        // The returned presenter is not stored in this activity.
        DaggerFoodCommentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .foodCommentModule(new FoodCommentModule(commentFragment, productId, PAGE_SIZE))
                .build()
                .getPresenter();
    }
}
