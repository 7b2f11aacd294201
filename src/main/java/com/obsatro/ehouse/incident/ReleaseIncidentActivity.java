/*
 * Hosts the form for releasing either a repair request or a complaint, chosen by a boolean intent
 * extra that sets the title and is passed to the injected presenter. The form itself lives in
 * ReleaseIncidentFragment. This activity owns the release button and talks to the fragment only
 * through EventBus: it enables or disables the button on refresh events and posts a release event
 * when the button is tapped. Crop results arriving here are reposted as ImagePickerEvent so the
 * fragment can handle them.
 */
package com.obsatro.ehouse.incident;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yalantis.ucrop.UCrop;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerReleaseIncidentComponent;
import com.obsatro.ehouse.di.modules.ReleaseIncidentModule;
import com.obsatro.ehouse.personal.ImagePickerEvent;
import com.obsatro.ehouse.util.SystemUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleaseIncidentActivity extends BaseSwipBackAppCompatActivity {

    @BindView(R.id.btn_release)
    TextView mTvRelease;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_release_incident;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered for the activity's whole lifetime and paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        boolean isReleaseRepair = getIntent().getBooleanExtra("key_is_release_repair", false);
        if (isReleaseRepair) {
            mTvTitle.setText(getString(R.string.title_release_repair));
        }else {
            mTvTitle.setText(getString(R.string.title_release_complain));
        }
        // On a fresh start a new fragment is created. After recreation the fragment manager has
        // already restored it, so only the injector is rebuilt to supply it with a new presenter.
        if (savedInstanceState == null) {
            ReleaseIncidentFragment releaseIncidentFragment = new ReleaseIncidentFragment();
            addFragment(R.id.fragmentContainer, releaseIncidentFragment);
            initializeInjector(releaseIncidentFragment, isReleaseRepair);
        } else {
            ReleaseIncidentFragment releaseIncidentFragment = (ReleaseIncidentFragment)
                    getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (releaseIncidentFragment != null) {
                initializeInjector(releaseIncidentFragment, isReleaseRepair);
            }
        }
    }

    /**
     * The returned presenter is not stored here; the call is made so the component builds it with
     * the fragment and repair flag held by the module.
     */
    private void initializeInjector(ReleaseIncidentFragment releaseIncidentFragment, boolean isReleaseRepair) {
        DaggerReleaseIncidentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .releaseIncidentModule(new ReleaseIncidentModule(releaseIncidentFragment, isReleaseRepair))
                .build()
                .getReleaseIncidentPresenter();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReleaseIncidentEvent event) {
        if (event.isRefreshBtnEvent()) {
            mTvRelease.setEnabled(event.isEnable());
        }
    }

    @OnClick(R.id.btn_release)
    public void onClick() {
        // Rapid repeat taps are dropped, so one tap posts one release.
        if (!SystemUtil.isFastDoubleClick()) {
            // Empty data makes the event's enable flag false; the fragment only checks the type.
            EventBus.getDefault().post(new ReleaseIncidentEvent(ReleaseIncidentEvent.TYPE_RELEASE, ""));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment starts UCrop from this activity, so the crop result lands here. Success and
        // error are reposted with different codes, and the fragment passes the intent to the
        // presenter's result or error handler.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            EventBus.getDefault().post(new ImagePickerEvent(3, data));
        }
        // Checked independently of the request code, so any result carrying UCrop's error code is
        // forwarded.
        if (resultCode == UCrop.RESULT_ERROR) {
            EventBus.getDefault().post(new ImagePickerEvent(4, data));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
