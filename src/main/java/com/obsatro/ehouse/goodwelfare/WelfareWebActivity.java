/*
 * Shows a WelfareWebFragment under a title taken from the WelfareBean in the
 * "key_model_parameters_detail" extra, and builds a Dagger component that creates its presenter.
 * On first creation a new fragment is added. After recreation the existing fragment is found in
 * the container, so a second copy is not added. Key presses reach the fragment first and fall
 * through to default handling only if it does not consume them.
 */
package com.obsatro.ehouse.goodwelfare;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerWelfareWebComponent;
import com.obsatro.ehouse.di.modules.WelfareWebModule;
import com.obsatro.ehouse.model.bean.WelfareBean;

public class WelfareWebActivity extends BaseSwipBackAppCompatActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private WelfareWebFragment webFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_welfare_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Precondition: the extra must be present, otherwise bean is null and getName throws.
        WelfareBean bean = getIntent().getParcelableExtra("key_model_parameters_detail");
        mTvTitle.setText(bean.getName());
        if (savedInstanceState == null){
            webFragment = new WelfareWebFragment();
            addFragment(R.id.fragmentContainer,webFragment);
        } else {
            webFragment = (WelfareWebFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        }
        // Null only if no fragment is found after recreation; in that case nothing is injected.
        if (webFragment != null){
            initializeInjector(webFragment,bean);
        }
    }


    private  void initializeInjector(WelfareWebFragment fragment,WelfareBean welfareBean){
        // The module receives the fragment and bean; the returned presenter is not kept, so the
        // call is made only to have the component create it.
        DaggerWelfareWebComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .welfareWebModule(new WelfareWebModule(fragment,welfareBean))
                .build()
                .getWelfareWebPresenter();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key the fragment consumes, such as back inside the web content, does not reach the
        // activity.
        if (webFragment != null && webFragment.onKeyDown(keyCode,event)){
            return  true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
