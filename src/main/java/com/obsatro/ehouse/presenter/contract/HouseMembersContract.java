/*
 * Declares the house members contract: the view lists the members and unit name, shows the add
 * option, and confirms deletions, while the presenter keeps track of which member is pending
 * deletion.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.HouseBean;
import com.obsatro.ehouse.model.bean.HouseMemberBean;

import java.util.List;

public interface HouseMembersContract {

    interface View extends BaseView<Presenter> {

        void addHouseMember(HouseBean houseBean);

        void showDeleteDialog(String memberName);

        void showUnitName(String unitName);

        void showMembers(List<HouseMemberBean> houseMemberList);

        /**
         * isOwner decides whether the add member option is shown.
         */
        void showAddMemberView(boolean isOwner);

    }

    interface Presenter extends BasePresenter {

        void addHouseMember();

        /**
         * Records the member and asks the view to confirm; deleteHouseMember then acts on that
         * recorded member.
         */
        void showDeleteDialog(HouseMemberBean memberBean);

        void deleteHouseMember();

    }
}
