/*
 * Presents a property rating screen. On start it fetches detail data for the injected type id,
 * using the bar chart use case for type "3" and the line chart use case for any other type, and
 * then feeds labels, a person list and chart data to the view. Line charts for types "2" and "4"
 * are built on an io thread and delivered on the main thread. praisePerson stores the bean and its
 * position so the praise subscriber can set the new count and refresh that row.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.PropertyBarChartBean;
import com.obsatro.ehouse.model.bean.PropertyBarChartDataBean;
import com.obsatro.ehouse.model.bean.PropertyLabelBean;
import com.obsatro.ehouse.model.bean.PropertyLineChartBean;
import com.obsatro.ehouse.model.bean.PropertyLineChartDataBean;
import com.obsatro.ehouse.model.bean.PropertyPersonalBean;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.PraisePropertyPersonCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.PropertyLikeContract;
import com.obsatro.ehouse.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PropertyLikePresenter implements PropertyLikeContract.Presenter {
    private final String TAG = "PropertyLikePresenter";
    /**
     * Filled by the members injector after the constructor runs, so it is still null inside the
     * constructor; only the praise subscriber reads it, to load toast strings.
     */
    @Inject
    Activity mActivity;
    /**
     * Types are compared to typeId with equals. "3" selects the bar chart, "2" and "4" build a
     * line chart, and any other value, such as "1", shows only tags and people.
     */
    public static final String TYPE_SECURITY = "1";
    public static final String TYPE_CLEAN = "2";
    public static final String TYPE_EQUIPMENT = "3";
    public static final String TYPE_SERVICE = "4";
    private final UseCase mLineChartDetailCase;
    private final UseCase mBarChartDetailCase;
    private final PropertyLikeContract.View mView;
    private final PraisePropertyPersonCase mPraisePropertyPersonCase;
    private final String typeId;
    /**
     * Set by praisePerson and read by PriaseSubscriber. A second praise made before the first
     * reply overwrites both, so that reply updates the newer bean and row.
     */
    private PropertyPersonalBean praisePersonalBean;
    private int praisePosition;


    /**
     * typeId must be non-null, because every type check calls equals on it.
     */
    @Inject
    public PropertyLikePresenter(PropertyLikeContract.View mView,
                                 @Named("lineChart") UseCase mLineChartDetailCase,
                                 @Named("barChart") UseCase mBarChartDetailCase,
                                 PraisePropertyPersonCase praisePropertyPersonCase,
                                 @Named("typeId") String typeId) {
        this.mView = mView;
        this.mLineChartDetailCase = mLineChartDetailCase;
        this.mBarChartDetailCase = mBarChartDetailCase;
        this.mPraisePropertyPersonCase = praisePropertyPersonCase;
        this.typeId = typeId;
    }

    /**
     * 通过方法注入把Presenter设置给View。
     */
    @Inject
    void setPresenter() {
        // Runs after field injection, so the view is handed this presenter only once mActivity is
        // set.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        getPropertyDetail(typeId);

    }

    @Override
    public void getPropertyDetail(String typeId) {
        // The loading state is hidden only on an onNext path; the error paths call loadFail and do
        // not hide it.
        mView.showLoading();
        // The use case is chosen from this argument, but the subscribers branch on the typeId
        // field, not on the argument.
        if (typeId.equals(TYPE_EQUIPMENT)) {
            mBarChartDetailCase.execute(new BarChartDetailSubscriber());
        } else {
            mLineChartDetailCase.execute(new LineChartDetailSubscriber());
        }

    }

    @Override
    public void praisePerson(PropertyPersonalBean personModel, int position) {
        // Both values are stored before the request so that the reply updates this exact item and
        // row.
        praisePosition = position;
        praisePersonalBean = personModel;
        mView.showDialog();
        mPraisePropertyPersonCase.setPersonalId(personModel.getId());
        mPraisePropertyPersonCase.execute(new PriaseSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mBarChartDetailCase != null) mBarChartDetailCase.unsubscribe();
        if (mLineChartDetailCase != null) mLineChartDetailCase.unsubscribe();
        if (mPraisePropertyPersonCase != null) mPraisePropertyPersonCase.unsubscribe();

    }

    /**
     * Builds two bar series that share x positions. Index i of chart1 gives a historic-high bar
     * and a current-value bar, so a list of 3 items yields bars at x = 0, 1 and 2 in each series.
     */
    private BarData setupBarChartData(PropertyBarChartBean propertyBarChartBean) {     // 构建柱形图数据
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        List<PropertyBarChartDataBean> dataModelList = propertyBarChartBean.getChart1();
        for (int i = 0; i < dataModelList.size(); i++) {

            yVals1.add(new BarEntry(i, dataModelList.get(i).getHistoricHigh()));
            yVals2.add(new BarEntry(i, dataModelList.get(i).getCurrentValue()));
        }

        BarDataSet barDataSet1 = new BarDataSet(yVals1, "历史最高");
        barDataSet1.setColor(Color.rgb(135, 206, 235));
        barDataSet1.setDrawValues(true);
        BarDataSet barDataSet2 = new BarDataSet(yVals2, "当前值");
        barDataSet2.setColor(Color.rgb(255, 0, 0));
        barDataSet2.setDrawValues(true);

        BarData barData = new BarData();
        barData.addDataSet(barDataSet1);     // 向BarData中加入DataSet
        barData.addDataSet(barDataSet2);     // 向BarData中加入DataSet
        // 返回BarData
        return barData;
    }

    /**
     * Turns one list into a line series. The x value is the list index and y is curveValue parsed
     * as a float, so a first item with "85.5" becomes Entry(0, 85.5). A value that does not parse
     * makes parseFloat throw NumberFormatException.
     */
    private LineDataSet initChartData(List<PropertyLineChartDataBean> chart, int color, String lineName) {
        ArrayList<Entry> yVals = new ArrayList<>();
        int count = chart.size();
        for (int i = 0; i < count; i++) {
            PropertyLineChartDataBean chartModel = chart.get(i);
            yVals.add(new Entry(i, Float.parseFloat(chartModel.getCurveValue())));
        }
        LineDataSet lineDataSet = new LineDataSet(yVals, lineName);
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setColor(color);
        lineDataSet.setDrawValues(false);
        return lineDataSet;

    }


    /**
     * Handles the line chart reply. A null result reports loadFail. Otherwise tags and people are
     * shown at once, and for types "2" and "4" the chart is built off the main thread before
     * loading is hidden.
     */
    private final class LineChartDetailSubscriber extends DefaultSubscriber<PropertyLineChartBean> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadFail(false);
            LogUtil.e(TAG, "onError:" + e.toString());
        }

        @Override
        public void onNext(final PropertyLineChartBean propertyLineChartBean) {
            super.onNext(propertyLineChartBean);
            if (null == propertyLineChartBean) {
                mView.loadFail(false);
            } else {
                //在列表首位插入一个类型为2的人物
                PropertyPersonalBean propertyPersonalBean = new PropertyPersonalBean(2);
                // The inserted item takes index 0, so each server entry moves up one index in the
                // list later passed to showPerson.
                propertyLineChartBean.getPersonal().add(0, propertyPersonalBean);
                List<String> cloudTags = new ArrayList<>();
                List<PropertyLabelBean> tags = propertyLineChartBean.getLabel();
                for (PropertyLabelBean label : tags) {
                    cloudTags.add(label.getLabelWords());
                }
                //  显示漂浮标签
                mView.showCloudTags(cloudTags);
                //  显示点赞市民
                mView.showPerson(propertyLineChartBean.getPersonal());
                // 清洁和服务类型在后台线程生成折线图数据
                if (typeId.equals(TYPE_CLEAN) || typeId.equals(TYPE_SERVICE)) {
                    // Loading stays shown until this background job delivers the chart, because
                    // hideLoading runs only in the inner onNext.
                    Observable.create(new Observable.OnSubscribe<LineData>() {
                        @Override
                        public void call(Subscriber<? super LineData> subscriber) {
                            List<PropertyLineChartDataBean> chart1 = propertyLineChartBean.getChart1();
                            List<PropertyLineChartDataBean> chart2 = propertyLineChartBean.getChart2();
                            // Both lists are sorted by their natural order before indexing, so the
                            // x positions follow that order and not the order the server sent.
                            Collections.sort(chart1);
                            Collections.sort(chart2);
                            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                            ArrayList<String> xVals = new ArrayList<>();
                            for (int i = 1; i < 13; i++) {
                                xVals.add(i + "月");
                            }
                            if (typeId.equals(TYPE_CLEAN)) {

                                dataSets.add(initChartData(chart1, Color.rgb(135, 206, 250), "清洁完成率"));
                                dataSets.add(initChartData(chart2, Color.rgb(0, 100, 0), "绿化完成率"));
                            } else if (typeId.equals(TYPE_SERVICE)) {
                                dataSets.add(initChartData(chart1, Color.rgb(255, 20, 147), "报事率"));
                                dataSets.add(initChartData(chart2, Color.rgb(0, 0, 255), "完成率"));
                            }
                            // Exactly two series exist here, because this block runs only for
                            // types "2" and "4" and each branch adds two.
                            LineData data = new LineData(dataSets.get(0), dataSets.get(1));
                            subscriber.onNext(data);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LineData>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.loadFail(false);
                            LogUtil.e(TAG, "onError:" + e.toString());
                        }

                        @Override
                        public void onNext(LineData lineData) {
                            mView.hideLoading();
                            mView.showViewType(typeId);
                            mView.showLineChart(lineData);
                        }
                    });


                } else {
                    // Other line types, such as "1", get tags and people but no chart, and loading
                    // is hidden here at once.
                    mView.hideLoading();
                    mView.showViewType(typeId);
                }
            }
        }
    }

    /**
     * Handles the bar chart reply for type "3". The chart is built inline with no background step,
     * and the view then gets: loading hidden, the view type, people, the chart and tags, in that
     * order.
     */
    private final class BarChartDetailSubscriber extends DefaultSubscriber<PropertyBarChartBean> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadFail(false);
            LogUtil.e(TAG, "onError:" + e.toString());
        }

        @Override
        public void onNext(final PropertyBarChartBean propertyBarChartBean) {
            super.onNext(propertyBarChartBean);
            if (null == propertyBarChartBean) {
                mView.loadFail(false);
            } else {
                //在列表首位插入一个类型为2的人物
                PropertyPersonalBean propertyPersonalBean = new PropertyPersonalBean(2);
                propertyBarChartBean.getPersonal().add(0, propertyPersonalBean);

                List<String> cloudTags = new ArrayList<>();
                List<PropertyLabelBean> tags = propertyBarChartBean.getLabel();
                for (PropertyLabelBean label : tags) {
                    cloudTags.add(label.getLabelWords());
                }
                final BarData data = setupBarChartData(propertyBarChartBean);
                //显示柱形图
                mView.hideLoading();
                mView.showViewType(typeId);
                mView.showPerson(propertyBarChartBean.getPersonal());
                mView.showBarChart(data);
                //  显示漂浮标签
                mView.showCloudTags(cloudTags);
            }

        }
    }

    /**
     * Handles the praise reply. The dialog is dismissed on every path before any toast is shown.
     */
    private final class PriaseSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // Every error shows the same network error toast, whatever its cause.
            mView.showToast(mActivity.getString(R.string.toast_error_network));

        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // An empty or "0" reply shows the already-praised-today toast and leaves the bean
            // unchanged. Any other reply must be a decimal integer, since parseInt throws
            // otherwise, and it becomes the new praise count.
            if (TextUtils.isEmpty(s) || s.equals("0")) {
                mView.showToast(mActivity.getString(R.string.toast_praise_already_today));
            } else {
                int praiseNum = Integer.parseInt(s);
                praisePersonalBean.setPointPraise(praiseNum);
                // Refreshes only the row stored by praisePerson, after its bean already holds the
                // new count.
                mView.notifyItemChanged(praisePosition);
                mView.showToast("    " + mActivity.getString(R.string.toast_praise_success));
            }

        }
    }
}
