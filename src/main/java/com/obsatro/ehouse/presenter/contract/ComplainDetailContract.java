/*
 * Complaint detail contract. The presenter praises an appraisal, praises or stamps the incident,
 * submits a comment and prepares a result Intent. The view sets the appraisal list and the detail
 * IncidentInfo, clears the comment field, refreshes the list and passes a result Intent back.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.IncidentAppraisalInfo;
import com.obsatro.ehouse.model.bean.IncidentInfo;

import java.util.List;

public interface ComplainDetailContract {

    interface View extends BaseView<Presenter>{

        void setList(List<IncidentAppraisalInfo> list);

        void clearComment();

        void notifyDataSetChanged();

        void setResult(Intent data);

        void setDetailIncidentInfo(IncidentInfo incidentInfo);
    }

    interface Presenter extends BasePresenter{

        void praiseOther(IncidentAppraisalInfo incidentAppraisalInfo);

        void praiseOrStamp(IncidentInfo incidentAppraisalInfo,boolean isParise);

        void submit(String comment);

        void setResultIntent();

    }
}
