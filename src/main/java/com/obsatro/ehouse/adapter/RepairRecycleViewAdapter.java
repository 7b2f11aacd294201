/*
 * Shows a list of IncidentInfo repair records in a RecyclerView, where each record's getDataType()
 * picks either a footer layout (1) or a repair-item layout (0). For item rows, onBindViewHolder
 * fills the title and background image, then showLayout switches the row's sections and step
 * labels on or off according to the incident state string. It also tags each clickable view with
 * the row's record so the click listeners can read it from the clicked view. The listeners are
 * kept in adapter fields and attached only when a RepairListViewHolder is constructed, so they
 * must be set before rows are first created. setList swaps the backing list and rebinds
 * everything.
 */
package com.obsatro.ehouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.RecyclerViewFootViewHolder;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.util.TimeUtil;
import com.obsatro.ehouse.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修列表的RecyclerView适配器
 */
public class RepairRecycleViewAdapter extends RecyclerView.Adapter  {

    /**
     * Backing list; setList turns null into an empty list, so this is never null after
     * construction. It holds the caller's list reference itself, not a copy.
     */
    private List<IncidentInfo> incidentInfos ;
    /**
     * Click handler for the whole row and for the confirm view; both views carry the row's
     * IncidentInfo as their tag.
     */
    private View.OnClickListener mOnClickListener;
    /**
     * Click handler for the praise count view, which is tagged with the row's IncidentInfo.
     */
    private View.OnClickListener praiseListener;
    /**
     * Click handler for the stamp count view, which is tagged with the row's IncidentInfo.
     */
    private View.OnClickListener stampListener;

    /**
     * Starts with an empty list through setList(null), so getItemCount works before any data
     * arrives.
     */
    public RepairRecycleViewAdapter(){
        setList(null);
    }
    public void setList(List<IncidentInfo> users){
        // A null argument becomes a new empty ArrayList, which keeps getItemCount and
        // getItemViewType free of null checks.
        this.incidentInfos = (users==null?new ArrayList<IncidentInfo>():users);
        // Tells the RecyclerView to rebind every visible row against the new list.
        notifyDataSetChanged();
    }


    /**
     * Holders read this field only in their constructor, so a listener set after rows exist does
     * not reach those rows.
     */
    public void setOnClickListener(View.OnClickListener listener){
        mOnClickListener =listener;
    }
    public void setStampListener(View.OnClickListener listener){
        stampListener =listener;
    }
    public void setPraiseListener(View.OnClickListener listener){
        praiseListener =listener;
    }


