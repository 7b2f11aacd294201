/*
 * Hosts a single web fragment in the fragmentContainer and wires it to its presenter through a
 * Dagger component, passing along the URL taken from the launching intent's "key_home_detail_url"
 * extra.
 */
package com.obsatro.ehouse.product.push;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerPushProductWebComponent;
import com.obsatro.ehouse.di.modules.PushProductWebModule;

public class PushProductWebActivity extends BaseSwipBackAppCompatActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_push_product_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String webUrl = getIntent().getStringExtra("key_home_detail_url");
        // A fresh start adds a new fragment. After recreation the fragment manager has already
        // restored the fragment, so only the injection is repeated, because the restored instance
        // has lost its presenter reference.
        if (savedInstanceState == null) {
            PushProductWebFragment webFragment = new PushProductWebFragment();
            addFragment(R.id.fragmentContainer, webFragment);
            initializeInjector(webFragment,webUrl);
        } else {
            PushProductWebFragment webFragment = (PushProductWebFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
            if (webFragment != null) {
                initializeInjector(webFragment,webUrl);
            }
        }
    }

    private void initializeInjector(PushProductWebFragment webFragment,String webUrl) {
        // The presenter returned by getWebPresenter is not kept here; the fragment needs
        // setPresenter to have been called before its onViewCreated uses mPresenter.
        DaggerPushProductWebComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .pushProductWebModule(new PushProductWebModule(webFragment,webUrl))
                .build()
                .getWebPresenter();
    }
}
