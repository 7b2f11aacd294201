/*
 * Binds a complaint's detail screen: a header row built from a separate IncidentInfo and comment
 * rows built from the appraisal list. Every row's type comes from the list entry at that position,
 * so the header needs an entry of type 2 in the list while its text comes from detailInfo. Click
 * listeners are read once, in the view holder constructors, so their setters must run before the
 * RecyclerView first creates holders. Each clickable view carries its data object as a tag, which
 * is how one shared listener learns which item was tapped. setRecyclerView lets the header's inner
 * ScrollView take over vertical drags.
 */
package com.obsatro.ehouse.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.model.bean.IncidentAppraisalInfo;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ComplainDetailRecyclerViewAdapter extends RecyclerView.Adapter {
    private final String TAG = "ComplainDetailRecyclerViewAdapter";

    /**
     * Starting with an empty list keeps the item count at 0, so no row is bound and detailInfo is
     * not read until data arrives.
     */
    public ComplainDetailRecyclerViewAdapter(Activity root) {
        this.rootActivity = root;
        setList(null);
    }

    // 数据源
    private Activity rootActivity;

    /**
     * Item count equals this list's size, the header's placeholder entry included, so adapter
     * positions index this list directly.
     */
    private List<IncidentAppraisalInfo> appraisalInfos;
    /**
     * Must be non-null before any type-2 row is bound, because the header binding reads it with no
     * check.
     */
    private IncidentInfo detailInfo;

    /**
     * A null argument becomes an empty list. The caller's list object is kept itself, so later
     * edits to it need a notify call to show.
     */
    public void setList(List<IncidentAppraisalInfo> infos) {
        appraisalInfos = infos == null ? new ArrayList<IncidentAppraisalInfo>() : infos;
        notifyDataSetChanged();
    }

    /**
     * Rebinding everything is what lets the header pick up the new values.
     */
    public void setDetailIncidentInfo(IncidentInfo info) {
        detailInfo = info;
        notifyDataSetChanged();
    }

    // 监听器
    private View.OnClickListener praiseListener;
    private View.OnClickListener stampListener;
    private View.OnClickListener praiseOtherListener;
    private View.OnClickListener commentListener;
    private View.OnClickListener lookPicListener;

    /**
     * Takes effect only for holders created after this call, since each holder copies the listener
     * in its constructor.
     */
    public void setPraiseListener(View.OnClickListener listener) {
        this.praiseListener = listener;
    }

    public void setStampListener(View.OnClickListener stampListener) {
        this.stampListener = stampListener;
    }

    public void setPraiseOtherListener(View.OnClickListener praiseOtherListener) {
        this.praiseOtherListener = praiseOtherListener;
    }

    public void setCommentListener(View.OnClickListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setLookPicListener(View.OnClickListener lookPicListener) {
        this.lookPicListener = lookPicListener;
    }

    /**
     * Used only by the header's touch handler; while it is null, the scroll handoff does nothing.
     */
    private RecyclerView recyclerView;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 2 is the header and type 0 a comment row; any other value throws, so list entries
        // may only carry 0 or 2.
        if (2 == viewType) {
            // Inflating with a null parent drops the layout params from the XML root, so full
            // width and wrap-content height are set explicitly.
            View headView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_head_complain_detail, null);
            headView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new ComplainDetailHeadViewHolder(headView);
        } else if (0 == viewType) {
            View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item_complain_detail, null);
            rootView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new ComplainDetailViewHolder(rootView);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ComplainDetailViewHolder) {
            IncidentAppraisalInfo info = appraisalInfos.get(position);
            ComplainDetailViewHolder holder = (ComplainDetailViewHolder) viewHolder;
            //客户头像
            holder.civCustomerHead.setImageURI(info.getHeadImg());
            // 留言内容
            holder.tvComplain.setText(info.getAppraisalComment());
            LogUtil.i(TAG, "appraisalInfo.getAppraisalComment():" + info.getAppraisalComment());
            // 留言时间
            holder.tvTime.setText(info.getCreateTime());
            // 点赞数量
            holder.tvApprovalNum.setText(info.getAppraisalCount() + "票赞同");
            // 投赞成票
            holder.ivPraise.setTag(info);
        } else if (viewHolder instanceof ComplainDetailHeadViewHolder) {
            ComplainDetailHeadViewHolder holder = (ComplainDetailHeadViewHolder) viewHolder;
            // 标题
            holder.tvTitle.setText(detailInfo.getSubject());
            // 描述
            holder.tvDescription.setText(detailInfo.getDescription());
            // 背景
            holder.imgBackground.setImageURI(detailInfo.getImgId());
            // A keyed tag: lookPicListener must read it with getTag(R.id.tag_pic_detail), because
            // plain getTag() on this view returns nothing set here.
            holder.imgBackground.setTag(R.id.tag_pic_detail, detailInfo);
            // The state string is parsed as an int: "4" shows the stamp view, "3" hides it, and a
            // non-numeric string throws NumberFormatException.
            if (Integer.parseInt(detailInfo.getIncidentState()) > 3) {
                ViewUtil.visiable(holder.tvStamp);
            } else {
                ViewUtil.gone(holder.tvStamp);
            }
            // 留言
            holder.tvComment.setTag(detailInfo);
            holder.tvComment.setText(detailInfo.getAppraisalNum());
            LogUtil.i(TAG, "detailInfo.getAppraisalNum():" + detailInfo.getAppraisalNum());
            // 踩
            holder.tvStamp.setTag(detailInfo);
            holder.tvStamp.setText(detailInfo.getDownNum());
            // 点赞
            holder.tvPraise.setTag(detailInfo);
            holder.tvPraise.setText(detailInfo.getUpNum());
            holder.tvStamp.setTag(detailInfo);
            holder.tvPraise.setTag(detailInfo);
        }
    }

    @Override
    public int getItemCount() {
        return appraisalInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Decides header versus comment per position; see onCreateViewHolder for the allowed
        // values.
        return appraisalInfos.get(position).getDateType();
    }

    class ComplainDetailViewHolder extends BaseRecycleViewHolder {
        public SimpleDraweeView civCustomerHead;
        public ImageView ivPraise;
        public TextView tvComplain;
        public TextView tvApprovalNum;
        public TextView tvTime;

        public ComplainDetailViewHolder(View itemView) {
            super(itemView);
            civCustomerHead = (SimpleDraweeView) itemView.findViewById(R.id.civ_item_complain_detail_adapter);
            ivPraise = (ImageView) itemView.findViewById(R.id.iv_praise_item_complain_detail_adapter);
            tvComplain = (TextView) itemView.findViewById(R.id.tv_complain_item_complain_detail_adapter);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time_item_complain_detail_adapter);
            tvApprovalNum = (TextView) itemView.findViewById(R.id.tv_approval_number_item_complain_detail_adapter);

            // Captures whatever praiseOtherListener holds at this moment; a later setter call does
            // not reach this holder.
            ivPraise.setOnClickListener(praiseOtherListener);
        }
    }

    class ComplainDetailHeadViewHolder extends BaseRecycleViewHolder {
        public SimpleDraweeView imgBackground;
        public TextView tvTitle;
        public TextView tvDescription;
        public TextView tvStamp;
        public TextView tvComment;
        public TextView tvPraise;
        private ScrollView scrollView;

        public ComplainDetailHeadViewHolder(View itemView) {
            super(itemView);
            imgBackground = (SimpleDraweeView) itemView.findViewById(R.id.iv_bg_complain_detail_head);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title_complain_detail_head);
            scrollView = (ScrollView) itemView.findViewById(R.id.scrollView_complain_detail_head);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description_complain_detail_head);
            tvStamp = (TextView) itemView.findViewById(R.id.tv_stamp_complain_detail_head);
            tvComment = (TextView) itemView.findViewById(R.id.tv_comment_complain_detail_head);
            tvPraise = (TextView) itemView.findViewById(R.id.tv_praise_complain_detail_head);

            tvPraise.setOnClickListener(praiseListener);
            tvStamp.setOnClickListener(stampListener);
            tvComment.setOnClickListener(commentListener);
            imgBackground.setOnClickListener(lookPicListener);
            // Every event except ACTION_UP asks the RecyclerView not to intercept, so drags scroll
            // the inner ScrollView; ACTION_UP hands interception back. Returning false lets the
            // ScrollView still handle the event itself.
            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (recyclerView != null) {
                            recyclerView.requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        if (recyclerView != null) {
                            recyclerView.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    return false;
                }
            });
        }
    }
}