    /**
     * viewType comes from getItemViewType, which is the record's data type: 1 builds the footer
     * holder, 0 builds a repair row, and any other value throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // 1: 底部加载视图, 0: 列表项
        if (1 == viewType){
            // With a null root, the inflater drops the layout's own root layout params, so
            // full-width, wrap-height params are set on the next line.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_foot_recyclerview, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new RecyclerViewFootViewHolder(view);
        }else if (0 == viewType){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item_repair, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new RepairListViewHolder(view);
        }else{
            // A record whose data type is neither 0 nor 1 crashes row creation with this
            // exception.
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }

        return viewHolder;
    }

    /**
     * Footer holders get no binding here. Every item field and tag is rewritten on each bind
     * because holders are recycled across positions, and a stale tag would hand a click handler
     * the wrong record.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof RepairListViewHolder) {

            IncidentInfo incidentInfo = incidentInfos.get(position);
            RepairListViewHolder repairListViewHolder = (RepairListViewHolder)viewHolder;
            repairListViewHolder.tvTitle.setText(incidentInfo.getSubject());
            repairListViewHolder.ivBackgroud.setImageURI(incidentInfo.getImgId());
            showLayout(incidentInfo, repairListViewHolder);
            // The tags let mOnClickListener, praiseListener and stampListener recover the clicked
            // row's record via getTag.
            repairListViewHolder.viewConfirm.setTag(incidentInfo);
            repairListViewHolder.setRootTag(incidentInfo);
            repairListViewHolder.tvStamp.setTag(incidentInfo);
            repairListViewHolder.tvPraise.setTag(incidentInfo);


        }
    }

    /**
     * Maps the incident state string to one layout: "1" shows the processing section; "2" and "3"
     * show the completed section and differ in its prompt text; "6" shows it as awaiting
     * confirmation; "4" shows the rated section; "5" shows it as cancelled; any other value shows
     * the accepted section. Recycled holders keep whatever visibility a branch does not set
     * itself. A null state throws NullPointerException at the first equals call.
     */
    private void showLayout(IncidentInfo incidentInfo, RepairListViewHolder repairListViewHolder) {
        // In state "1", only the processing section and the middle step label are shown, with the
        // plan2 step image, the handler's name and the subscribe time followed by the weekday.
        if(incidentInfo.getIncidentState().equals("1")){
            ViewUtil.gone(repairListViewHolder.acceptedView);
            ViewUtil.visiable(repairListViewHolder.processingdView);
            ViewUtil.gone(repairListViewHolder.uncommentView);
            ViewUtil.gone(repairListViewHolder.commentedView);
            ViewUtil.invisible(repairListViewHolder.tvStateAccepted);
            repairListViewHolder.tvStateProcessing.setText("已委派跟进");
            ViewUtil.visiable(repairListViewHolder.tvStateProcessing);
            ViewUtil.invisible(repairListViewHolder.tvStateCompleted);
            repairListViewHolder.ivRepairState.setImageResource(R.drawable.pic_plan2);
            repairListViewHolder.tvRepairBy.setText(incidentInfo.getUserName()+"接到了工单,正在处理中");
            repairListViewHolder.tvFollowTime.setText(TimeUtil.formatTime(incidentInfo.getSubscribeTime())+" "+incidentInfo.getWeekDay());

            repairListViewHolder.ciHeadProcessing.setImageURI(incidentInfo.getHeadImg());

        }else if(incidentInfo.getIncidentState().equals("3")){
            // The confirm view appears only for records whose self-order flag is "1". The same
            // check runs again after the section setup below.
            if(incidentInfo.getIsSelfOrder().equals("1")){
                ViewUtil.visiable(repairListViewHolder.viewConfirm);
            }else{
                ViewUtil.gone(repairListViewHolder.viewConfirm);
            }
            ViewUtil.gone(repairListViewHolder.acceptedView);
            ViewUtil.gone(repairListViewHolder.processingdView);
            ViewUtil.visiable(repairListViewHolder.ciHeadUncomment);
            ViewUtil.visiable(repairListViewHolder.uncommentView);
            ViewUtil.gone(repairListViewHolder.tvCancelTime);
            ViewUtil.gone(repairListViewHolder.commentedView);
            ViewUtil.invisible(repairListViewHolder.tvStateAccepted);
            repairListViewHolder.tvStateProcessing.setText("已委派跟进");
            ViewUtil.invisible(repairListViewHolder.tvStateProcessing);
            repairListViewHolder.tvStateCompleted.setText("已完成");
            ViewUtil.visiable(repairListViewHolder.tvStateCompleted);
            repairListViewHolder.ivRepairState.setImageResource(R.drawable.pic_plan3);
            repairListViewHolder.ciHeadUncomment.setImageURI(incidentInfo.getHeadImg());
            repairListViewHolder.tvCompleteBy.setText(incidentInfo.getUserName()+"已处理OK!");
            repairListViewHolder.tvComment.setText("亲,给个评价吧");
            if(incidentInfo.getIsSelfOrder().equals("1")){
                ViewUtil.visiable(repairListViewHolder.viewConfirm);
            }else{
                ViewUtil.gone(repairListViewHolder.viewConfirm);
            }

        }else if(incidentInfo.getIncidentState().equals("2")){
            ViewUtil.gone(repairListViewHolder.acceptedView);
            ViewUtil.gone(repairListViewHolder.processingdView);
            ViewUtil.visiable(repairListViewHolder.ciHeadUncomment);
            ViewUtil.visiable(repairListViewHolder.uncommentView);
            ViewUtil.gone(repairListViewHolder.tvCancelTime);
            ViewUtil.gone(repairListViewHolder.commentedView);
            ViewUtil.invisible(repairListViewHolder.tvStateAccepted);
            repairListViewHolder.tvStateProcessing.setText("已委派跟进");
            ViewUtil.invisible(repairListViewHolder.tvStateProcessing);
            repairListViewHolder.tvStateCompleted.setText("已完成");
            ViewUtil.visiable(repairListViewHolder.tvStateCompleted);
            repairListViewHolder.ivRepairState.setImageResource(R.drawable.pic_plan3);
            repairListViewHolder.ciHeadUncomment.setImageURI(incidentInfo.getHeadImg());
            repairListViewHolder.tvCompleteBy.setText(incidentInfo.getUserName()+"已处理OK!");
            repairListViewHolder.tvFollowTime.setText(TimeUtil.formatTime(incidentInfo.getSubscribeTime())+" "+incidentInfo.getWeekDay());
            repairListViewHolder.tvComment.setText("亲,快去支付吧");
            if(incidentInfo.getIsSelfOrder().equals("1")){
                ViewUtil.visiable(repairListViewHolder.viewConfirm);
            }else{
                ViewUtil.gone(repairListViewHolder.viewConfirm);
            }

        }else if(incidentInfo.getIncidentState().equals("6")){
            ViewUtil.gone(repairListViewHolder.acceptedView);
            ViewUtil.gone(repairListViewHolder.processingdView);
            ViewUtil.gone(repairListViewHolder.ciHeadUncomment);
            ViewUtil.visiable(repairListViewHolder.uncommentView);
            ViewUtil.visiable(repairListViewHolder.tvCancelTime);
            ViewUtil.gone(repairListViewHolder.commentedView);
            ViewUtil.invisible(repairListViewHolder.tvStateAccepted);
            repairListViewHolder.tvStateProcessing.setText("待确认");
            ViewUtil.visiable(repairListViewHolder.tvStateProcessing);
            repairListViewHolder.tvStateCompleted.setText("已完成");
            ViewUtil.invisible(repairListViewHolder.tvStateCompleted);
            repairListViewHolder.ivRepairState.setImageResource(R.drawable.pic_plan2);
            repairListViewHolder.tvCompleteBy.setText("工单待确认");
            repairListViewHolder.tvCancelTime.setText(TimeUtil.formatTime(incidentInfo.getSubscribeTime())+" "+incidentInfo.getWeekDay());
            repairListViewHolder.tvComment.setText("亲,去确认吧");

            if(incidentInfo.getIsSelfOrder().equals("1")){
                ViewUtil.visiable(repairListViewHolder.viewConfirm);
            }else{
                ViewUtil.gone(repairListViewHolder.viewConfirm);
            }


        }else if(incidentInfo.getIncidentState().equals("4")){
            ViewUtil.gone(repairListViewHolder.acceptedView);
            ViewUtil.gone(repairListViewHolder.processingdView);
            ViewUtil.gone(repairListViewHolder.uncommentView);
            ViewUtil.visiable(repairListViewHolder.commentedView);
            ViewUtil.invisible(repairListViewHolder.tvStateAccepted);
            repairListViewHolder.tvStateProcessing.setText("已委派跟进");
            ViewUtil.invisible(repairListViewHolder.tvStateProcessing);
            repairListViewHolder.tvStateCompleted.setText("已完成");
            ViewUtil.visiable(repairListViewHolder.tvStateCompleted);
            repairListViewHolder.ivRepairState.setImageResource(R.drawable.pic_plan3);
            repairListViewHolder.tvFollowTime.setText(TimeUtil.formatTime(incidentInfo.getSubscribeTime())+" "+incidentInfo.getWeekDay());

            repairListViewHolder.tvPraise.setText(incidentInfo.getUpNum());
            repairListViewHolder.tvStamp.setText(incidentInfo.getDownNum());
            // Only the first character of the appraisal value is kept; for example "4.5" becomes
            // "4", which parseFloat turns into 4.0 stars, and "10" becomes "1". An empty string
            // reaches parseFloat unchanged and throws NumberFormatException.
            String appraisalVal = incidentInfo.getAppraisalVal();
            if(appraisalVal.length()>1){
                appraisalVal = appraisalVal.substring(0, 1);
            }
            repairListViewHolder.rbCommented.setRating(Float.parseFloat(appraisalVal));
            // The summary reuses the truncated value, so it shows the same star count as the
            // RatingBar.
            repairListViewHolder.tvDescription.setText(incidentInfo.getCustName()+"追加"+appraisalVal+"星评价,"+incidentInfo.getUserName()+"加油哦~");
            repairListViewHolder.tvCompleteTime.setText(TimeUtil.formatTime(incidentInfo.getSubscribeTime()));

        }else if(incidentInfo.getIncidentState().equals("5")){
            ViewUtil.gone(repairListViewHolder.acceptedView);
            ViewUtil.gone(repairListViewHolder.processingdView);
            ViewUtil.visiable(repairListViewHolder.uncommentView);
            ViewUtil.visiable(repairListViewHolder.tvCancelTime);
            ViewUtil.gone(repairListViewHolder.viewConfirm);
            ViewUtil.gone(repairListViewHolder.viewConfirm);
            ViewUtil.gone(repairListViewHolder.commentedView);
            ViewUtil.invisible(repairListViewHolder.tvStateAccepted);
            repairListViewHolder.tvStateProcessing.setText("已委派跟进");
            ViewUtil.invisible(repairListViewHolder.tvStateProcessing);
            repairListViewHolder.tvStateCompleted.setText("已取消");
            ViewUtil.visiable(repairListViewHolder.tvStateCompleted);
            repairListViewHolder.tvCompleteBy.setText(incidentInfo.getUserName()+"已取消订单");
            repairListViewHolder.tvCancelTime.setText(TimeUtil.formatTime(incidentInfo.getSubscribeTime())+" "+incidentInfo.getWeekDay());
            repairListViewHolder.ivRepairState.setImageResource(R.drawable.pic_plan3);
            repairListViewHolder.ciHeadUncomment.setImageURI(incidentInfo.getHeadImg());


        }else{
            ViewUtil.visiable(repairListViewHolder.acceptedView);
            ViewUtil.gone(repairListViewHolder.processingdView);
            ViewUtil.gone(repairListViewHolder.uncommentView);
            ViewUtil.gone(repairListViewHolder.commentedView);
            ViewUtil.visiable(repairListViewHolder.tvStateAccepted);
            ViewUtil.invisible(repairListViewHolder.tvStateProcessing);
            ViewUtil.invisible(repairListViewHolder.tvStateCompleted);
            repairListViewHolder.ivRepairState.setImageResource(R.drawable.pic_plan1);
            repairListViewHolder.tvExpectTime.setText(incidentInfo.getExpectedServiceTime());

        }


    }

