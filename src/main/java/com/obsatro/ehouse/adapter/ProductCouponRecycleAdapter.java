/*
 * Lists product coupons in a RecyclerView, with footer rows that share the same list. Each model's
 * data type picks the row kind: 0 is a coupon row and 1 is a footer. A coupon row shows the
 * amount, the purchase condition, the valid time range, a unit and type label chosen by coupon
 * kind, and a claim button. The claim button carries its coupon as a tag and uses the listener set
 * before holders are created.
 */
package com.obsatro.ehouse.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.adapter.viewholder.RecyclerViewFootViewHolder;
import com.obsatro.ehouse.model.bean.CouponBaseModel;
import com.obsatro.ehouse.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品优惠券列表－－数据适配器
 */
public class ProductCouponRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Null only if the list constructor was given null. setList always replaces null with an empty
     * list.
     */
    private List<CouponBaseModel> mCouponBaseModelList;
    /**
     * Not read by the binding code, which takes its Context from the item view instead.
     */
    private Fragment root;
    private View.OnClickListener achieveCouponListener;

    public ProductCouponRecycleAdapter(Fragment root) {
        this.root = root;
        setList(null);
    }

    /**
     * Keeps the given list as it is: null is not replaced, no fragment is stored, and no notify is
     * sent.
     */
    public ProductCouponRecycleAdapter(List<CouponBaseModel> nearFoodModels) {
        this.mCouponBaseModelList = nearFoodModels;
    }

    public void setList(List<CouponBaseModel> todayFoodModels) {
        this.mCouponBaseModelList = todayFoodModels == null ? new ArrayList<CouponBaseModel>() : todayFoodModels;
        notifyDataSetChanged();
    }

    public void setAchieveCouponListener(View.OnClickListener listener) {
        this.achieveCouponListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder viewHolder = null;
        View root = null;
        // Same type scheme as getItemViewType: 0 is a coupon row, 1 is a footer, and anything else
        // throws.
        if (0 == viewType) {
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_product_coupon, parent, false);
            root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new ProductCouponViewHolder(root);
        } else {
            if (1 == viewType) {
                root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_foot_recyclerview, parent, false);
                root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                viewHolder = new RecyclerViewFootViewHolder(root);
            } else {
                throw new RuntimeException("there is no type that matches the type " + viewType);
            }

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductCouponViewHolder) {
            ProductCouponViewHolder couponViewHolder= (ProductCouponViewHolder) holder;
            // Taking resources from the item view means binding works even when the list
            // constructor left no fragment.
            Context root = couponViewHolder.itemView.getContext();
            CouponBaseModel todayFoodModel= this.mCouponBaseModelList.get(position);

            couponViewHolder.tvDeductibleMount.setText(StringUtil.formatPrice(todayFoodModel.getDeductibleAmount(),0));
            couponViewHolder.tvPurchaseAmount.setText(todayFoodModel.getPurchaseAmountString());
            // The format string gets two arguments: the start time, then the end time.
            couponViewHolder.tvUseEffectiveTime.setText(String.format(root.getString(R.string.tv_effective_time_coupon),todayFoodModel.getEffectiveTime(),todayFoodModel.getIneffectiveTime()));


            // The claim button listener reads the coupon back from this tag.
            couponViewHolder.btnAchieveCoupon.setTag(todayFoodModel);

            // Discount coupons get the discount unit and type text. All other coupons get the
            // money unit and normal type text.
            if(todayFoodModel.isDiscountCoupon()){
                couponViewHolder.tvUnit.setText(root.getString(R.string.discount_unit_coupon_cn));
                couponViewHolder.tvCouponType.setText(root.getString(R.string.coupon_type_discount));
            }else{
                couponViewHolder.tvUnit.setText(root.getString(R.string.money_unit_rmb_cn));
                couponViewHolder.tvCouponType.setText(root.getString(R.string.coupon_type_normal));
            }

            // 0: 可领取, 1: 不可领取
            if(todayFoodModel.getAchievableStatus()==0){
                couponViewHolder.btnAchieveCoupon.setText(root.getString(R.string.tv_coupon_achievable));
                couponViewHolder.btnAchieveCoupon.setEnabled(true);
            }else if(todayFoodModel.getAchievableStatus()==1){
                couponViewHolder.btnAchieveCoupon.setText(root.getString(R.string.tv_coupon_unachievable));
                couponViewHolder.btnAchieveCoupon.setEnabled(false);
            }


        }
    }

    @Override
    public int getItemCount() {
        return mCouponBaseModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null model here throws, so the list must not contain null entries.
        CouponBaseModel todayFoodModel = mCouponBaseModelList.get(position);
        return todayFoodModel.getDataType();
    }

    /**
     * 优惠券列表 RecyclerView　的ViewHolder
     */
    class ProductCouponViewHolder extends BaseRecycleViewHolder {

        @BindView(R.id.iv_logo_coupon)
        SimpleDraweeView ivLogoCoupon;
        @BindView(R.id.tv_deductible_mount)
        TextView tvDeductibleMount;
        @BindView(R.id.tv_purchase_amount)
        TextView tvPurchaseAmount;
        @BindView(R.id.tv_use_effective_time)
        TextView tvUseEffectiveTime;
        @BindView(R.id.btn_achieve_coupon)
        Button btnAchieveCoupon;
        @BindView(R.id.tv_unit_coupon)
        TextView tvUnit;
        @BindView(R.id.tv_type_coupon)
        TextView tvCouponType;

        public ProductCouponViewHolder(View view) {
            super(view);
            // The annotated fields must already be bound when super returns, or this line would
            // hit a null button. The listener value is read once, here.
            btnAchieveCoupon.setOnClickListener(achieveCouponListener);
        }
    }

}
