/*
 * Shows one page of welfare tiles, each with an icon loaded from a URL and a name. The whole
 * WelfareBean is stored as the item view's tag, so one shared click listener receives the tapped
 * item's data. The listener is attached once, when a holder is created.
 */
package com.obsatro.ehouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.model.bean.WelfareBean;

import java.util.ArrayList;
import java.util.List;

public class HomeLifeTopRecycleAdapter extends RecyclerView.Adapter<HomeLifeTopRecycleAdapter.HomeLifeTopViewHolder> {

    private List<WelfareBean> mWelfareBeen;
    private View.OnClickListener mOnClickListener;

    public HomeLifeTopRecycleAdapter(List<WelfareBean> welfareBeen) {
        // The list must not be null here, since getItemCount calls size() on it. Only
        // setWelfareBeen replaces null with an empty list.
        mWelfareBeen = welfareBeen;
    }

    public void setWelfareBeen(List<WelfareBean> welfareBeen) {
        this.mWelfareBeen = welfareBeen == null ? new ArrayList<WelfareBean>() : welfareBeen;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public HomeLifeTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_life_top, parent, false);
        return new HomeLifeTopViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(HomeLifeTopViewHolder holder, int position) {
        WelfareBean welfareBean = mWelfareBeen.get(position);
        // The icon URL string goes directly to Fresco's setImageURI.
        holder.mSdv.setImageURI(welfareBean.getIconUrl());
        holder.mTvTitleWelfare.setText(welfareBean.getName());
        // The whole bean is tagged, not just its name, so the click handler gets every field of
        // the tapped tile.
        holder.setTag(welfareBean);
    }


    @Override
    public int getItemCount() {
        return mWelfareBeen.size();
    }

    class HomeLifeTopViewHolder extends BaseRecycleViewHolder {

        @BindView(R.id.sdv)
        SimpleDraweeView mSdv;
        @BindView(R.id.tv_title_welfare)
        TextView mTvTitleWelfare;
        public View root;

        public HomeLifeTopViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            // The listener is captured here. setOnClickListener must run before the first holders
            // are created.
            root.setOnClickListener(mOnClickListener);
        }

        public void setTag(WelfareBean welfareBean) {
            root.setTag(welfareBean);
        }
    }
}
