/*
 * Feeds a RecyclerView from one list of PropertyPersonalBean rows, where each bean's getDataType
 * picks its row kind: 0 is a person card with a praise button, and 2 is a header. For a header,
 * detailTypeId picks the layout: a line chart for "2" or "4", a horizontal bar chart for "3", and
 * no chart for any other value. Callers push data through the setters, and every setter except the
 * two listener setters calls notifyDataSetChanged so rows rebind. Each header shows a tag cloud
 * built from cloudTagList, a slogan, and a complain button wired to complainListener. Charts are
 * styled at bind time with one shared typeface and with formatters that add 天 to day counts.
 */
package com.obsatro.ehouse.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.model.bean.PropertyPersonalBean;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.cloudtag.TagCloudView;
import com.obsatro.ehouse.wiget.cloudtag.TagsAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PropertyLikeRecyclerAdapter extends RecyclerView.Adapter{
    private final String TAG = "PropertyLikeRecyclerAdapter";
    private Context mContext;
    /**
     * Backing rows for both headers and person cards. It is never null after construction, because
     * setList swaps null for an empty list; its size is the item count and each element's data
     * type is the view type.
     */
    private List<PropertyPersonalBean> detailPersonModelList;
    /**
     * Header chart data. While it is null, the matching chart is bound without data or styling.
     */
    private LineData lineData;
    private BarData barData;
    private Typeface mTypeface;
    private IOnPraiseListener praiseListener;
    private View.OnClickListener complainListener;
    /**
     * Picks which header layout onCreateViewHolder inflates and which slogan the line-chart header
     * shows. It must be set before any view-type-2 row is created, because it is compared with
     * equals without a null check.
     */
    private String detailTypeId;
    /**
     * Strings for the header's tag cloud. It must be non-null whenever a header holder is created
     * or bound, since TextTagsAdapter copies it with addAll.
     */
    private List<String> cloudTagList;

    /**
     * Loads the font from assets once so every chart legend and axis shares one Typeface. It then
     * starts with an empty list so getItemCount works before any data arrives.
     */
    public PropertyLikeRecyclerAdapter(Context context){
        mContext = context;
        mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/LantingXihei.ttf");
        setList(null);
    }

    /**
     * A null list becomes a fresh empty ArrayList. A non-null list is kept by reference, so later
     * changes to it show after the next notify.
     */
    public void setList(List<PropertyPersonalBean> list){
        detailPersonModelList = list == null? new ArrayList<PropertyPersonalBean>() : list;
        notifyDataSetChanged();
    }

    public void setLineData(LineData data){
        lineData = data;
        notifyDataSetChanged();
    }

    /**
     * Installs MyValueFormatter on the data before storing it, so bar labels read like 1,235天 for
     * 1234.6. The argument must be non-null, since the formatter is set on it directly.
     */
    public void setBarData(BarData data){
        barData = data;
        barData.setValueFormatter(new MyValueFormatter());
        notifyDataSetChanged();
    }

    public void setCloudTagList(List<String> tags){
        cloudTagList = tags;
        notifyDataSetChanged();
    }


    /**
     * Not followed by a notify: the praise click handler reads this field at tap time, so it only
     * has to be set before the first tap.
     */
    public void setPraiseListener(IOnPraiseListener listener){
        praiseListener = listener;
    }

    /**
     * Read only when a header holder is constructed, so a listener set after a header already
     * exists is not attached to that header.
     */
    public void setComplainListener(View.OnClickListener listener){
        complainListener = listener;
    }

    /**
     * The layout choice happens in onCreateViewHolder, so a header holder already created for view
     * type 2 keeps its layout when reused; only the texts and chart setup in onBindViewHolder
     * follow the new id.
     */
    public void setIsCleanDetail(String typeId){
        detailTypeId = typeId;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder holder = null;
        if(0 == viewType){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_property_person, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            holder = new HomePageDetailViewHolder(view);
        }else if(2 == viewType){
            // For example, "4" gives the line-chart header, "3" the bar-chart header, and "1" or
            // any other id the chart-free header.
            if(detailTypeId.equals("2") || detailTypeId.equals("4")){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_head_property_line_chart, parent, false);
                view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                holder = new HomePageDetailLineChartHeadViewHolder(view);
            }else if(detailTypeId.equals("3")){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_head_property_bar_chart, parent, false);
                view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                holder = new HomePageDetailBarChartHeadViewHolder(view);
            }else{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_head_property_no_chart, parent, false);
                view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                holder = new HomePageDetailNoChartHeadViewHolder(view);
            }
        }else{
            // A bean whose data type is neither 0 nor 2 has no layout, so it ends the list with
            // this exception.
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HomePageDetailLineChartHeadViewHolder) {
            HomePageDetailLineChartHeadViewHolder lineChartHeadHolder = (HomePageDetailLineChartHeadViewHolder) holder;
            // A new tag adapter is built on every bind, so a cloudTagList set after this holder
            // was built is shown; the adapter copies the list at this moment.
            lineChartHeadHolder.cloudView.setAdapter(new TextTagsAdapter(cloudTagList));
            // A count of 1 while a header is being bound means the header is the only row, so the
            // slogan block stays hidden until person rows exist.
            if(getItemCount() == 1){
                ViewUtil.gone(lineChartHeadHolder.containerSlogan);
            }else{
                ViewUtil.visiable(lineChartHeadHolder.containerSlogan);
            }
            if(lineData != null){
                // Dragging, scaling and pinch zoom are all off, so the chart ignores gestures and
                // always shows its full data range.
                lineChartHeadHolder.lineChart.setDragEnabled(false);
                lineChartHeadHolder.lineChart.setScaleEnabled(false);
                lineChartHeadHolder.lineChart.setPinchZoom(false);
                lineChartHeadHolder.lineChart.setDrawGridBackground(false);
                lineChartHeadHolder.lineChart.getDescription().setEnabled(false);
                Legend l = lineChartHeadHolder.lineChart.getLegend();
                l.setTypeface(mTypeface);
                l.setForm(Legend.LegendForm.LINE);
                l.setTextSize(11f);
                l.setTextColor(ContextCompat.getColor(mContext, R.color.gray_btn_press));
                l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);

                YAxis leftAxis = lineChartHeadHolder.lineChart.getAxisLeft();
                leftAxis.setTypeface(mTypeface);
                // Only the left Y axis is drawn for the line chart.
                lineChartHeadHolder.lineChart.getAxisRight().setEnabled(false);



                XAxis xAxis = lineChartHeadHolder.lineChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setTypeface(mTypeface);
                xAxis.setDrawGridLines(true);
                xAxis.setDrawAxisLine(true);

                // add data
                lineChartHeadHolder.lineChart.setData(lineData);

                // animate calls invalidate()...
                lineChartHeadHolder.lineChart.animateXY(750, 2000);
            }


            // Types 2 and 4 each get their own slogan and an empty description. For any other id,
            // the texts from the layout or from an earlier bind stay.
            if(detailTypeId.equals("2")) {
                lineChartHeadHolder.tvDescription.setText("");
                lineChartHeadHolder.tvslogan.setText("窗明几净,环境舒适,你可曾认得他们");
            }else if(detailTypeId.equals("4")) {
                lineChartHeadHolder.tvDescription.setText("");
                lineChartHeadHolder.tvslogan.setText("您的服务需求,他们始终放在心上");
            }
        } else if(holder instanceof HomePageDetailNoChartHeadViewHolder){
            HomePageDetailNoChartHeadViewHolder noChartHeadHolder = (HomePageDetailNoChartHeadViewHolder) holder;
            noChartHeadHolder.cloudView.setAdapter(new TextTagsAdapter(cloudTagList));
            noChartHeadHolder.tvslogan.setText("让你感到安全的背后,少不了他们的默默付出");
            if(getItemCount() == 1){
                ViewUtil.gone(noChartHeadHolder.containerSlogan);
            }else{
                ViewUtil.visiable(noChartHeadHolder.containerSlogan);
            }
        } else if(holder instanceof HomePageDetailBarChartHeadViewHolder){
            HomePageDetailBarChartHeadViewHolder barChartHeadHolder = (HomePageDetailBarChartHeadViewHolder) holder;
            barChartHeadHolder.cloudView.setAdapter(new TextTagsAdapter(cloudTagList));
            barChartHeadHolder.tvDescription.setText("关键设备连续正常运作时间");
            barChartHeadHolder.tvslogan.setText("致力于消灭故障的团队,为您提供舒心的环境");
            if(getItemCount() == 1){
                ViewUtil.gone(barChartHeadHolder.containerSlogan);
            }else{
                ViewUtil.visiable(barChartHeadHolder.containerSlogan);
            }
            // The bar chart is styled and filled only once bar data has been set.
            if(barData != null){
                // Value labels are drawn only while at most 10 entries are on screen.
                barChartHeadHolder.barChart.setMaxVisibleValueCount(10);
                barChartHeadHolder.barChart.setDrawBarShadow(false);
                barChartHeadHolder.barChart.setDragEnabled(false);
                barChartHeadHolder.barChart.setScaleEnabled(false);
                barChartHeadHolder.barChart.getDescription().setEnabled(false);

                barChartHeadHolder.barChart.setPinchZoom(false);
                barChartHeadHolder.barChart.setDrawGridBackground(false);

                float groupSpace = 0.08f;
                float barSpace = 0.03f;
                float barWidth = 0.4f;
                barData.setBarWidth(barWidth);
                barChartHeadHolder.barChart.animateY(1500);
                barChartHeadHolder.barChart.setData(barData);

                XAxis xl = barChartHeadHolder.barChart.getXAxis();
                xl.setPosition(XAxis.XAxisPosition.BOTTOM);
                xl.setTypeface(mTypeface);
                xl.setDrawAxisLine(true);
                xl.setDrawGridLines(false);
                xl.setGridLineWidth(0.3f);
                xl.setEnabled(false);

                YAxis yl = barChartHeadHolder.barChart.getAxisLeft();
                yl.setTypeface(mTypeface);
                yl.setDrawAxisLine(true);
                yl.setDrawGridLines(true);
                yl.setGridLineWidth(0.3f);
                yl.setEnabled(false);

                // The right axis is the Y axis left enabled here, and it carries day labels from
                // MyYAxisValueFormatter: 30 becomes 30天 while 0 stays 0.
                YAxis yr = barChartHeadHolder.barChart.getAxisRight();
                yr.setTypeface(mTypeface);
                yr.setDrawAxisLine(true);
                yr.setDrawGridLines(false);
                yr.setValueFormatter(new MyYAxisValueFormatter());

                // Groups bars starting at x = -0.5. Each group spans (barWidth + barSpace) ×
                // data-set count + groupSpace; for two data sets that is (0.4 + 0.03) × 2 + 0.08 =
                // 0.94 x-units.
                barChartHeadHolder.barChart.groupBars(-0.5f, groupSpace, barSpace);

                Legend legend = barChartHeadHolder.barChart.getLegend();
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                legend.setFormSize(8f);
                legend.setXEntrySpace(4f);
                // Redraws so the grouping, axis and legend changes made after setData appear.
                barChartHeadHolder.barChart.invalidate();
            }


        }else {
            // The tag carries the bean and setPosition stores the row index. The click listener,
            // built once per holder, therefore reports whichever bean and index were bound last.
            HomePageDetailViewHolder viewHolder = (HomePageDetailViewHolder) holder;
            PropertyPersonalBean model = detailPersonModelList.get(position);

            viewHolder.civHead.setImageURI(model.getHeadPhoto());
            viewHolder.tvName.setText(model.getUserName());
            viewHolder.tvOccupation.setText(model.getOccupation());
            viewHolder.tvOrigin.setText(model.getOrigin());
            viewHolder.tvProfile.setText(model.getProfile());
            // Concatenating with "" makes the value a String, so setText shows it as text instead
            // of reading a number as a resource id.
            viewHolder.tvPraise.setText("" + model.getPointPraise());
            viewHolder.layoutPraise.setTag(model);
            viewHolder.setPosition(position);

        }
    }

    @Override
    public int getItemCount() {
        // Header and person rows are counted together, since both live in the same list.
        return detailPersonModelList.size();
    }


    @Override
    public int getItemViewType(int position) {
        return detailPersonModelList.get(position).getDataType();
    }

    /**
     * Person card. It finds its views once and wires the praise tap, which reads the bean from
     * layoutPraise's tag set during binding.
     */
    class HomePageDetailViewHolder extends BaseRecycleViewHolder{
        public SimpleDraweeView civHead;
        public TextView tvName;
        public TextView tvOccupation;
        public TextView tvOrigin;
        public TextView tvProfile;
        public TextView tvPraise;
        public View layoutPraise;
        private int position;

        public HomePageDetailViewHolder(View itemView) {
            super(itemView);

            civHead = (SimpleDraweeView) itemView.findViewById(R.id.civ_item_home_page_detail);
            tvName = (TextView) itemView.findViewById(R.id.tv_name_item_home_page_detail);
            tvOccupation = (TextView) itemView.findViewById(R.id.tv_occupation_item_home_page_detail);
            tvOrigin = (TextView) itemView.findViewById(R.id.tv_origin_item_home_page_detail);
            tvProfile = (TextView) itemView.findViewById(R.id.tv_profile_item_home_page_detail);
            tvPraise = (TextView) itemView.findViewById(R.id.tv_praise_item_home_page_detail);
            layoutPraise = itemView.findViewById(R.id.container_praise_item_home_page_detail);
            layoutPraise.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PropertyPersonalBean model = (PropertyPersonalBean) v.getTag();
                            // praiseListener is read from the adapter at tap time, so it must be
                            // non-null by then. position is the index from the latest setPosition.
                            praiseListener.praise(model, position);
                        }
                    }
            );
        }

        public void setPosition(int pos){
            position = pos;
        }

    }

    /**
     * Line-chart header. Its complain button gets whatever complainListener held when this holder
     * was built.
     */
    class HomePageDetailLineChartHeadViewHolder extends BaseRecycleViewHolder{
        public LineChart lineChart;
        public TextView tvDescription;
        public View containerSlogan;
        private TextView tvslogan;
        private Button btnComplain;
        public TagCloudView cloudView;
        private TextTagsAdapter tagsAdapter;

        public HomePageDetailLineChartHeadViewHolder(View itemView) {
            super(itemView);

            lineChart = (LineChart) itemView.findViewById(R.id.linchart_item_home_page_detail);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_chart_description_item_home_page_detail);
            tvslogan = (TextView) itemView.findViewById(R.id.tv_slogan_item_home_page_detail);
            containerSlogan = itemView.findViewById(R.id.container_slogan);

            btnComplain = (Button) itemView.findViewById(R.id.btn_complain_item_home_page_detail);
            btnComplain.setOnClickListener(complainListener);
            cloudView = (TagCloudView) itemView.findViewById(R.id.tag_cloud_view);
            // Gives the tag cloud an initial adapter from cloudTagList at construction; each bind
            // replaces it with a fresh one.
            tagsAdapter = new TextTagsAdapter(cloudTagList);
            cloudView.setAdapter(tagsAdapter);
        }

    }

    /**
     * Chart-free header with only the slogan, complain button and tag cloud.
     */
    class HomePageDetailNoChartHeadViewHolder extends BaseRecycleViewHolder{
        private TextView tvslogan;
        public View containerSlogan;
        private Button btnComplain;
        public TagCloudView cloudView;
        private TextTagsAdapter tagsAdapter;

        public HomePageDetailNoChartHeadViewHolder(View itemView) {
            super(itemView);

            tvslogan = (TextView) itemView.findViewById(R.id.tv_slogan_item_home_page_detail);
            containerSlogan = itemView.findViewById(R.id.container_slogan);
            btnComplain = (Button) itemView.findViewById(R.id.btn_complain_item_home_page_detail);
            btnComplain.setOnClickListener(complainListener);
            cloudView = (TagCloudView) itemView.findViewById(R.id.tag_cloud_view);
            tagsAdapter = new TextTagsAdapter(cloudTagList);
            cloudView.setAdapter(tagsAdapter);
        }

    }

    /**
     * Bar-chart header. Its layout holds a HorizontalBarChart and a description line.
     */
    class HomePageDetailBarChartHeadViewHolder extends BaseRecycleViewHolder{
        public HorizontalBarChart barChart;
        public TextView tvDescription;
        private TextView tvslogan;
        public View containerSlogan;
        private Button btnComplain;
        public TagCloudView cloudView;
        private TextTagsAdapter tagsAdapter;

        public HomePageDetailBarChartHeadViewHolder(View itemView) {
            super(itemView);

            barChart = (HorizontalBarChart) itemView.findViewById(R.id.barchart_item_home_page_detail);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_chart_description_item_home_page_detail);
            tvslogan = (TextView) itemView.findViewById(R.id.tv_slogan_item_home_page_detail);
            containerSlogan = itemView.findViewById(R.id.container_slogan);
            btnComplain = (Button) itemView.findViewById(R.id.btn_complain_item_home_page_detail);
            btnComplain.setOnClickListener(complainListener);
            cloudView = (TagCloudView) itemView.findViewById(R.id.tag_cloud_view);
            tagsAdapter = new TextTagsAdapter(cloudTagList);
            cloudView.setAdapter(tagsAdapter);
        }

    }

    /**
     * Maps an axis value to a label by truncating it to an int index into mValues, so 2.7 reads
     * mValues[2]. Any value that truncates outside 0 to length-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public class MyXAxisValueFormatter implements IAxisValueFormatter {

        private String[] mValues;

        public MyXAxisValueFormatter(String[] values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            LogUtil.i(TAG, "value:" + value);
            return mValues[(int)value];
        }
    }

    /**
     * Bar value labels: rounds to a whole number using default-locale grouping, then appends 天, so
     * 1234.6 becomes 1,235天.
     */
    public class MyValueFormatter implements IValueFormatter{
        private DecimalFormat mFormat;

        public MyValueFormatter() {
            this.mFormat = new DecimalFormat("###,###,###");
        }
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            String formatStr = mFormat.format(value) + "天";
            LogUtil.i(TAG, "value:" + formatStr);
            return formatStr;
        }
    }

    /**
     * Right-axis labels use the same whole-number format. 天 is appended to every label except the
     * exact string "0", so the origin reads 0 while 30 reads 30天.
     */
    public class MyYAxisValueFormatter implements IAxisValueFormatter{
        private DecimalFormat mFormat;

        public MyYAxisValueFormatter() {
            this.mFormat = new DecimalFormat("###,###,###");
        }
        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            String fomatStr = mFormat.format(value);
            //添加天字
            if(!fomatStr.equals("0")){
                fomatStr = fomatStr + "天";
            }else{
                LogUtil.i(TAG, "fomatStr:" + fomatStr);
            }

            return fomatStr;
        }
    }

    /**
     * Builds the tag cloud's child views from its own copy of the given strings. Later edits to
     * the caller's list do not reach an adapter already in use, and a null list throws in addAll.
     */
    public class TextTagsAdapter extends TagsAdapter {
        private List<String> dataSet = new ArrayList<>();

        public TextTagsAdapter(@NonNull List<String> data) {
            this.dataSet.clear();
            this.dataSet.addAll(data);
        }

        @Override
        public int getCount() {
            return dataSet.size();
        }

        @Override
        public View getView(Context context, int position, ViewGroup parent) {
            // Each call creates a new centred 8sp TextView. Its color comes from
            // onThemeColorChanged, which casts the view back to TextView.
            TextView tv = new TextView(context);
            tv.setText(dataSet.get(position));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
            return  tv;
        }

        @Override
        public Object getItem(int position) {
            return dataSet.get(position);
        }

        @Override
        public int getPopularity(int position) {
            // Popularity cycles from 0 to 6 by position (position 9 gives 2) and does not depend
            // on the tag text.
            return position % 7;
        }

        @Override
        public void onThemeColorChanged(View view, int themeColor) {
            ((TextView)view).setTextColor(themeColor);
        }
    }

    /**
     * Callback for praise taps. It receives the tapped bean and the row index last bound to that
     * card.
     */
    public interface IOnPraiseListener{
        void praise(PropertyPersonalBean personBean, int position);
    }
}
