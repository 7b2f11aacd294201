/*
 * Shows a user's gift coupons in a RecyclerView, with footer rows mixed into the same list. Each
 * model's dataType becomes its view type: 5 builds a coupon holder and 1 builds a footer holder.
 * Binding fills a coupon row's name, code, validity text and logo, then sets colours and a status
 * badge from useStatus. The row's container carries its model as a tag and has the delete
 * long-click listener attached. delete removes one model and, once at most one entry is left,
 * reports this to the completion listener. Both listeners should be set before rows are created or
 * deleted.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.adapter.viewholder.RecyclerViewFootViewHolder;
import com.obsatro.ehouse.model.bean.GiftCouponPersonalBaseModel;
import com.obsatro.ehouse.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MyGiftCouponRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Shared by every adapter method. It is never null because setList swaps a null argument for
     * an empty list.
     */
    private List<GiftCouponPersonalBaseModel> mGiftCouponPersonalBaseModelList;
    /**
     * Supplies the format strings and colours used while binding.
     */
    private Fragment root;
    /**
     * Attached to each coupon container when its holder is built, so changing it later does not
     * reach holders that already exist.
     */
    private View.OnLongClickListener deleteListener;
    /**
     * Called by delete without a null check, so it must be set before any delete.
     */
    private OnDeleteCompleteListener mOnDeleteCompleteListener;

    public interface OnDeleteCompleteListener {
        void onDeleteCompleted(boolean completed );
    }

    public MyGiftCouponRecycleAdapter(Fragment root) {
        this.root = root;
        // Starts the adapter with an empty list, so the count and item lookups work before any
        // data arrives.
        setList(null);
    }

    public void setList(List<GiftCouponPersonalBaseModel> giftCouponPersonalBaseModelList) {
        // The caller's list is kept as the same object, so later edits to it show up only after a
        // notify call.
        mGiftCouponPersonalBaseModelList = giftCouponPersonalBaseModelList == null ?
                new ArrayList<GiftCouponPersonalBaseModel>() : giftCouponPersonalBaseModelList;
        notifyDataSetChanged();
    }

    public void setDeleteListener(View.OnLongClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setOnDeleteCompleteListener(OnDeleteCompleteListener onDeleteCompleteListener) {
        this.mOnDeleteCompleteListener = onDeleteCompleteListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // 5: coupon item, 1: list footer
        if (5 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_gift_my_coupon, parent, false);
            // Replaces the params set by inflate with full width and content height.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
            holder = new GiftCouponViewHolder(view);
        } else if (1 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_foot_recyclerview, parent, false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
            holder = new RecyclerViewFootViewHolder(view);
        } else {
            // Any other dataType ends here, so every model in the list must carry 5 or 1.
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders fall through and get no data bound.
        if (holder instanceof GiftCouponViewHolder) {
            GiftCouponViewHolder viewHolder = (GiftCouponViewHolder) holder;
            GiftCouponPersonalBaseModel couponPersonalBaseModel = mGiftCouponPersonalBaseModelList.get(position);
            // Set on every bind because a recycled row may come back with any earlier state.
            ViewUtil.visiable(viewHolder.rlDecscriptionCoupon);
            viewHolder.tvGiftCouponName.setText(couponPersonalBaseModel.getProductName());
            // The code string has one format slot, filled with receiveId; the validity string
            // below takes beginTime, then endTime.
            viewHolder.tvGiftCouponCode.setText(String.format(
                    root.getString(R.string.tv_gift_coupon_code), couponPersonalBaseModel.getReceiveId()));
            viewHolder.tvEffectiveTimeCoupon.setText(String.format(
                    root.getString(R.string.tv_effective_time_coupon),
                    couponPersonalBaseModel.getBeginTime(), couponPersonalBaseModel.getEndTime()));
            viewHolder.ivLogoCoupon.setImageURI(couponPersonalBaseModel.getImgUrl());

            // Every branch sets both text colours, the validity bar colour and the badge
            // visibility, so a recycled row keeps none of its old styling. For useStatus 2, the
            // text is black, the bar is green and the badge is hidden. For 3 and 4, everything is
            // grey and the badge shows a different image for each. Any other value is grey with no
            // badge.
            if(couponPersonalBaseModel.getUseStatus() == 2) {
                viewHolder.tvGiftCouponName.setTextColor(root.getResources().getColor(android.R.color.black));
                viewHolder.tvGiftCouponCode.setTextColor(root.getResources().getColor(android.R.color.black));
                viewHolder.rlEffectiveTimeCoupon.setBackgroundColor(root.getResources()
                        .getColor(R.color.green_coupon_useable));
                ViewUtil.gone(viewHolder.ivCouponStatus);
            } else if (couponPersonalBaseModel.getUseStatus() == 3 ) {
                viewHolder.tvGiftCouponName.setTextColor(root.getResources().getColor(R.color.gray_original_price));
                viewHolder.tvGiftCouponCode.setTextColor(root.getResources().getColor(R.color.gray_original_price));
                viewHolder.rlEffectiveTimeCoupon.setBackgroundColor(root.getResources()
                        .getColor(R.color.gray_original_price));
                ViewUtil.visiable(viewHolder.ivCouponStatus);
                viewHolder.ivCouponStatus.setImageResource(R.drawable.acc_ransom);
            } else if (couponPersonalBaseModel.getUseStatus() == 4) {
                viewHolder.tvGiftCouponName.setTextColor(root.getResources().getColor(R.color.gray_original_price));
                viewHolder.tvGiftCouponCode.setTextColor(root.getResources().getColor(R.color.gray_original_price));
                viewHolder.rlEffectiveTimeCoupon.setBackgroundColor(root.getResources()
                        .getColor(R.color.gray_original_price));
                ViewUtil.visiable(viewHolder.ivCouponStatus);
                viewHolder.ivCouponStatus.setImageResource(R.drawable.acc_expire);
            } else {
                viewHolder.tvGiftCouponName.setTextColor(root.getResources().getColor(R.color.gray_original_price));
                viewHolder.tvGiftCouponCode.setTextColor(root.getResources().getColor(R.color.gray_original_price));
                viewHolder.rlEffectiveTimeCoupon.setBackgroundColor(root.getResources()
                        .getColor(R.color.gray_original_price));
                ViewUtil.gone(viewHolder.ivCouponStatus);
            }
            // Lets the long-click listener on this container read the coupon it was pressed on
            // through getTag.
            viewHolder.rlCouponInfoContainer.setTag(couponPersonalBaseModel);
        }
    }

    @Override
    public int getItemCount() {
        // Footer entries count too, because they live in the same list.
        return mGiftCouponPersonalBaseModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Used by RecyclerView as the viewType that onCreateViewHolder receives.
        return mGiftCouponPersonalBaseModelList.get(position).getDataType();
    }

    public void delete(GiftCouponPersonalBaseModel deleteBaseModel) {
        // Found with equals. If the model is absent, indexOf returns -1 and remove(-1) throws
        // IndexOutOfBoundsException.
        int position = mGiftCouponPersonalBaseModelList.indexOf(deleteBaseModel);
        mGiftCouponPersonalBaseModelList.remove(position);
        // A targeted remove notice, so only the one row animates out instead of the whole list
        // rebinding.
        notifyItemRemoved(position);
        // Fires when zero or one entries remain. For example, a list of 2 drops to size 1 and
        // reports true, even if the entry left is a footer.
        if (mGiftCouponPersonalBaseModelList.isEmpty() || mGiftCouponPersonalBaseModelList.size() == 1) {
            mOnDeleteCompleteListener.onDeleteCompleted(true);
        }
    }

    /**
     * An inner, non-static class, so its constructor can read the adapter's deleteListener.
     */
    class GiftCouponViewHolder extends BaseRecycleViewHolder{

        @BindView(R.id.rl_coupon_info_container) AutoRelativeLayout rlCouponInfoContainer;
        @BindView(R.id.iv_coupon_status) ImageView ivCouponStatus;
        @BindView(R.id.tv_type_coupon) TextView tvTypeCoupon;
        @BindView(R.id.iv_logo_coupon) SimpleDraweeView ivLogoCoupon;
        @BindView(R.id.tv_gift_coupon_name) TextView tvGiftCouponName;
        @BindView(R.id.tv_gift_coupon_code) TextView tvGiftCouponCode;
        @BindView(R.id.tv_gift_coupon_addr) TextView tvGiftCouponAddr;
        @BindView(R.id.rl_decscription_coupon) RelativeLayout rlDecscriptionCoupon;
        @BindView(R.id.tv_effective_time_coupon) TextView tvEffectiveTimeCoupon;
        @BindView(R.id.rl_effective_time_coupon) RelativeLayout rlEffectiveTimeCoupon;

        public GiftCouponViewHolder(View itemView) {
            super(itemView);
            // Relies on the field already being bound when super returns. The listener used is
            // whatever deleteListener holds at this moment, possibly null.
            rlCouponInfoContainer.setOnLongClickListener(deleteListener);
        }

    }
}
