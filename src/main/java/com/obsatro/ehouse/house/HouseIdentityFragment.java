/*
 * Implements a form screen where the user picks a city, community, building and identity type
 * before moving on to an identity screen. The fragment is a passive view: clicks go to the
 * presenter, and the presenter answers through the show, select, enable and nextStep callbacks.
 * Every screen launched from here uses request code 0, and each result goes straight to the
 * presenter. The identity choice does not come back as a return value; it arrives as an EventBus
 * event from the bottom sheet. The presenter must be set before onViewCreated, which calls
 * start().
 */
package com.obsatro.ehouse.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.presenter.contract.HouseIdentityContract;
import com.obsatro.ehouse.project.ChangeCityActivity;
import com.obsatro.ehouse.project.ChangeProjectActivity;
import com.obsatro.ehouse.util.ViewUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseIdentityFragment extends BaseFragment implements HouseIdentityContract.View {

    @BindView(R.id.rl_select_buliding)
    RelativeLayout mRlSelectBuliding;

    @BindView(R.id.rl_select_identity)
    RelativeLayout mRlSelectIdentity;

    @BindView(R.id.tv_city)
    TextView mTvCity;

    @BindView(R.id.tv_community)
    TextView mTvCommunity;

    @BindView(R.id.tv_building)
    TextView mTvBuilding;

    @BindView(R.id.tv_identity)
    TextView mTvIdentity;

    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;

    @BindView(R.id.bottom_sheet)
    BottomSheetLayout mBottomSheet;

    /**
     * Assigned only through setPresenter, and it is dereferenced without a null check in
     * onViewCreated, click handling and onActivityResult.
     */
    private HouseIdentityContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house_identity;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration comes before start() so that identity events posted by the bottom sheet
        // reach onEvent, and onDestroyView undoes it.
        EventBus.getDefault().register(this);
        initView();
        initEvent();
        mPresenter.start();
    }

    /**
     * Runs on the main thread because it dismisses the sheet. Cancel posts an empty code, which
     * still goes to the presenter and still closes the sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HouseIdentitySelectEvent event) {

        mPresenter.selectIdentity(event);
        mBottomSheet.dismissSheet();
    }

    private void initView() {
        // The building row stays disabled until the presenter calls setSelectBuildingEnable(true).
        setSelectBuildingEnable(false);
    }

    private void initEvent() {

    }

    @OnClick({R.id.rl_select_city, R.id.rl_select_community,
        R.id.rl_select_buliding, R.id.rl_select_identity, R.id.tv_next_step})
    public void onClick(View view) {
        // City is picked directly here. Community and building go through the presenter, which
        // supplies the project list or id and calls back selectCommunity or selectBuilding.
        switch (view.getId()) {
            case R.id.rl_select_city:
                Intent intent = new Intent(getActivity(), ChangeCityActivity.class);
                intent.putExtra("key_is_select_house_city", true);
                // All launches share request code 0, so the code alone does not tell
                // onActivityResult which screen answered.
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_select_community:
                mPresenter.selectCommunity();
                break;
            case R.id.rl_select_buliding:
                mPresenter.selectBuilding();
                break;
            case R.id.rl_select_identity:
                // Each tap builds a new sheet, and the choice comes back through onEvent.
                HouseIdentitySelectFragment.getFragment()
                    .show(getFragmentManager(), R.id.bottom_sheet);
                break;
            case R.id.tv_next_step:
                mPresenter.nextStep();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result unchanged, whether it comes from the city, community, building or
        // next-step screen.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showIdentityView(boolean isIdentityHouse) {
        if (isIdentityHouse) {
            ViewUtil.visiable(mRlSelectIdentity);
        } else {
            ViewUtil.gone(mRlSelectIdentity);
        }
    }

    @Override
    public void showCity(String ctivty) {
        mTvCity.setText(ctivty);
    }

    @Override
    public void showCommunity(String communityName) {
        mTvCommunity.setText(communityName);
    }

    @Override
    public void showBuiling(String buildName) {
        mTvBuilding.setText(buildName);
    }

    @Override
    public void showReviewType(String reviewName) {
        mTvIdentity.setText(reviewName);
    }

    @Override
    public void selectCommunity(List<AreaInfo> projectInfoList, String city) {
        Intent intent = new Intent(getActivity(), ChangeProjectActivity.class);
        intent.putExtra("key_is_select_house_project", true);
        intent.putExtra("key_city_name", city);
        // The cast succeeds only if the list implementation is Serializable, for example
        // ArrayList, and otherwise throws ClassCastException.
        intent.putExtra("key_project_list_by_city", (Serializable) projectInfoList);
        startActivityForResult(intent, 0);
    }

    @Override
    public void selectBuilding(String projectId) {
        Intent intent = new Intent(getActivity(), HouseBuildingActivity.class);
        intent.putExtra("key_project_id", projectId);
        startActivityForResult(intent, 0);
    }

    @Override
    public void setSelectBuildingEnable(boolean enable) {
        mRlSelectBuliding.setEnabled(enable);
    }

    @Override
    public void nextStep(String projectId, String buildId, String reviewType) {
        // reviewType must be non-null. "1" opens the owner screen with the project and building
        // ids, and any other code opens the family or renter screen with the building id and the
        // code but no project id.
        if (reviewType.equals("1")) {
            Intent intent = new Intent(getActivity(), HouseOwnerIdentityActivity.class);
            intent.putExtra("key_project_id", projectId);
            intent.putExtra("key_house_building_id", buildId);
            startActivityForResult(intent, 0);
        } else {
            Intent intent = new Intent(getActivity(), HouseFamilyOrRenterIdentityActivity.class);
            intent.putExtra("key_house_building_id", buildId);
            intent.putExtra("key_identity_review_type", reviewType);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void setNextStepEnable(boolean enable) {
        mTvNextStep.setEnabled(enable);
    }

    @Override
    public void finish(Intent resultIntent) {
        // Hands resultIntent back to whoever started the hosting activity, then closes that
        // activity.
        getActivity().setResult(getActivity().RESULT_OK, resultIntent);
        getActivity().finish();
    }

    @Override
    public void setPresenter(HouseIdentityContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The loading, dialog and toast callbacks are empty here, so presenter calls to them have no
     * visible effect on this screen.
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
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is destroyed before EventBus unregistration, and it is null-checked in
        // case setPresenter was never called.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
