/*
 * Declares the house identity step's contract: the presenter tracks the chosen identity, city,
 * community, building and review type, and handles results coming back from the picker screens.
 * The view shows each selection, opens the community and building pickers, and gates the building
 * and next-step buttons.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.house.HouseIdentitySelectEvent;
import com.obsatro.ehouse.model.bean.AreaInfo;

import java.util.List;

public interface HouseIdentityContract {

    interface View extends BaseView<Presenter> {

        /**
         * Shows the chosen city.
         */
        void showCity(String ctivty);

        void showIdentityView(boolean isIdentityHouse);

        void showReviewType(String reviewName);

        /**
         * Receives the communities together with the city they belong to.
         */
        void selectCommunity(List<AreaInfo> projectInfoList, String city);

        /**
         * Receives the id of the chosen community, so the building picker can be scoped to it.
         */
        void selectBuilding(String projectId);

        /**
         * Carries the project, building and review type ids collected so far to the next step.
         */
        void nextStep(String projectId, String buildId, String reviewType);

        void setSelectBuildingEnable(boolean enable);

        /**
         * Finishes the screen with a result intent.
         */
        void finish(Intent resultIntent);

        void showCommunity(String communityName);

        void showBuiling(String buildName);

        void setNextStepEnable(boolean enable);

    }

    interface Presenter extends BasePresenter {

        void selectIdentity(HouseIdentitySelectEvent event);

        void selectCommunity();

        void selectBuilding();

        void nextStep();

        /**
         * Receives the results of the picker screens opened from selectCommunity and
         * selectBuilding.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

    }
}
