/*
 * Shows a user's product coupons as RecyclerView rows, plus footer rows, all taken from one list
 * of ProductCouponPersonalBaseModel. Each model's getDataType picks the row kind: 4 is a coupon
 * card and 1 is a footer. onBindViewHolder fills a card from the model's courtesy-card data and
 * colours it by use status. It also tags the card container with the model, so the click and
 * long-click listeners set on the adapter can find the model they act on. The caller then hands
 * that model back to delete(), which removes the row and reports when one or no rows remain.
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
import com.obsatro.ehouse.model.bean.CouponBaseModel;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.util.StringUtil;
import com.obsatro.ehouse.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MyProdcutCouponRecycleAdapter extends RecyclerView.Adapter {
    /**
     * Fragment used to look up strings and colour resources while binding.
     */
    private Fragment root;
    private View.OnClickListener checkCouponListener;
    private View.OnLongClickListener deleteListener;
    /**
     * Never null after construction. The caller's list is stored as is, so delete() removes items
     * from that same list.
     */
    private List<ProductCouponPersonalBaseModel> mCouponModels;
    /**
     * Must be set before delete() can leave one or zero items, since delete() calls it at that
     * point.
     */
    private OnDeleteCompleteListener mOnDeleteCompleteListener;

    public MyProdcutCouponRecycleAdapter(Fragment root) {
        this.root = root;
        // Starts with an empty list, so getItemCount() works before any data arrives.
        setList(null);
    }

    /**
     * A null list is replaced by a new empty list, and every row is redrawn.
     */
    public void setList(List<ProductCouponPersonalBaseModel> couponModels) {
        mCouponModels = (couponModels == null) ? new ArrayList<>() : couponModels;
        notifyDataSetChanged();
    }

    /**
     * Only view holders created after this call get the listener, because each holder copies the
     * field in its constructor.
     */
    public void setCheckCouponListener(View.OnClickListener checkCouponListener) {
        this.checkCouponListener = checkCouponListener;
    }

    public void setDeleteListener(View.OnLongClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setOnDeleteCompleteListener(OnDeleteCompleteListener onDeleteCompleteListener) {
        mOnDeleteCompleteListener = onDeleteCompleteListener;
    }

    /**
     * The viewType values come from getItemViewType, that is, from each model's data type. Any
     * value other than 4 or 1 throws a RuntimeException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder viewHolder = null;
        if (4 == viewType) {
            //具体商品的优惠券信息
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_food_my_coupon, parent, false);
            // Replaces the inflated layout params so the row fills the parent's width and wraps
            // its content height.
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            viewHolder = new ProductCouponViewHolder(view);
        } else if (1 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_foot_recyclerview, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            viewHolder = new RecyclerViewFootViewHolder(view);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders get no binding. The position indexes mCouponModels directly, so footer
        // rows are entries in that list too.
        if (holder instanceof ProductCouponViewHolder) {
            ProductCouponViewHolder rcvViewHolder = (ProductCouponViewHolder) holder;
            ProductCouponPersonalBaseModel couponPersonalBaseModel = mCouponModels.get(position);
            CouponBaseModel couponBaseModel = couponPersonalBaseModel.getCourtesyCardBean();

            // Without courtesy-card data, the description block and validity time are set
            // INVISIBLE rather than GONE, so the card keeps its height.
            if (couponBaseModel != null) {
                ViewUtil.visiable(rcvViewHolder.rlDecscriptionCoupon);
                ViewUtil.visiable(rcvViewHolder.tvEffectiveTimeCoupon);

                rcvViewHolder.tvTypeCoupon.setText(couponBaseModel.getTitle());
                rcvViewHolder.tvDeductibleAmountCoupon.setText(
                        StringUtil.formatPrice(couponBaseModel.getDeductibleAmount(), 0));
                rcvViewHolder.tvPurchaseAmountCoupon.setText(couponBaseModel.getPurchaseAmountString());
                rcvViewHolder.tvUseTypeCoupon.setText(couponBaseModel.getDescribeContent());
                // The format string takes two arguments, the effective time and the ineffective
                // time, in that order.
                rcvViewHolder.tvEffectiveTimeCoupon.setText(
                        String.format(root.getString(R.string.tv_effective_time_coupon),
                                couponBaseModel.getEffectiveTime(), couponBaseModel.getIneffectiveTime()));

                rcvViewHolder.ivLogoCoupon.setImageURI(couponBaseModel.getImgUrl());

                // A discount coupon shows the discount unit and hides the money unit. Any other
                // coupon does the opposite.
                if (couponBaseModel.isDiscountCoupon()) {
                    ViewUtil.visiable(rcvViewHolder.tvUnitDiscount);
                    ViewUtil.gone(rcvViewHolder.tvUnitRmb);
                } else {
                    ViewUtil.gone(rcvViewHolder.tvUnitDiscount);
                    ViewUtil.visiable(rcvViewHolder.tvUnitRmb);
                }
            } else {
                ViewUtil.invisible(rcvViewHolder.rlDecscriptionCoupon);
                ViewUtil.invisible(rcvViewHolder.tvEffectiveTimeCoupon);

            }

            // Status 2 keeps the amount red and the validity bar green, with no status badge.
            // Statuses 3 and 4 turn these gray and show a badge. Any other status grays only the
            // amount and the bar and hides the badge.
            if (couponPersonalBaseModel.getUseStatus() == 2) {
                rcvViewHolder.tvDeductibleAmountCoupon.setTextColor(root.getResources().getColor(R.color.red_product_price));
                rcvViewHolder.rlEffectiveTimeCoupon.setBackgroundColor(root.getResources().getColor(R.color.green_coupon_useable));
                rcvViewHolder.tvUnitRmb.setTextColor(root.getResources().getColor(android.R.color.black));
                rcvViewHolder.tvUnitDiscount.setBackgroundResource(R.color.red_product_price);
                ViewUtil.gone(rcvViewHolder.ivCouponStatus);
            } else if (couponPersonalBaseModel.getUseStatus() == 3) { //使用
                rcvViewHolder.tvDeductibleAmountCoupon.setTextColor(root.getResources().getColor(R.color.gray_original_price));
                rcvViewHolder.rlEffectiveTimeCoupon.setBackgroundColor(root.getResources().getColor(R.color.gray_original_price));
                rcvViewHolder.tvUnitRmb.setTextColor(root.getResources().getColor(R.color.gray_original_price));
                rcvViewHolder.tvUnitDiscount.setBackgroundResource(R.color.gray_original_price);
                ViewUtil.visiable(rcvViewHolder.ivCouponStatus);
                rcvViewHolder.ivCouponStatus.setImageResource(R.drawable.acc_ransom);
            } else if (couponPersonalBaseModel.getUseStatus() == 4) { //过期
                rcvViewHolder.tvDeductibleAmountCoupon.setTextColor(root.getResources().getColor(R.color.gray_original_price));
                rcvViewHolder.rlEffectiveTimeCoupon.setBackgroundColor(root.getResources().getColor(R.color.gray_original_price));
                rcvViewHolder.tvUnitRmb.setTextColor(root.getResources().getColor(R.color.gray_original_price));
                rcvViewHolder.tvUnitDiscount.setBackgroundResource(R.color.gray_original_price);
                ViewUtil.visiable(rcvViewHolder.ivCouponStatus);
                rcvViewHolder.ivCouponStatus.setImageResource(R.drawable.acc_expire);
            } else {
                rcvViewHolder.tvDeductibleAmountCoupon.setTextColor(root.getResources().getColor(R.color.gray_original_price));
                rcvViewHolder.rlEffectiveTimeCoupon.setBackgroundColor(root.getResources().getColor(R.color.gray_original_price));
                ViewUtil.gone(rcvViewHolder.ivCouponStatus);
            }

            // Gives the container's click and long-click listeners the model for this row through
            // getTag().
            rcvViewHolder.rlCouponInfoContainer.setTag(couponPersonalBaseModel);
        }
    }

    @Override
    public int getItemCount() {
        return mCouponModels.size();
    }

    /**
     * Row kinds come from the data itself, so the list must already contain any footer entries the
     * caller wants shown.
     */
    @Override
    public int getItemViewType(int position) {
        return mCouponModels.get(position).getDataType();
    }

    /**
     * Finds the row with equals(). If the model is not in the list, indexOf returns -1 and remove
     * throws IndexOutOfBoundsException.
     */
    public void delete(ProductCouponPersonalBaseModel deleteBaseModel) {
        int position = mCouponModels.indexOf(deleteBaseModel);
        mCouponModels.remove(position);
        notifyItemRemoved(position);
        //判断是否是空了
        if (mCouponModels.isEmpty() || mCouponModels.size() == 1) {
            mOnDeleteCompleteListener.onDeleteCompleted(true);
        }

    }

    class ProductCouponViewHolder extends BaseRecycleViewHolder {
        @BindView(R.id.tv_type_coupon)
        TextView tvTypeCoupon;
        @BindView(R.id.iv_logo_coupon)
        SimpleDraweeView ivLogoCoupon;
        @BindView(R.id.tv_money_unit)
        TextView tvUnitRmb;
        @BindView(R.id.tv_discount_unit)
        TextView tvUnitDiscount;
        @BindView(R.id.tv_deductible_amount_coupon)
        TextView tvDeductibleAmountCoupon;
        @BindView(R.id.tv_purchase_amount_coupon)
        TextView tvPurchaseAmountCoupon;
        @BindView(R.id.tv_use_type_coupon)
        TextView tvUseTypeCoupon;
        @BindView(R.id.rl_decscription_coupon)
        RelativeLayout rlDecscriptionCoupon;
        @BindView(R.id.tv_effective_time_coupon)
        TextView tvEffectiveTimeCoupon;
        @BindView(R.id.rl_effective_time_coupon)
        RelativeLayout rlEffectiveTimeCoupon;
        @BindView(R.id.iv_coupon_status)
        ImageView ivCouponStatus;
        @BindView(R.id.rl_coupon_info_container)
        AutoRelativeLayout rlCouponInfoContainer;

        public ProductCouponViewHolder(View itemView) {
            super(itemView);
            // Clicking and long-clicking both target the whole info container. The listeners are
            // the adapter's values at the moment the holder is created.
            rlCouponInfoContainer.setOnClickListener(checkCouponListener);
            rlCouponInfoContainer.setOnLongClickListener(deleteListener);
        }
    }

    /**
     * Called by delete() when one or no items remain. Its only caller passes true.
     */
    public interface OnDeleteCompleteListener {
        void onDeleteCompleted(boolean almostEmpty);
    }
}
