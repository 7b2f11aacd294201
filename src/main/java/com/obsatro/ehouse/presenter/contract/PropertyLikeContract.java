/*
 * Defines a View that renders MPAndroidChart LineData and BarData, a list of PropertyPersonalBean
 * entries, a view type string and cloud tag strings. The Presenter loads data by event id and
 * praises one person.
 */
package com.obsatro.ehouse.presenter.contract;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.PropertyPersonalBean;

import java.util.List;

public interface PropertyLikeContract {

    interface View extends BaseView<Presenter> {
        void showLineChart(LineData lineData);

        void showBarChart(BarData barDataSet);

        void showPerson(List<PropertyPersonalBean> list);

        /**
         * Gets an index so a single list row can be refreshed, matching the position passed to
         * praisePerson.
         */
        void notifyItemChanged(int index);

        void showViewType(String data);

        void showCloudTags(List<String> data);
    }

    interface Presenter extends BasePresenter {
        void getPropertyDetail(String mEventId);
        void praisePerson(PropertyPersonalBean personalBean,int position);
    }
}
