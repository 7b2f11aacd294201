/*
 * Lists visit invitations as cards. Each card shows the guest, the visit time and status styling.
 * A status of "0" marks an expired invitation and gets gray colors, a gray dashed divider and an
 * expired badge. Any other status gets white styling, plus a status label when the subscribe
 * status is pending payment. Each card's container carries its InvitationInfo as a tag. The click
 * listener opens details and the long-click listener deletes, and both are attached when a holder
 * is created. Both listener setters must therefore run before rows are first created.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.model.bean.InvitationInfo;

import java.util.ArrayList;
import java.util.List;

/***
 * @desc:来访邀请 列表数据填充器
 */
public class InviteRecycleViewAdapter extends RecyclerView.Adapter<InviteRecycleViewAdapter.InviteViewHolder> {
    private List<InvitationInfo> mInvitationInfoList;
    private View.OnClickListener lookDetailListener;
    private View.OnLongClickListener deleteListener;
    private int mColorWhite;
    private int mColorGray;


    /**
     * The two colors are resolved once from the fragment's resources, so the fragment must be
     * attached to a context when the adapter is built.
     */
    public InviteRecycleViewAdapter(Fragment root) {
        mColorWhite = root.getResources().getColor(android.R.color.white);
        mColorGray = root.getResources().getColor(R.color.gray_invitation_out_time);
        setInvitationInfoList(null);
    }

    public void setInvitationInfoList(List<InvitationInfo> invitationInfoList) {
        mInvitationInfoList = (invitationInfoList == null) ? new ArrayList<InvitationInfo>() : invitationInfoList;
        notifyDataSetChanged();
    }

    public void setLookDetailListener(View.OnClickListener lookDetailListener) {
        this.lookDetailListener = lookDetailListener;
    }

    public void setDeleteListener(View.OnLongClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    @Override
    public InviteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_invitation, parent, false);
        convertView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new InviteViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(InviteViewHolder holder, int position) {
        InvitationInfo invitationInfo = mInvitationInfoList.get(position);
        // A null entry leaves the holder untouched, so the row keeps whatever it last showed.
        if (null != invitationInfo) {
            // Both branches set every styled view, because holders are recycled. For example, a
            // row first bound as expired and later reused for an active invitation gets white text
            // and the white divider back. A null status throws here, because equals is called on
            // it.
            if (invitationInfo.getStatus().equals("0")) {//失效邀请
                holder.v_container.setBackgroundResource(R.drawable.selector_bg_invitation_time_out);
                holder.tv_title.setTextColor(mColorGray);
                holder.tv_time.setTextColor(mColorGray);
                holder.tv_cutline.setBackgroundResource(R.drawable.dash_line_gray);
                holder.iv_time.setEnabled(false);
                // Expired rows show the expired badge and always hide the status label.
                holder.iv_expired.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.GONE);

                holder.tv_more.setTextColor(mColorGray);//按钮
            } else {//未失效邀请
                holder.v_container.setBackgroundResource(R.drawable.selector_bg_invitation);
                holder.tv_title.setTextColor(mColorWhite);
                holder.tv_time.setTextColor(mColorWhite);
                holder.tv_cutline.setBackgroundResource(R.drawable.dash_line_white);
                holder.iv_time.setEnabled(true);
                // INVISIBLE keeps the badge's space in the layout, so active and expired cards
                // keep the same arrangement.
                holder.iv_expired.setVisibility(View.INVISIBLE);
                holder.tv_more.setTextColor(mColorWhite);//按钮
                // The constant is on the left, so a null subscribe status just hides the label
                // instead of throwing.
                if ("待支付".equals(invitationInfo.getSubscribeStatus())) {
                    holder.tv_status.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_status.setVisibility(View.GONE);
                }
            }
            holder.tv_title.setText(invitationInfo.getGuest());
            // The subscription time is appended to a fixed visit-time label.
            holder.tv_time.setText("到访时间：" + invitationInfo.getSubTime());
            // Both the detail click and the delete long-click read this tag to find the
            // invitation.
            holder.v_container.setTag(invitationInfo);
        }
    }

    @Override
    public int getItemCount() {
        return mInvitationInfoList.size();
    }

    class InviteViewHolder extends BaseRecycleViewHolder {
        private View v_container;
        private TextView tv_title;//title
        private TextView tv_status;//状态
        private ImageView iv_time;//时间logo
        private TextView tv_time;//时间
        private ImageView iv_expired;//过期
        private TextView tv_cutline;//分割线
        private TextView tv_more;//视图/更多按钮

        public InviteViewHolder(View itemView) {
            super(itemView);
            v_container = itemView.findViewById(R.id.id_container);
            tv_title = (TextView) itemView.findViewById(R.id.tv_invite_title);
            tv_status = (TextView) itemView.findViewById(R.id.tv_invite_status);
            iv_time = (ImageView) itemView.findViewById(R.id.iv_time_tag);
            tv_time = (TextView) itemView.findViewById(R.id.tv_invite_time);
            iv_expired = (ImageView) itemView.findViewById(R.id.iv_expired);
            tv_cutline = (TextView) itemView.findViewById(R.id.cutline_horizontal);
            tv_more = (TextView) itemView.findViewById(R.id.tv_invite_more);
            // Listeners are captured at creation. Setting them later does not reach holders that
            // already exist.
            v_container.setOnClickListener(lookDetailListener);
            v_container.setOnLongClickListener(deleteListener);
            // The divider is drawn with a software layer, which is commonly needed for dashed line
            // drawables to appear dashed instead of solid under hardware rendering.
            tv_cutline.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
}
