/*
 * Guides the user through choosing a city, a community (project) and a building, plus an identity
 * type when isIdentityHouse is true. The next-step button is enabled once every required choice is
 * made. Choices come back through onActivityResult as Intent extras. Each kind of result updates
 * the stored ids and names and resets the choices that depend on it. setNextStepEnable() then
 * redraws city, community and building and recomputes the button. selectCommunity, selectBuilding
 * and nextStep pass the current state to the view. mActivity is field-injected and is used for
 * label strings.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.house.HouseIdentitySelectEvent;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.model.bean.AreaNode;
import com.obsatro.ehouse.model.bean.HouseBuildingBean;
import com.obsatro.ehouse.presenter.contract.HouseIdentityContract;
import com.obsatro.ehouse.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HouseIdentityPresenter implements HouseIdentityContract.Presenter {

    private final HouseIdentityContract.View mView;

    private List<AreaInfo> projectInfoList;

    @Inject
    Activity mActivity;

    private String city;
    private String projectId;
    private String buildId;
    private String reviewType;

    private String projectName;
    private String buildName;

    private boolean isEmptyCommunity = true;
    private boolean isEmptyBuilding = true;
    private boolean isEmptyIdentity = true;

    private final boolean isIdentityHouse;

    @Inject
    public HouseIdentityPresenter(HouseIdentityContract.View view, boolean isIdentityHouse){
        mView = view;
        // The city starts from CacheUtil's default, and reviewType starts at "1", the code
        // selectIdentity uses for owner. The ids and names start as empty strings, so they are
        // never null when passed to the view.
        city = CacheUtil.getDefaultCtivty();
        this.isIdentityHouse = isIdentityHouse;
        reviewType = "1";
        projectName = "";
        projectId = "";
        buildName = "";
        buildId = "";
    }


    @Inject
    void setPresenter(){
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showCity(city);
        mView.showIdentityView(isIdentityHouse);
    }

    @Override
    public void selectIdentity(HouseIdentitySelectEvent event) {

        // Owner, family and renter map to "1", "2" and "3". If the event is none of these,
        // reviewType keeps its last value and an empty label is shown, but the identity still
        // counts as chosen.
        String reviewTypeStr = "";
        if (event.isOwner()){
            reviewType = "1";
            reviewTypeStr = mActivity.getString(R.string.tv_house_owner);
        }else if (event.isFamily()){
            reviewType = "2";
            reviewTypeStr = mActivity.getString(R.string.tv_house_family);
        }else if (event.isRenter()){
            reviewType = "3";
            reviewTypeStr = mActivity.getString(R.string.tv_house_renter);
        }
        mView.showReviewType(reviewTypeStr);

        isEmptyIdentity = false;
        setNextStepEnable();
    }

    @Override
    public void selectCommunity() {

        // Until a city result supplies a project list, the view receives an empty list rather than
        // null.
        if (projectInfoList == null){
            projectInfoList = new ArrayList<>();
        }
        mView.selectCommunity(projectInfoList, city);
    }

    @Override
    public void selectBuilding() {
        mView.selectBuilding(projectId);
    }

    @Override
    public void nextStep() {
        mView.nextStep(projectId, buildId, reviewType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK && data != null){

            // The branches are checked in order, and only the first matching extra is handled.
            // Choosing a city clears community and building and disables building selection.
            // Choosing a community clears only the building and enables building selection. For
            // example, picking a new community after a building resets buildId to "" and turns the
            // next-step button off.
            if (data.hasExtra("key_city_node")){

                AreaNode node = (AreaNode) data.getSerializableExtra("key_city_node");
                AreaInfo areaInfo = node.getInfo();
                city = areaInfo.getBuildName();
                projectInfoList = (List<AreaInfo>) data.getSerializableExtra("key_city_project_list");

                isEmptyBuilding = true;
                isEmptyCommunity = true;
                projectName = "";
                projectId = "";
                buildName = "";
                buildId = "";

                mView.setSelectBuildingEnable(false);
            }else if (data.hasExtra("key_project_id")
                    && data.hasExtra("key_project_name")){
                projectName = data.getStringExtra("key_project_name");
                projectId = data.getStringExtra("key_project_id");

                isEmptyCommunity = false;
                isEmptyBuilding = true;
                buildName = "";
                buildId = "";

                mView.setSelectBuildingEnable(true);
            }else if (data.hasExtra("result_select_house_building")){
                HouseBuildingBean buildingBean =
                        (HouseBuildingBean) data.getSerializableExtra("result_select_house_building");
                buildName = buildingBean.getName();
                buildId = buildingBean.getId();

                isEmptyBuilding = false;
            }else if (data.hasExtra("result_identity_house_success")){
                mView.finish(data);
            }
        }
        // This runs for every result, including cancelled ones, so the view is redrawn from the
        // stored state either way.
        setNextStepEnable();
    }

    private void setNextStepEnable(){
        boolean enable;
        if (isIdentityHouse){
            enable = !isEmptyCommunity && !isEmptyBuilding && !isEmptyIdentity;
        }else{
            enable = !isEmptyCommunity && !isEmptyBuilding;
        }

        mView.showCity(city);
        mView.showCommunity(projectName);
        mView.showBuiling(buildName);

        mView.setNextStepEnable(enable);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
