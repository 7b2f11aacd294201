/*
 * Lists the members of a house, showing each member's photo, name, identity label and phone
 * ending. Every row's root carries its HouseMemberBean as a tag. The long-click listener, attached
 * when the holder is created, reads that tag to know which member to delete.
 * setDeleteClickListener must therefore run before the list first creates rows.
 */
package com.obsatro.ehouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.model.bean.HouseMemberBean;

import java.util.ArrayList;
import java.util.List;

public class HouseMembersAdapter extends RecyclerView.Adapter<HouseMembersAdapter.MemberViewHolder> {
    private List<HouseMemberBean> mHouseMemberBeanList;
    private View.OnLongClickListener deleteClickListener;

    public HouseMembersAdapter() {
        // Starts with an empty list so getItemCount returns 0 until real data arrives.
        setHouseMemberBeanList(null);
    }

    public void setHouseMemberBeanList(List<HouseMemberBean> houseMemberBeanList) {
        // The given list is kept by reference, not copied.
        mHouseMemberBeanList = (houseMemberBeanList == null) ? new ArrayList<HouseMemberBean>() : houseMemberBeanList;
        notifyDataSetChanged();
    }

    public void setDeleteClickListener(View.OnLongClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_house_member, parent, false);
        // Replaces the inflated layout params so each row fills the list's width and wraps its
        // content height, whatever the layout root declares.
        convertView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MemberViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        HouseMemberBean memberBean = mHouseMemberBeanList.get(position);
        holder.mSdvMemberHead.setImageURI(memberBean.getPhoto());
        holder.mTvMemberName.setText(memberBean.getCustName());
        holder.mTvMemberIdentity.setText(memberBean.getReviewTypeName());
        holder.mTvMemberPhone.setText(memberBean.getPhoneEnd());
        // The bean is tagged on the view that owns the long-click listener, so the listener can
        // read the member to remove.
        holder.mRootView.setTag(memberBean);
    }

    @Override
    public int getItemCount() {
        return mHouseMemberBeanList.size();
    }

    class MemberViewHolder extends BaseRecycleViewHolder {

        @BindView(R.id.root)
        RelativeLayout mRootView;
        @BindView(R.id.sdv_member_head)
        SimpleDraweeView mSdvMemberHead;
        @BindView(R.id.tv_member_name)
        TextView mTvMemberName;
        @BindView(R.id.tv_member_identity)
        TextView mTvMemberIdentity;
        @BindView(R.id.tv_member_phone)
        TextView mTvMemberPhone;

        public MemberViewHolder(View itemView) {
            super(itemView);
            // mRootView is used right after super, so its @BindView field must be filled by the
            // time super returns. The delete listener is read once, here.
            mRootView.setOnLongClickListener(deleteClickListener);
        }
    }
}
