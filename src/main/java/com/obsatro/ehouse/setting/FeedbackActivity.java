/*
 * Hosts the feedback screen: it adds a FeedbackFragment to the container and builds a Dagger
 * feedback component that pairs the fragment with a presenter. On recreation it injects the
 * fragment the framework restored, so the presenter is bound to the live fragment.
 */
package com.obsatro.ehouse.setting;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerFeedbackComponent;
import com.obsatro.ehouse.di.modules.FeedbackModule;
import com.obsatro.ehouse.util.CacheUtil;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FeedbackFragment feedbackFragment = new FeedbackFragment();
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, feedbackFragment);
            initializeInjector(feedbackFragment);
        } else {
            // The cast assumes the container holds a FeedbackFragment; any other type throws
            // ClassCastException.
            initializeInjector((FeedbackFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        }
    }

    private void initializeInjector(FeedbackFragment feedbackFragment) {
        // CacheUtil.getUserBean() must return a non-null bean, since its nickname is read here.
        // The presenter is requested at the end of the chain but not stored in this class.
        DaggerFeedbackComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .feedbackModule(new FeedbackModule(feedbackFragment, CacheUtil.getUserId(), CacheUtil.getUserBean().getNickName()))
                .build()
                .getFeedbackPresenter();
    }
}
