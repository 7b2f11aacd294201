/*
 * Lists the shop coupons that can be applied to an order, with each model's data type choosing the
 * row: 2 for a header where a coupon code is typed and added, 4 for a selectable coupon, and 1 for
 * a footer. onCreateViewHolder inflates the layout for that type. onBindViewHolder fills only the
 * coupon rows, using the CouponBaseModel inside each ProductCouponPersonalBaseModel, and tags the
 * coupon container with the model so selectCouponListener can tell which coupon was tapped. The
 * header's add button passes the trimmed code to IAddCompanyCoupon. Both listeners are read when
 * holders are created, so they need to be set before the list is first laid out.
 */
package com.obsatro.ehouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.adapter.viewholder.RecyclerViewFootViewHolder;
import com.obsatro.ehouse.model.bean.CouponBaseModel;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.util.StringUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单选择商家优惠券－－数据适配器：头部输入优惠券码添加，下面是可用的优惠券
 */
public class CompanyOrderCouponRecycleAdapter extends RecyclerView.Adapter {

    /**
     * 头部：输入优惠券码
     */
    private static final int TYPE_ADD_COUPON = 2;
    /**
     * 商品优惠券
     */
    private static final int TYPE_COUPON = 4;

    /**
     * Used for inflating rows, looking up strings and showing toasts.
     */
    private Context mContext;
    /**
     * Never null after construction, because setList replaces null with an empty list.
     */
    private List<ProductCouponPersonalBaseModel> mCouponModels;
    /**
     * Called from the header button, so it must be set before a non-empty code can be submitted.
     */
    private IAddCompanyCoupon addCouponListener;
    private View.OnClickListener selectCouponListener;

    public CompanyOrderCouponRecycleAdapter(Context context) {
        this.mContext = context;
        setList(null);
    }

    public void setList(List<ProductCouponPersonalBaseModel> couponModels) {
        this.mCouponModels = couponModels == null ? new ArrayList<ProductCouponPersonalBaseModel>() : couponModels;
        notifyDataSetChanged();
    }

    public void setAddCouponListener(IAddCompanyCoupon addCouponListener) {
        this.addCouponListener = addCouponListener;
    }

    public void setSelectCouponListener(View.OnClickListener selectCouponListener) {
        this.selectCouponListener = selectCouponListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder viewHolder;
        if (TYPE_ADD_COUPON == viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_add_company_coupon, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new AddCouponViewHolder(view);
        } else if (TYPE_COUPON == viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_company_order_coupon, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new CompanyCouponViewHolder(view);
        } else if (1 == viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_foot_recyclerview, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new RecyclerViewFootViewHolder(view);
        } else {
            // Any other data type throws while the list is laid out, so every model's type must be
            // 1, 2 or 4.
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only coupon rows are bound; header and footer rows keep whatever their views already
        // show.
        if (holder instanceof CompanyCouponViewHolder) {
            CompanyCouponViewHolder viewHolder = (CompanyCouponViewHolder) holder;
            ProductCouponPersonalBaseModel couponPersonalBaseModel = mCouponModels.get(position);
            CouponBaseModel couponBaseModel = couponPersonalBaseModel.getCourtesyCardBean();
            // When the model has no coupon bean, the text and image steps are skipped, but the
            // container is still tagged below.
            if (couponBaseModel != null) {
                viewHolder.tvTypeCoupon.setText(couponBaseModel.getTitle());
                viewHolder.ivLogoCoupon.setImageURI(couponBaseModel.getImgUrl());
                viewHolder.tvDeductibleAmountCoupon.setText(StringUtil.formatPrice(couponBaseModel.getDeductibleAmount(), 0));
                viewHolder.tvPurchaseAmountCoupon.setText(couponBaseModel.getPurchaseAmountString());
                // The format string gets two arguments: the effective time and the ineffective
                // time of the coupon.
                viewHolder.tvEffectiveTimeCoupon.setText(String.format(mContext.getString(R.string.tv_effective_time_coupon),
                        couponBaseModel.getEffectiveTime(), couponBaseModel.getIneffectiveTime()));
                // Discount coupons show the discount unit and hide the money unit, and other
                // coupons do the reverse; both branches set both views because a recycled row may
                // have shown the other kind.
                if (couponBaseModel.isDiscountCoupon()) {
                    ViewUtil.visiable(viewHolder.tvUnitDiscount);
                    ViewUtil.gone(viewHolder.tvUnitRmb);
                } else {
                    ViewUtil.gone(viewHolder.tvUnitDiscount);
                    ViewUtil.visiable(viewHolder.tvUnitRmb);
                }
            }
            // The tag holds the whole personal coupon model, which selectCouponListener reads back
            // from the clicked container.
            viewHolder.rlCouponInfoContainer.setTag(couponPersonalBaseModel);
        }
    }

    @Override
    public int getItemCount() {
        return mCouponModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mCouponModels.get(position).getDataType();
    }

    /**
     * 输入优惠券码添加优惠券
     */
    public interface IAddCompanyCoupon {
        /**
         * Receives the code typed in the header, already trimmed and never empty.
         */
        void addCoupon(String couponCode);
    }

    class AddCouponViewHolder extends BaseRecycleViewHolder {
        public EditText etCouponCode;
        public Button btnAddCoupon;

        public AddCouponViewHolder(View itemView) {
            super(itemView);
            etCouponCode = (EditText) itemView.findViewById(R.id.et_coupon_code);
            btnAddCoupon = (Button) itemView.findViewById(R.id.btn_add_coupon);
            btnAddCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming makes a code made only of spaces count as empty, so the prompt
                    // toast is shown instead of calling the listener.
                    String couponCode = etCouponCode.getText().toString().trim();
                    if (TextUtils.isEmpty(couponCode)) {
                        ToastUtil.shortShow(mContext, mContext.getString(R.string.hint_input_coupon_code));
                    } else {
                        addCouponListener.addCoupon(couponCode);
                    }
                }
            });
        }
    }

    class CompanyCouponViewHolder extends BaseRecycleViewHolder {
        public RelativeLayout rlCouponInfoContainer;
        public SimpleDraweeView ivLogoCoupon;
        public TextView tvTypeCoupon;
        public TextView tvUnitRmb;
        public TextView tvUnitDiscount;
        public TextView tvDeductibleAmountCoupon;
        public TextView tvPurchaseAmountCoupon;
        public TextView tvEffectiveTimeCoupon;

        public CompanyCouponViewHolder(View itemView) {
            super(itemView);
            rlCouponInfoContainer = (RelativeLayout) itemView.findViewById(R.id.rl_coupon_info_container);
            ivLogoCoupon = (SimpleDraweeView) itemView.findViewById(R.id.iv_logo_coupon);
            tvTypeCoupon = (TextView) itemView.findViewById(R.id.tv_type_coupon);
            tvUnitRmb = (TextView) itemView.findViewById(R.id.tv_money_unit);
            tvUnitDiscount = (TextView) itemView.findViewById(R.id.tv_discount_unit);
            tvDeductibleAmountCoupon = (TextView) itemView.findViewById(R.id.tv_deductible_amount_coupon);
            tvPurchaseAmountCoupon = (TextView) itemView.findViewById(R.id.tv_purchase_amount_coupon);
            tvEffectiveTimeCoupon = (TextView) itemView.findViewById(R.id.tv_effective_time_coupon);
            // Attached once at creation; changing selectCouponListener afterwards does not reach
            // holders that already exist.
            rlCouponInfoContainer.setOnClickListener(selectCouponListener);
        }
    }
}
