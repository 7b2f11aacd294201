/*
 * Lists notices in a RecyclerView, where each notice's data type picks either a notice row (0) or
 * a footer row (1). Binding turns the creation time into display text, builds a bracketed title,
 * loads the picture and shows a marker for notices of degree "1". The notice is stored as a tag on
 * its picture, so the click listener, which each holder copies when it is created, can find which
 * notice was tapped.
 */
package com.obsatro.ehouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.adapter.viewholder.RecyclerViewFootViewHolder;
import com.obsatro.ehouse.model.bean.NoticeInfo;
import com.obsatro.ehouse.util.StringUtil;
import com.obsatro.ehouse.util.TimeUtil;
import com.obsatro.ehouse.wiget.fresco.ForegroundImageView;

import java.util.ArrayList;
import java.util.List;

public class NoticeRecyclerViewAdapter extends RecyclerView.Adapter {

    private final String TAG = NoticeRecyclerViewAdapter.class.getSimpleName();

    private Context mContext;
    private List<NoticeInfo> mList;
    private View.OnClickListener mListener;

    public NoticeRecyclerViewAdapter(Context context) {
        mContext = context;
        setList(null);
    }

    /**
     * A null list becomes a new empty list. A non-null list is kept as is, not copied.
     */
    public void setList(List<NoticeInfo> list) {
        mList = list == null ? new ArrayList<>() : list;
        this.notifyDataSetChanged();
    }

    /**
     * Takes effect only for holders created afterwards, because NoticeViewHolder reads the field
     * in its constructor.
     */
    public void setOnNoticeClickListener(View.OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder holder = null;
        // Inflating with a null parent drops the root's layout params, so the code sets
        // LinearLayout params by hand to fill the width and wrap the height.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_notice, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            holder = new NoticeViewHolder(view);
        } else if (1 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_foot_recyclerview, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            holder = new RecyclerViewFootViewHolder(view);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof NoticeViewHolder) {
            NoticeInfo noticeInfo = mList.get(position);
            NoticeViewHolder holder = (NoticeViewHolder) viewHolder;

            // createTime must be a decimal number string, or Long.parseLong throws
            // NumberFormatException.
            holder.tv_time.setText(TimeUtil.convertTime(Long.parseLong(noticeInfo.getCreateTime())));
            // Builds titles like 【name】title from the announcement name and the notice title.
            holder.tv_title.setText("【" + noticeInfo.getAnnouncementName() + "】" + noticeInfo.getTitle());
            holder.iv_pic.setImageURI(noticeInfo.getImages());
            // Only degree "1" shows the marker view. The degree text is filled in but stays GONE
            // in both branches. A null degree throws NullPointerException here.
            if (noticeInfo.getImportantDegree().equals("1")) {
                holder.tv_degree.setVisibility(View.GONE);
                holder.tag_degree.setVisibility(View.VISIBLE);
                holder.tv_degree.setText(StringUtil.getDegreeStr(noticeInfo.getImportantDegree()));
            } else {
                holder.tv_degree.setVisibility(View.GONE);
                holder.tag_degree.setVisibility(View.GONE);
            }

            // Stored under tag_pic_detail so the picture's click listener can read the notice.
            holder.iv_pic.setTag(R.id.tag_pic_detail, noticeInfo);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getDataType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up its views by id itself and attaches the adapter's current click listener to the
     * picture only.
     */
    class NoticeViewHolder extends BaseRecycleViewHolder {

        public TextView tv_time, tv_title, tv_degree;
        public ForegroundImageView iv_pic;
        public View tag_degree;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_notice_time);
            iv_pic = (ForegroundImageView) itemView.findViewById(R.id.iv_notice_pic);
            tv_title = (TextView) itemView.findViewById(R.id.tv_notice_title);
            tv_degree = (TextView) itemView.findViewById(R.id.tv_notice_degree);

            iv_pic.setOnClickListener(mListener);
            tag_degree = itemView.findViewById(R.id.view_tag_high_degree);
        }
    }
}
