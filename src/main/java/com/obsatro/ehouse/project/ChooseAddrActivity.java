/*
 * Hosts ChooseAddrFragment and builds its presenter, passing whether the screen was opened from
 * the repair-and-complain flow. The confirm button does not submit anything itself. It posts an
 * AddressSubmitEvent carrying true on the EventBus, and the activity listens for events carrying
 * false to show the button again. Bus registration spans onCreate to onDestroy.
 */
package com.obsatro.ehouse.project;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerChooseAddrComponent;
import com.obsatro.ehouse.di.modules.ChooseAddrModule;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseAddrActivity extends BaseSwipBackAppCompatActivity {
    /**
     * Read from the launch extra in onCreate; false when the extra is absent.
     */
    private boolean isRepair = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_addr;
    }

    @BindView(R.id.btn_confirm)
    TextView btnSubmit;

    @OnClick(R.id.btn_confirm)
    public void submit() {
        // Taps that SystemUtil.isFastDoubleClick reports as a quick repeat post nothing.
        if (!SystemUtil.isFastDoubleClick()) {
            EventBus.getDefault().post(new AddressSubmitEvent(true));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressSubmitEvent event) {
        // The activity also receives its own true event, which this check ignores; only a false
        // event makes the button visible.
        if (!event.isSubmit()) {
            ViewUtil.visiable(btnSubmit);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        isRepair = getIntent().getBooleanExtra("key_is_from_repair_and_complain", false);

        // Creates the fragment on a first start or finds the restored one after recreation, and
        // injects in both cases so the fragment gets a presenter. If no fragment is found, nothing
        // is injected.
        if (savedInstanceState == null) {
            ChooseAddrFragment chooseAddrFragment = new ChooseAddrFragment();
            addFragment(R.id.fragmentContainer, chooseAddrFragment);
            initializeInjector(chooseAddrFragment, isRepair);
        } else {
            ChooseAddrFragment chooseAddrFragment = (ChooseAddrFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (chooseAddrFragment != null) {
                initializeInjector(chooseAddrFragment, isRepair);
            }
        }
    }

    private void initializeInjector(ChooseAddrFragment chooseAddrFragment, boolean isRepair) {
        // The presenter is requested but not kept here. The module gets the fragment, two fixed
        // strings, the cached app version and isRepair.
        DaggerChooseAddrComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .chooseAddrModule(new ChooseAddrModule(chooseAddrFragment, "C3", CacheUtil.getAppVersion(), "APPC01", isRepair))
                .build()
                .getAddrPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
