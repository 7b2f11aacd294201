/*
 * Hosts the rating screen for a service application. Five string extras are first read into
 * fields: business, application, work order, business step and appraisal type. On a fresh start
 * they are handed, with a new SubscribeRateFragment, to the Dagger module. Crop results from UCrop
 * are rebroadcast over the default EventBus as ImagePickerEvent codes 3 for success and 4 for
 * error, for any subscriber to handle.
 */
package com.obsatro.ehouse.personal;

import android.content.Intent;
import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerSubscribeRateComponent;
import com.obsatro.ehouse.di.modules.SubscribeRateModule;
import com.obsatro.ehouse.personal.fragment.SubscribeRateFragment;
import com.yalantis.ucrop.UCrop;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务申请-评星
 */
public class SubscribeRateActivity extends BaseSwipBackAppCompatActivity {

    private String mBusId;
    private String mSubId;

    private String mWoId;
    private String mBusStepId;
    private String mAppraisalType;

    @Override
    protected int getLayout() {
        return R.layout.activity_subscribe_rate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fields must be filled before the injection below reads them.
        initData(getIntent());

        // Injection happens only on a fresh start, together with creating the fragment.
        if (savedInstanceState == null) {
            SubscribeRateFragment fragment = new SubscribeRateFragment();
            addFragment(R.id.fragmentContainer, fragment);
            initializeInjector(fragment, mBusId, mSubId, mWoId, mBusStepId, mAppraisalType);
        }

    }

    private void initializeInjector(SubscribeRateFragment mRateFragment, String mBusId, String mSubId, String mWoId, String mBusStepId, String mAppraisalType) {
        DaggerSubscribeRateComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .subscribeRateModule(new SubscribeRateModule(mRateFragment, mBusId, mSubId, mWoId, mBusStepId, mAppraisalType))
                .build()
                .getRatePresenter();
    }

    /**
     * Each missing extra leaves its field null; nothing here checks for that.
     */
    private void initData(Intent intent) {
        mBusId = intent.getStringExtra("BUSID");
        mSubId = intent.getStringExtra("SUBID");
        mWoId = intent.getStringExtra("WOID");
        mBusStepId = intent.getStringExtra("BUSSTEPID");
        mAppraisalType = intent.getStringExtra("TYPE");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the same codes as the personal detail screen: 3 for a successful crop, and 4
        // whenever the result code is UCrop.RESULT_ERROR.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            EventBus.getDefault().post(new ImagePickerEvent(3, data));
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            EventBus.getDefault().post(new ImagePickerEvent(4, data));
        }
    }
}
