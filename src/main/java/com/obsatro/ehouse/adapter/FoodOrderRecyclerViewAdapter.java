/*
 * Builds the food-order confirmation screen from one flat list of ShoppingCartProductModel rows,
 * where each row's data type picks its kind: contact address (-1), product (0), company header
 * (1), company footer with send time, invoice, coupon and message (2), integral use (3) and pay
 * item (4). The host activity supplies the row list, the contact/integral model, feature switches
 * and click listeners, and each setter triggers a rebind. Whenever the list or the contact
 * changes, checkServiceArea works out on a background thread whether each company delivers to the
 * contact's project, then posts a FoodOrderEvent on the main thread. Holder constructors read the
 * listener fields once, so the listeners must be set before rows are first created.
 */
package com.obsatro.ehouse.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.model.bean.CouponBaseModel;
import com.obsatro.ehouse.model.bean.OrderInteralModel;
import com.obsatro.ehouse.model.bean.OrderPayItemDetailModel;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.model.bean.ShoppingCartProductModel;
import com.obsatro.ehouse.product.FoodOrderEvent;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FoodOrderRecyclerViewAdapter extends RecyclerView.Adapter {


    /**
     * Host click handlers. Each one is attached only when a matching holder is constructed, so
     * changing it later does not reach holders that already exist.
     */
    private View.OnClickListener selectAddressListener;
    private View.OnClickListener selectSendTimeListener;
    private View.OnClickListener selectInvoiceListener;
    private View.OnClickListener selectCompanyCouponListener;
    private View.OnClickListener checkedChangeListener;
    /**
     * Adapter positions index straight into this list, and each item's getDataType() serves as its
     * view type.
     */
    private List<ShoppingCartProductModel> shoppingCartProductModelList;
    /**
     * Holds the contact address and the integral figures; without a contact that has an address,
     * the address prompt shows and the service-area scan does nothing.
     */
    private OrderInteralModel orderInteralModel;
    private Activity root;
    /**
     * Result of the last checkServiceArea scan. It is reset to true before each scan and turns
     * false only when a company's delivery projects exclude the contact's project.
     */
    private boolean allInServiceArea = true;
    private boolean useIntegral = false;
    /**
     * Starts true, so the integral checkbox ignores taps until the host turns this off.
     */
    private boolean disableIntegralOperation = true;
    private boolean disableCouponOperation = false;

    public FoodOrderRecyclerViewAdapter(Activity activity) {
        this.root = activity;
        // Starting from an empty list keeps getItemCount and onBindViewHolder away from a null
        // list.
        setList(null);
    }


    public void setSelectAddressListener(View.OnClickListener selectAddressListener) {
        this.selectAddressListener = selectAddressListener;
    }

    /**
     * A null argument installs an empty list and just refreshes. A real list is kept by reference,
     * not copied, so later edits by the caller show up here, and the service area is checked
     * again.
     */
    public void setList(List<ShoppingCartProductModel> shoppingCartProductModelList) {
        if (shoppingCartProductModelList == null) {
            this.shoppingCartProductModelList = new ArrayList<>();
            notifyDataSetChanged();
        } else {
            this.shoppingCartProductModelList = shoppingCartProductModelList;
            checkServiceArea();
        }
    }

    /**
     * The service-area result depends on the contact's project id, so each new contact triggers a
     * fresh scan.
     */
    public void setConactInfo(OrderInteralModel orderInteralModel) {
        this.orderInteralModel = orderInteralModel;
        checkServiceArea();
    }

    public void setDisableCouponOperation(boolean disableCouponOperation) {
        this.disableCouponOperation = disableCouponOperation;
        notifyDataSetChanged();
    }

    public boolean isUseIntegral() {
        return useIntegral;
    }

    /**
     * Only the last position is refreshed, so the integral row is expected to be the final item;
     * anywhere else, its checkbox waits for a full refresh to change.
     */
    public void setUseIntegral(boolean useIntegral) {
        this.useIntegral = useIntegral;
        notifyItemChanged(getItemCount() - 1);
    }

    public void setDisableIntegralOperation(boolean disableIntegralOperation) {
        this.disableIntegralOperation = disableIntegralOperation;
        notifyDataSetChanged();
    }

    public void setCheckedChangeListener(View.OnClickListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public void setSelectCompanyCouponListener(View.OnClickListener selectCompanyCouponListener) {
        this.selectCompanyCouponListener = selectCompanyCouponListener;
    }

    /**
     * Resets the flag and refreshes at once, then scans on an io thread and posts a refresh event
     * on the main thread when done. Example: company row with deliveryPrj "12,15" and contact
     * project "15" keeps true; with contact project "7" the substring test fails, the flag becomes
     * false and the scan stops.
     */
    private void checkServiceArea() {
        allInServiceArea = true;
        notifyDataSetChanged();

        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The contact check sits inside the loop, so an empty list or a missing address
                // leaves allInServiceArea at true.
                for (int i = 0; i < getItemCount(); i++) {
                    if (orderInteralModel == null || orderInteralModel.getContact() == null || orderInteralModel.getContact().isEmptyAddress()) {
                        break;
                    }
                    // Only company header rows (type 1) carry the delivery projects that are
                    // tested; an empty project string on either side counts as in area.
                    if (shoppingCartProductModelList.get(i).getDataType() == 1) {
                        String deliverPrj = shoppingCartProductModelList.get(i).getDeliveryPrj();
                        String targetPrj = orderInteralModel.getContact().getProjectId();
                        if (!TextUtils.isEmpty(deliverPrj) && !TextUtils.isEmpty(targetPrj) && !deliverPrj.contains(targetPrj)) {
                            allInServiceArea = false;
                            break;
                        }
                    }
                }
                // onNext fires after every scan, even one that stopped at once, so the refresh
                // event is posted on every recheck.
                subscriber.onNext("end");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                // Runs on the main thread after the scan has finished writing allInServiceArea, so
                // receivers see this scan's final value.
                EventBus.getDefault().post(new FoodOrderEvent("", "type_refresh_btn_confirm"));
            }
        });
    }

    public void setSelectSendTimeListener(View.OnClickListener selectSendTimeListener) {
        this.selectSendTimeListener = selectSendTimeListener;
    }

    public void setSelectInvoiceListener(View.OnClickListener selectInvoiceListener) {
        this.selectInvoiceListener = selectInvoiceListener;
    }

    /**
     * Between a setList or setConactInfo call and the end of its background scan this returns
     * true, so it is only final after the refresh event arrives.
     */
    public boolean isInSetviceArea() {
        return allInServiceArea;
    }


    /**
     * Each view type maps to one layout and holder, with width forced to match the parent and
     * height to wrap its content. Any other data type throws, so every row's getDataType must be
     * in -1..4.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder vh = null;
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_contact_food_order, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            vh = new OrderContactViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_product_food_order, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            vh = new FoodOrderProductViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_company_food_order, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            vh = new FoodOrderCompanyViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_company_businesstime_food_order, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            vh = new FoodOrderCompanyFootViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_order_use_integral, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            vh = new FoodOrderUseIntegralViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_order_pay_item, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            vh = new FoodOrderPayItemViewHolder(view);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }

        return vh;

    }

    /**
     * The row model at the position is fetched for every kind of row, and the branch is chosen by
     * holder class; because types map one-to-one to holders, that matches the view type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShoppingCartProductModel shoppingCartProductModel = shoppingCartProductModelList.get(position);
        if (holder instanceof OrderContactViewHolder) {
            OrderContactViewHolder vh = (OrderContactViewHolder) holder;
            // A contact with a non-empty address shows the name, phone and address block;
            // otherwise the no-address prompt replaces it.
            if (orderInteralModel != null && orderInteralModel.getContact() != null && !orderInteralModel.getContact().isEmptyAddress()) {
                ViewUtil.visiable(vh.rlContactInfo);
                ViewUtil.gone(vh.tvNoAddress);
                vh.tvPhoneNumber.setText(orderInteralModel.getContact().getUserPhone());
                vh.tvCustomerName.setText("收货人: " + orderInteralModel.getContact().getUserName());
                vh.tvAddress.setText("收货地址: " + orderInteralModel.getContact().getViewAddList());
            } else {
                ViewUtil.gone(vh.rlContactInfo);
                ViewUtil.visiable(vh.tvNoAddress);
            }
        } else if (holder instanceof FoodOrderCompanyViewHolder) {
            FoodOrderCompanyViewHolder vh = (FoodOrderCompanyViewHolder) holder;
            vh.tvCompanyNameOutArea.setText(shoppingCartProductModel.getCompanyName());
            vh.tvCompanyNameInArea.setText(shoppingCartProductModel.getCompanyName());
            // The question button carries the delivery project names as its tag, and the holder's
            // click handler reads them back to list them in a dialog.
            vh.rlQuestion.setTag(shoppingCartProductModel.getDeliveryPrjName());
            String projectIds = shoppingCartProductModel.getDeliveryPrj();
            // No delivery projects means the in-area name is shown. With projects, the out-of-area
            // banner appears only when a full contact's project id is not a substring of them;
            // with no contact, the row defaults to in-area.
            if (TextUtils.isEmpty(projectIds)) {
                ViewUtil.gone(vh.rlOutArea);
                ViewUtil.visiable(vh.tvCompanyNameInArea);
            } else {
                if (orderInteralModel != null && orderInteralModel.getContact() != null && !orderInteralModel.getContact().isEmptyAddress()) {
                    if (projectIds.contains(orderInteralModel.getContact().getProjectId())) {
                        ViewUtil.gone(vh.rlOutArea);
                        ViewUtil.visiable(vh.tvCompanyNameInArea);
                    } else {
                        ViewUtil.visiable(vh.rlOutArea);
                        ViewUtil.gone(vh.tvCompanyNameInArea);
                    }
                } else {
                    ViewUtil.gone(vh.rlOutArea);
                    ViewUtil.visiable(vh.tvCompanyNameInArea);
                }
            }
            vh.ivCompanyLogo.setImageURI(shoppingCartProductModel.getCompanyLogo());
        } else if (holder instanceof FoodOrderProductViewHolder) {
            FoodOrderProductViewHolder vh = (FoodOrderProductViewHolder) holder;
            // The first product under a company hides its top divider, so no divider sits right
            // under the header.
            if (shoppingCartProductModel.isFirst()) {
                ViewUtil.gone(vh.divider);
            } else {
                ViewUtil.visiable(vh.divider);
            }
            vh.tvProductName.setText(shoppingCartProductModel.getProductName());
            vh.tvPrice.setText(root.getString(R.string.money_unit_rmb) + shoppingCartProductModel.getPrice() + "");
            vh.tvNumber.setText("×" + shoppingCartProductModel.getProductNum());
            // An original price of 0 means there is no crossed-out price; invisible rather than
            // gone keeps the view's space in the row.
            if (shoppingCartProductModel.getOriginalPrice() == 0) {
                ViewUtil.invisible(vh.tvOriginalPrice);
            } else {
                ViewUtil.visiable(vh.tvOriginalPrice);
                vh.tvOriginalPrice.setText(root.getString(R.string.money_unit_rmb) + shoppingCartProductModel.getOriginalPrice());
            }
            if (TextUtils.isEmpty(shoppingCartProductModel.getSpecName())) {
                ViewUtil.gone(vh.tvSpec);
            } else {
                ViewUtil.visiable(vh.tvSpec);
                vh.tvSpec.setText("规格: " + shoppingCartProductModel.getSpecName());
            }
            vh.ivProduct.setImageURI(shoppingCartProductModel.getProductLogoPath());
        } else if (holder instanceof FoodOrderCompanyFootViewHolder) {

            FoodOrderCompanyFootViewHolder vh = (FoodOrderCompanyFootViewHolder) holder;
            // Footer rows take all their settings from their parent company node, so type 2 rows
            // need a non-null getParaentNode with the coupon, send-time and invoice data.
            ShoppingCartProductModel company = shoppingCartProductModel.getParaentNode();
            ProductCouponPersonalBaseModel couponMode = company.getCouponModel();
            if (couponMode != null) {
                CouponBaseModel couponBaseModel = couponMode.getCourtesyCardBean();
                if (couponBaseModel != null) {
                    // Discount and fixed-amount coupons use different format strings, and both are
                    // filled with getDeductibleAmount.
                    if (couponBaseModel.isDiscountCoupon()) {
                        vh.tvCompanyCoupon.setText(String.format(root.getString(R.string.coupon_deductible_discount), couponBaseModel.getDeductibleAmount()));
                    } else {
                        vh.tvCompanyCoupon.setText(String.format(root.getString(R.string.coupon_deductible_amount), couponBaseModel.getDeductibleAmount()));
                    }
                } else {
                    vh.tvCompanyCoupon.setText("");
                }
            } else {
                vh.tvCompanyCoupon.setText("");
            }

            // A chosen service time takes priority. Otherwise the first day plus that day's first
            // hour slot is shown as the default, e.g. days [D1, D2] with hours [[H1, H2], ...]
            // gives D1 followed by H1. Null or empty days leave the field blank and log the
            // position.
            if (TextUtils.isEmpty(company.getExpectedServiceTime())) {
                if (company.getSendDays() == null) {
                    vh.tvSelectSendTime.setText("");
                    LogUtil.e("FoodOrderRecyclerViewAdapter", "position:" + position + ",parent.getSendTimes()==null");
                } else if (company.getSendDays().isEmpty()) {
                    vh.tvSelectSendTime.setText("");
                    LogUtil.e("FoodOrderRecyclerViewAdapter", "position:" + position + ",parent.getSendTimes().isEmpty()");
                } else {
                    vh.tvSelectSendTime.setText(company.getSendDays().get(0) + company.getSendHours().get(0).get(0));
                }

            } else {
                vh.tvSelectSendTime.setText(company.getExpectedServiceTime());
            }

            // Companies that allow invoices show the selector, with the no-invoice label when no
            // description is set yet; other companies show the not-supported text instead.
            if (company.isInvoice()) {
                ViewUtil.visiable(vh.tvSelectInvoiceType);
                ViewUtil.gone(vh.tvNotSupportInvoice);
                if (TextUtils.isEmpty(company.getInvoiceDesc())) {
                    vh.tvSelectInvoiceType.setText("不开发票");
                } else {
                    vh.tvSelectInvoiceType.setText(company.getInvoiceDesc());
                }
            } else {
                vh.tvSelectInvoiceType.setText("");
                ViewUtil.gone(vh.tvSelectInvoiceType);
                ViewUtil.visiable(vh.tvNotSupportInvoice);

            }

            // This only hides the coupon block; the coupon text above is still filled in.
            if (disableCouponOperation) {
                ViewUtil.gone(vh.rlCouponContainer);
            } else {
                ViewUtil.visiable(vh.rlCouponContainer);
            }

            vh.setTag(shoppingCartProductModel);    //每次都要初始化，不然tag数据会错误

        } else if (holder instanceof FoodOrderUseIntegralViewHolder) {
            FoodOrderUseIntegralViewHolder vh = (FoodOrderUseIntegralViewHolder) holder;
            // The checkbox stays visible while integral use is disabled but ignores taps; its
            // checked state always mirrors useIntegral.
            if (disableIntegralOperation) {
                vh.cbUseIntegral.setClickable(false);
            } else {
                vh.cbUseIntegral.setClickable(true);
            }
            vh.cbUseIntegral.setChecked(useIntegral);
            // orderInteralModel is read here without a null check, so it has to be set before any
            // integral row is bound.
            vh.tvIngegralDes.setText("可用" + orderInteralModel.getInteral() + "积分抵用" + orderInteralModel.getInteralPriceStr() + "元");

        } else if (holder instanceof FoodOrderPayItemViewHolder) {
            FoodOrderPayItemViewHolder vh = (FoodOrderPayItemViewHolder) holder;
            // Nothing is written when the row has no model or no pay detail.
            if (shoppingCartProductModel == null) {
                return;
            }
            OrderPayItemDetailModel orderPayItemDetailModel = shoppingCartProductModel.getOrderPayItemDetailModel();
            if (orderPayItemDetailModel != null) {
                vh.tvPayItemName.setText(orderPayItemDetailModel.getItemName());
                vh.tvPayItemPrice.setText(root.getString(R.string.money_unit_rmb) + orderPayItemDetailModel.getPrice());
            }
        }


    }

    @Override
    public int getItemCount() {
        return shoppingCartProductModelList.size();
    }

    /**
     * Ties the model's data type values directly to the branches in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return shoppingCartProductModelList.get(position).getDataType();
    }


    /**
     * Address row; the clickable block forwards taps to whatever selectAddressListener held when
     * this holder was built.
     */
    class OrderContactViewHolder extends BaseRecycleViewHolder {
        public TextView tvCustomerName;
        public TextView tvAddress;
        public TextView tvPhoneNumber;
        public TextView tvNoAddress;
        public RelativeLayout rlContactInfo;
        public RelativeLayout rlClickable;


        public OrderContactViewHolder(View itemView) {
            super(itemView);
            tvCustomerName = (TextView) itemView.findViewById(R.id.tv_customer_name);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_order_address);
            tvPhoneNumber = (TextView) itemView.findViewById(R.id.tv_phone_number);
            tvNoAddress = (TextView) itemView.findViewById(R.id.tv_no_address);
            rlContactInfo = (RelativeLayout) itemView.findViewById(R.id.rl_contact_info);
            rlClickable = (RelativeLayout) itemView.findViewById(R.id.rl_address_click);
            rlClickable.setOnClickListener(selectAddressListener);
        }
    }


    /**
     * Company header with one name view for the in-area case and one inside the out-of-area
     * banner; binding always shows one of these two and hides the other.
     */
    class FoodOrderCompanyViewHolder extends BaseRecycleViewHolder {
        public SimpleDraweeView ivCompanyLogo;
        public TextView tvCompanyNameOutArea;
        public TextView tvCompanyNameInArea;
        public LinearLayout rlOutArea;
        public RelativeLayout rlQuestion;

        public FoodOrderCompanyViewHolder(View itemView) {
            super(itemView);
            ivCompanyLogo = (SimpleDraweeView) itemView.findViewById(R.id.iv_company_logo);
            tvCompanyNameOutArea = (TextView) itemView.findViewById(R.id.tv_company_name_out_service_area);
            tvCompanyNameInArea = (TextView) itemView.findViewById(R.id.tv_company_name_in_area);
            rlOutArea = (LinearLayout) itemView.findViewById(R.id.rl_out_service_area);
            rlQuestion = (RelativeLayout) itemView.findViewById(R.id.rl_question_out_area);
            rlQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the comma-separated project names set during binding, e.g. "A,B"
                    // is shown as two lines; an empty tag opens no dialog.
                    String projects = (String) v.getTag();
                    if (!TextUtils.isEmpty(projects)) {
                        if (projects.contains(",")) {
                            projects = projects.replace(",", "\r\n");
                        }
                        new MaterialDialog.Builder(root)
                                .title(R.string.title_send_areas)
                                .titleGravity(GravityEnum.CENTER)
                                .content(projects)
                                .contentGravity(GravityEnum.CENTER)
                                .positiveText("知道了")
                                .show();

                    }
                }
            });
        }
    }

    class FoodOrderProductViewHolder extends BaseRecycleViewHolder {
        public SimpleDraweeView ivProduct;
        public TextView tvProductName;
        public TextView tvPrice;
        public TextView tvOriginalPrice;
        public TextView tvNumber;
        public TextView tvSpec;
        public View divider;


        public FoodOrderProductViewHolder(View itemView) {
            super(itemView);
            ivProduct = (SimpleDraweeView) itemView.findViewById(R.id.iv_product_logo);
            tvProductName = (TextView) itemView.findViewById(R.id.tv_product_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_product_price);
            tvOriginalPrice = (TextView) itemView.findViewById(R.id.tv_product_original_price);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_product_number);
            tvSpec = (TextView) itemView.findViewById(R.id.tv_product_spec);
            divider = itemView.findViewById(R.id.divider);

            // setFlags replaces every flag on the paint with just these two.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);        //text 的抹杀线，抗锯齿
        }
    }

    /**
     * Company footer. The send-time, invoice and coupon views carry the parent company node as
     * their tag, so the shared host listeners can tell which company was tapped, and typed
     * messages are stored on the company in selectCompany.
     */
    class FoodOrderCompanyFootViewHolder extends BaseRecycleViewHolder {
        public TextView tvSelectSendTime;
        public TextView tvSelectInvoiceType;
        public TextView tvNotSupportInvoice;
        public RelativeLayout rlCouponContainer;
        public TextView tvCompanyCoupon;
        public EditText etMessage;
        private ShoppingCartProductModel selectCompany;


        public FoodOrderCompanyFootViewHolder(View itemView) {
            super(itemView);
            tvSelectSendTime = (TextView) itemView.findViewById(R.id.tv_select_send_time);
            tvSelectInvoiceType = (TextView) itemView.findViewById(R.id.tv_support_invoice);
            tvNotSupportInvoice = (TextView) itemView.findViewById(R.id.tv_not_support_invoice);
            rlCouponContainer = (RelativeLayout) itemView.findViewById(R.id.rl_get_coupon);
            tvCompanyCoupon = (TextView) itemView.findViewById(R.id.tv_support_coupon);
            etMessage = (EditText) itemView.findViewById(R.id.et_message);
            tvSelectSendTime.setOnClickListener(selectSendTimeListener);
            tvSelectInvoiceType.setOnClickListener(selectInvoiceListener);
            tvCompanyCoupon.setOnClickListener(selectCompanyCouponListener);
            etMessage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes each edit into the currently bound company. The setText call in
                    // setTag also lands here and writes the company's own message back; a null
                    // message comes back as an empty string.
                    selectCompany.setMessage(s.toString());
                }
            });

        }


        /**
         * Must run on every bind before the user can type, because selectCompany is null until it
         * does and recycled holders would otherwise write into another company.
         */
        public void setTag(ShoppingCartProductModel shoppingCartProductModel) {
            tvSelectInvoiceType.setTag(shoppingCartProductModel.getParaentNode());
            tvSelectSendTime.setTag(shoppingCartProductModel.getParaentNode());
            tvCompanyCoupon.setTag(shoppingCartProductModel.getParaentNode());
            selectCompany = shoppingCartProductModel.getParaentNode();
            etMessage.setText(selectCompany.getMessage());
        }


    }


    /**
     * The two fields are filled by the matching ViewBinding class. The constructor uses
     * cbUseIntegral right after super(itemView), so binding has to be complete by then.
     */
    class FoodOrderUseIntegralViewHolder extends BaseRecycleViewHolder {
        @BindView(R.id.tv_ingegral_des)
        TextView tvIngegralDes;
        @BindView(R.id.cb_use_integral)
        CheckBox cbUseIntegral;

        public FoodOrderUseIntegralViewHolder(View itemView) {
            super(itemView);
            cbUseIntegral.setOnClickListener(checkedChangeListener);
        }
    }

    /**
     * Pay item row showing one name and price pair from the row's OrderPayItemDetailModel.
     */
    class FoodOrderPayItemViewHolder extends BaseRecycleViewHolder {
        public TextView tvPayItemName, tvPayItemPrice;

        public FoodOrderPayItemViewHolder(View itemView) {
            super(itemView);
            tvPayItemName = (TextView) itemView.findViewById(R.id.tv_pay_item_name);
            tvPayItemPrice = (TextView) itemView.findViewById(R.id.tv_pay_item_price);
        }
    }
}