    /**
     * Counts footer records too, since they live in the same list as repair records.
     */
    @Override
    public int getItemCount() {
        return incidentInfos.size();
    }



    /**
     * The footer is an IncidentInfo entry in the list whose data type is 1; the value returned
     * here is the viewType passed to onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return incidentInfos.get(position).getDataType();
    }


    /**
     * An inner (non-static) class, so its constructor can read the adapter's current listener
     * fields.
     */
    class RepairListViewHolder extends RecyclerView.ViewHolder{

        public TextView tvTitle;
        public View acceptedView;
        public TextView tvExpectTime;
        public View processingdView;
        public TextView tvRepairBy;
        public SimpleDraweeView ciHeadProcessing;
        public View uncommentView;
        public SimpleDraweeView ciHeadUncomment;
        public TextView tvCancelTime;
        public TextView tvCompleteBy;
        public TextView tvFollowTime;
        public View viewConfirm;
        public TextView tvComment;
        public View commentedView;
        public TextView tvCompleteTime;
        public RatingBar rbCommented;
        public TextView tvPraise;
        public TextView tvStamp;
        public TextView tvDescription;
        public ImageView ivRepairState;
        public TextView tvStateAccepted;
        public TextView tvStateProcessing;
        public TextView tvStateCompleted;
        public SimpleDraweeView ivBackgroud;

