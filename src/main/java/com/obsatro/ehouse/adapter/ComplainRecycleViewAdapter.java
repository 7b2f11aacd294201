/*
 * Shows a list of complaints as cards, with row type 0 for a complaint and row type 1 for a
 * footer, and any other type throwing. Each card carries its IncidentInfo as a tag on the root,
 * stamp, comment and praise views, so four shared click listeners can tell which complaint and
 * which action was tapped. The listeners are copied into each holder when it is created, so they
 * must be set before the list first lays out rows.
 */
package com.obsatro.ehouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.adapter.viewholder.RecyclerViewFootViewHolder;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ComplainRecycleViewAdapter extends RecyclerView.Adapter {
    // 数据源
    private List<IncidentInfo> incidentInfos;

    // 接口监听器

    private View.OnClickListener detailOnClickListener;
    private View.OnClickListener commentOnClickListener;
    private View.OnClickListener stampOnClickListener;
    private View.OnClickListener praiseOnClickListener;

    /**
     * Starting with an empty list gives a count of 0 until setList supplies data.
     */
    public ComplainRecycleViewAdapter() {
        setList(null);
    }

    /**
     * Null becomes an empty list; otherwise the caller's list object is used as is, so changes
     * made to it later need a notify call.
     */
    public void setList(List<IncidentInfo> list) {
        incidentInfos = list == null ? new ArrayList<IncidentInfo>() : list;
        notifyDataSetChanged();
    }

    /**
     * Like the other setters, this only reaches holders constructed afterwards.
     */
    public void setDetailOnClickListener(View.OnClickListener detailOnClickListener) {
        this.detailOnClickListener = detailOnClickListener;
    }

    public void setCommentOnClickListener(View.OnClickListener commentOnClickListener) {
        this.commentOnClickListener = commentOnClickListener;
    }

    public void setStampOnClickListener(View.OnClickListener stampOnClickListener) {
        this.stampOnClickListener = stampOnClickListener;
    }

    public void setPraiseOnClickListener(View.OnClickListener praiseOnClickListener) {
        this.praiseOnClickListener = praiseOnClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        // Type 1 inflates the shared footer layout and type 0 a complaint card. The explicit
        // params replace those lost by inflating with a null parent.
        if (1 == viewType) {
            View list = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_foot_recyclerview, null);
            list.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new RecyclerViewFootViewHolder(list);
        } else if (0 == viewType) {
            View list = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item_complain, null);
            list.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new ComplainListViewHolder(list);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Footer rows fall through and receive no binding.
        if (viewHolder instanceof ComplainListViewHolder) {
            IncidentInfo info = incidentInfos.get(position);
            ComplainListViewHolder holder = (ComplainListViewHolder) viewHolder;
            // 标题
            holder.tvTitle.setText(info.getSubject());
            // 描述
            holder.tvDescription.setText(info.getDescription());
            // 背景
            holder.ivBackground.setImageURI(info.getImgId());
            // Parses the state as an int: "5" shows the stamp view, "2" hides it, and non-numeric
            // text throws NumberFormatException.
            if (Integer.parseInt(info.getIncidentState()) > 3) {
                ViewUtil.visiable(holder.tvStamp);
            } else {
                ViewUtil.gone(holder.tvStamp);
            }
            // 留言
            holder.tvComment.setTag(info);
            holder.tvComment.setText(info.getAppraisalNum());
            // 踩
            holder.tvStamp.setTag(info);
            holder.tvStamp.setText(info.getDownNum());
            // 点赞
            holder.tvPraise.setTag(info);
            holder.tvPraise.setText(info.getUpNum());
            // The tag on the whole card is what detailOnClickListener reads to open the tapped
            // complaint.
            holder.setRootTag(info);
        }
    }

    @Override
    public int getItemCount() {
        return incidentInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's own data type selects the footer or the card, so a footer needs its own
        // placeholder entry in the list.
        return incidentInfos.get(position).getDataType();
    }

    class ComplainListViewHolder extends BaseRecycleViewHolder {
        public SimpleDraweeView ivBackground;
        public TextView tvTitle;
        public TextView tvDescription;
        public TextView tvStamp;
        public TextView tvComment;
        public TextView tvPraise;
        private View rootView;

        public ComplainListViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ivBackground = (SimpleDraweeView) itemView.findViewById(R.id.iv_bg_item_complain_list);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title_item_complain_list);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description_item_complain_list);
            tvStamp = (TextView) itemView.findViewById(R.id.tv_stamp_item_complain_list);
            tvComment = (TextView) itemView.findViewById(R.id.tv_comment_item_complain_list);
            tvPraise = (TextView) itemView.findViewById(R.id.tv_praise_item_complain_list);

            // The listeners are copied here, at construction, not at bind time.
            rootView.setOnClickListener(detailOnClickListener);
            tvStamp.setOnClickListener(stampOnClickListener);
            tvComment.setOnClickListener(commentOnClickListener);
            tvPraise.setOnClickListener(praiseOnClickListener);
        }

        public void setRootTag(IncidentInfo info) {
            rootView.setTag(info);
        }
    }
}