        /**
         * The whole item view; it is private, so setRootTag is the way the adapter tags it.
         */
        private View rootView;

        public RepairListViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ivBackgroud = (SimpleDraweeView) itemView.findViewById(R.id.iv_bg_item_repair_list);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title_item_repair_list);
            acceptedView = itemView.findViewById(R.id.layout_repair_accepted);
            tvExpectTime = (TextView) itemView.findViewById(R.id.tv_expect_time_accepet_item_repair_list);
            processingdView = itemView.findViewById(R.id.layout_repair_processing);
            tvRepairBy = (TextView) itemView.findViewById(R.id.tv_repair_person_processing_item_repair_list);
            ciHeadProcessing = (SimpleDraweeView) itemView.findViewById(R.id.iv_headpic_processing_item_repair_list);
            uncommentView = itemView.findViewById(R.id.layout_repair_completed_uncomment);
            ciHeadUncomment = (SimpleDraweeView) itemView.findViewById(R.id.iv_headpic_completed_item_repair_list);
            tvCancelTime = (TextView) itemView.findViewById(R.id.tv_cancel_time_completed_item_repair_list);
            tvCompleteBy = (TextView) itemView.findViewById(R.id.tv_completed_by_item_repair_list);
            tvFollowTime = (TextView) itemView.findViewById(R.id.tv_follow_time_processing_item_repair_list);
            viewConfirm = itemView.findViewById(R.id.view_order_confirm_item_repair_list);
            tvComment = (TextView) itemView.findViewById(R.id.tv_confirm_item_repair_list);
            commentedView = itemView.findViewById(R.id.layout_repair_completed_commented);
            tvCompleteTime = (TextView) itemView.findViewById(R.id.tv_complete_time_item_repair_list);
            rbCommented = (RatingBar) itemView.findViewById(R.id.rb_item_repair_list);
            tvPraise = (TextView) itemView.findViewById(R.id.tv_praise_item_repair_list);
            tvStamp = (TextView) itemView.findViewById(R.id.tv_stamp_item_repair_list);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description_comment_item_repair_list);
            ivRepairState = (ImageView) itemView.findViewById(R.id.iv_state_item_repair_list);
            tvStateAccepted = (TextView) itemView.findViewById(R.id.tv_accepted_item_repair_list);
            tvStateProcessing = (TextView) itemView.findViewById(R.id.tv_processing_item_repair_list);
            tvStateCompleted = (TextView) itemView.findViewById(R.id.tv_completed_item_repair_list);

            // Listeners are taken from the adapter at the moment this holder is created. If a
            // field is still null at that point, that view gets no handler for the holder's
            // lifetime.
            viewConfirm.setOnClickListener(mOnClickListener);
            rootView.setOnClickListener(mOnClickListener);
            tvStamp.setOnClickListener(stampListener);
            tvPraise.setOnClickListener(praiseListener);
        }
        public void setRootTag(IncidentInfo incidentInfo){
            rootView.setTag(incidentInfo);
        }

    }




}
