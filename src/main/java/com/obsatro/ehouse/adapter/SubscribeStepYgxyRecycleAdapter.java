/*
 * A RecyclerView adapter that shows an order head row followed by follow-up step rows, all driven
 * by one list of AppraisalInfo items whose own date type picks the row kind. The head row is
 * filled from a separately set SubscribeDetailsInfo, while each step row is filled from the list
 * item at its position. Each step row draws a timeline whose dots and connecting lines depend on
 * its position and on the total item count. Button click listeners are copied into each step
 * holder when it is created, so their setters should be called before the list is shown.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.model.bean.AppraisalInfo;
import com.obsatro.ehouse.model.bean.OrderPayItemDetailModel;
import com.obsatro.ehouse.model.bean.SubscribeDetailsInfo;
import com.obsatro.ehouse.personal.LookCommentPicActivity;
import com.obsatro.ehouse.util.DialogUtil;
import com.obsatro.ehouse.util.StringUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.fresco.ForegroundImageView;

import java.util.ArrayList;
import java.util.List;

public class SubscribeStepYgxyRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Used both as the source of the activity for string resources and as the host passed to
     * DialogUtil.callUp when dialing.
     */
    private Fragment mFragment;
    /**
     * Built from the fragment's activity in the constructor, so the fragment must already be
     * attached to an activity when the adapter is created.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Never null after construction, because the setter swaps null for an empty list; getItemCount
     * and getItemViewType rely on this and skip null checks.
     */
    private List<AppraisalInfo> appraisalInfoList;
    /**
     * This and the next two listeners are read only inside the step holder constructor, so
     * replacing one later does not reach holders that already exist.
     */
    private View.OnClickListener payListener;
    private View.OnClickListener cancelOrderListener;
    private View.OnClickListener confirmListener;
    /**
     * Called by the three appraisal image click handlers with the tagged path string and the image
     * index.
     */
    private LookCommentPicActivity.ILookCommentPicListener lookCommentPicListener;

    /**
     * Head row data; while it is null the head row is bound with nothing and keeps whatever its
     * views already showed.
     */
    private SubscribeDetailsInfo subscribeDetailsInfo;

    public SubscribeStepYgxyRecycleAdapter(Fragment fragment) {
        mFragment = fragment;
        mLayoutInflater = LayoutInflater.from(fragment.getActivity());
        // Starts with an empty list so that count and type lookups work before any data arrives.
        setAppraisalInfoList(null);
    }

    public void setAppraisalInfoList(List<AppraisalInfo> appraisalInfoList) {
        // A non-null list is stored by reference, so later edits to the caller's list show up only
        // after another notify call.
        this.appraisalInfoList = appraisalInfoList == null ? new ArrayList<AppraisalInfo>() : appraisalInfoList;
        notifyDataSetChanged();
    }

    public void setLookCommentPicListener(LookCommentPicActivity.ILookCommentPicListener listener) {
        lookCommentPicListener = listener;
    }

    public void setSubscribeDetailsInfo(SubscribeDetailsInfo subscribeDetailsInfo) {
        this.subscribeDetailsInfo = subscribeDetailsInfo;
        // Rebinds only position 0, which is where the head row is expected to sit.
        notifyItemChanged(0);
    }

    public void setPayListener(View.OnClickListener listener) {
        payListener = listener;
    }

    public void setCancelOrderListener(View.OnClickListener listener) {
        cancelOrderListener = listener;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder holder;
        //订单状态
        if (2 == viewType) {
            // The view is inflated without a parent, which drops the layout's root parameters, so
            // full width and wrapped height are set by hand on the next line.
            View view = mLayoutInflater.inflate(R.layout.layout_list_item_subscribe_head_ygxy, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new SubscribeStepDetailHeadViewHolder(view);
            //跟进步骤
        } else if (0 == viewType) {
            View view = mLayoutInflater.inflate(R.layout.layout_list_item_subscribe_step_ygxy, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new SubscribeStepDetailViewHolder(view);
        } else {
            // Any type other than 2 (head) or 0 (step) is rejected here, so every list item must
            // carry one of those two values.
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, which follows from the view type given at creation
        // time.
        if (holder instanceof SubscribeStepDetailHeadViewHolder) {
            SubscribeStepDetailHeadViewHolder vh = (SubscribeStepDetailHeadViewHolder) holder;
            if (null != subscribeDetailsInfo) {
                // Reset to GONE first because holders are recycled; it is shown again below only
                // for statuses outside 0, 1 and 2.
                vh.tv_paid.setVisibility(View.GONE);
                vh.tv_name.setText(subscribeDetailsInfo.getSubject());
                vh.tv_desc.setText(subscribeDetailsInfo.getDesc());
                //订单号
                if (TextUtils.isEmpty(subscribeDetailsInfo.getSubscribeCode())) {
                    ViewUtil.gone(vh.tv_order);
                } else {
                    ViewUtil.visiable(vh.tv_order);
                    // The label string is followed by the code and then one line per non-null paid
                    // item as name, full-width colon, price and the yuan sign; for code ABC with
                    // items A at 10 and B at 5 the text reads label+ABC, then A：10元, then B：5元.
                    String subscribeCode = mFragment.getActivity().getString(R.string.order_subsribr_detail);
                    subscribeCode += subscribeDetailsInfo.getSubscribeCode();
                    List<OrderPayItemDetailModel> list = subscribeDetailsInfo.getPaidItemList();
                    if (list != null && list.size() > 0) {
                        OrderPayItemDetailModel temp;
                        for (int i = 0; i < list.size(); i++) {
                            temp = list.get(i);
                            if (temp != null) {
                                subscribeCode += "\n";
                                subscribeCode += temp.getItemName();
                                subscribeCode += "：";
                                subscribeCode += temp.getPrice();
                                subscribeCode += "元";
                            }
                        }
                    }
                    vh.tv_order.setText(subscribeCode);
                }

                // Status and the price strings are compared by calling equals on them, so these
                // getters must return non-null values for this branch.
                String status = subscribeDetailsInfo.getProStatus();
                //判断是否显示未付金额
                if (subscribeDetailsInfo.getNotPay().equals("") || subscribeDetailsInfo.getNotPay().equals("0")) {
                    if (subscribeDetailsInfo.getPayPrice().equals("")) {
                        vh.rtly_price.setVisibility(View.GONE);

                    } else {
                        vh.rtly_price.setVisibility(View.VISIBLE);
                        vh.tv_price.setText(StringUtil.formatPrice(subscribeDetailsInfo.getPayPrice(), 2));

                    }
                } else {
                    vh.rtly_price.setVisibility(View.VISIBLE);
                    vh.tv_price.setText(StringUtil.formatPrice(subscribeDetailsInfo.getNotPay(), 2));
                }
                // Statuses 0, 1 and 2 keep the state label hidden; any other status, such as 3 or
                // 5, makes it visible.
                if (!status.equals("2") && !status.equals("0") && !status.equals("1")) {
                    vh.tv_paid.setVisibility(View.VISIBLE);

                }
                //判断取消订单、支付成功
                if (status.equals("5")) {
                    vh.tv_paid.setText(mFragment.getActivity().getString(R.string.cancel_already));
                } else {
                    vh.tv_paid.setText(mFragment.getActivity().getString(R.string.pay_success_already));
                }

                if (!subscribeDetailsInfo.getDisplayPrice().equals("1") && (!TextUtils.isEmpty(subscribeDetailsInfo.getNotPay()) || !TextUtils.isEmpty(subscribeDetailsInfo.getPayPrice()))) {
                    if (TextUtils.isEmpty(subscribeDetailsInfo.getNotPay()) && !TextUtils.isEmpty(subscribeDetailsInfo.getPayPrice()) || status.equals("2") || !status.equals("0") && !status.equals("1") && !status.equals("2") || !subscribeDetailsInfo.getCancelStatus().equals("0")) {
                    }
                } else if (TextUtils.isEmpty(subscribeDetailsInfo.getNotPay()) && !TextUtils.isEmpty(subscribeDetailsInfo.getPayPrice()) || status.equals("2") || !status.equals("0") && !status.equals("1") && !status.equals("2") || !subscribeDetailsInfo.getCancelStatus().equals("0")) {
                }
            }

        } else if (holder instanceof SubscribeStepDetailViewHolder) {
            SubscribeStepDetailViewHolder vh = (SubscribeStepDetailViewHolder) holder;
            // The action buttons are hidden on every step bind, so their listeners have no visible
            // target in this adapter.
            ViewUtil.gone(vh.btnContainer);

            /**
             * 当且又是第二项的时候，才显示 当前靓点及白色靓点
             */
            if (position == 1) {//当且又是第二项的时候，才显示 当前靓点及白色靓点
                ViewUtil.visiable(vh.pointFirst);
                ViewUtil.gone(vh.pointNormal);
            } else {
                ViewUtil.gone(vh.pointFirst);
                ViewUtil.visiable(vh.pointNormal);
            }
            // This count check comes before the position checks, so a list with a head and a
            // single step shows neither line nor divider; with four items, position 1 gets only
            // the lower line, position 2 gets both lines and position 3 gets only the upper line.
            if (getItemCount() == 2) {//只有2个的时候，跟进步骤和分隔线没必要显示
                vh.tv_line_up.setVisibility(View.INVISIBLE);
                vh.tv_line_down.setVisibility(View.INVISIBLE);
                ViewUtil.invisible(vh.line_point_normal);
                ViewUtil.invisible(vh.dividerBottom);
                ViewUtil.visiable(vh.placeholderBottom);
            } else if (position == 1) {//第二项，不显示上部线条，显示下部线条，显示分隔线（除非只有2个的时候），隐藏占位
                vh.tv_line_up.setVisibility(View.INVISIBLE);
                vh.tv_line_down.setVisibility(View.VISIBLE);
                ViewUtil.visiable(vh.line_point_normal);
                if (getItemCount() != 2) {
                    ViewUtil.visiable(vh.dividerBottom);
                    ViewUtil.gone(vh.placeholderBottom);
                } else {
                    ViewUtil.invisible(vh.dividerBottom);
                    ViewUtil.visiable(vh.placeholderBottom);
                }
            } else if (position == getItemCount() - 1) {//最后一项，显示上部线条，不显示下部线条，不显示分隔线，占位显示
                vh.tv_line_up.setVisibility(View.VISIBLE);
                vh.tv_line_down.setVisibility(View.INVISIBLE);
                ViewUtil.invisible(vh.line_point_normal);
                ViewUtil.invisible(vh.dividerBottom);
                ViewUtil.visiable(vh.placeholderBottom);
            } else {//不是第二项，也不是最后一项,处于中间，上下显示线条，显示分隔线，不显示占位
                vh.tv_line_up.setVisibility(View.VISIBLE);
                vh.tv_line_down.setVisibility(View.VISIBLE);
                ViewUtil.visiable(vh.line_point_normal);
                ViewUtil.visiable(vh.dividerBottom);
                ViewUtil.gone(vh.placeholderBottom);
            }

            // The item is fetched from the same list that supplies the head row, so positions here
            // line up with the list indexes directly.
            final AppraisalInfo info = appraisalInfoList.get(position);
            if (info != null) {
                vh.tv_step.setText(info.getWoStep());
                // Current step and processing time are joined with no separator between them.
                vh.tv_name.setText(info.getCurrStep() + info.getProcessTime());
                vh.tv_time.setText(info.getCreateTime());


                // Each optional sub-row checks the desc object on its own, so a missing desc hides
                // the description, contact and phone rows together.
                if (info.getDesc() != null && !TextUtils.isEmpty(info.getDesc().getDeac())) {
                    ViewUtil.visiable(vh.tv_step_desc);
                    vh.tv_step_desc.setText(info.getDesc().getDeac());
                } else {
                    ViewUtil.gone(vh.tv_step_desc);
                }
                if (info.getDesc() != null && !TextUtils.isEmpty(info.getDesc().getConName())) {
                    vh.lly_contact.setVisibility(View.VISIBLE);
                    vh.tv_contact.setText(info.getDesc().getConName());
                } else {
                    vh.lly_contact.setVisibility(View.GONE);
                }
                if (info.getDesc() != null && !TextUtils.isEmpty(info.getDesc().getConTel())) {
                    vh.lly_phone.setVisibility(View.VISIBLE);
                    vh.tv_phone.setText(info.getDesc().getConTel());
                    // The number is captured in a final local for the listener; a new listener is
                    // installed on each bind, so a recycled row dials the number of its current
                    // item.
                    final String phone = info.getDesc().getConTel();
                    vh.tv_phone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.callUp(mFragment, phone);
                        }
                    });
                } else {
                    vh.lly_phone.setVisibility(View.GONE);

                }
                //隐藏评价
                ViewUtil.gone(vh.tvComment);
                // Rating and appraisal images are hidden on each bind, alongside the comment text.
                ViewUtil.gone(vh.mRatingBar);
                ViewUtil.gone(vh.container_appraisalImg);
            }
            //供应商
            if (subscribeDetailsInfo != null && !TextUtils.isEmpty(subscribeDetailsInfo.getVendor()) && !TextUtils.isEmpty(subscribeDetailsInfo.getContactTel())) {
                vh.tvSupplier.setText(subscribeDetailsInfo.getVendor() + " " + subscribeDetailsInfo.getContactTel());
                AppraisalInfo obj = new AppraisalInfo();
                obj.setContactVal(subscribeDetailsInfo.getContactTel());
                obj.setIndividualName(subscribeDetailsInfo.getVendor());
                vh.tvSupplier.setTag(obj);
            }
            //隐藏供应商
            ViewUtil.gone(vh.tvSupplier);
        }
    }


    @Override
    public int getItemCount() {

        // The count includes the head row, so a head with three steps gives 4.
        return appraisalInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item carries its own row type, and onCreateViewHolder receives this value: 2 builds
        // a head row and 0 builds a step row.
        return appraisalInfoList.get(position).getDateType();
    }

    /**
     * 跟进步骤 item
     */
    class SubscribeStepDetailViewHolder extends BaseRecycleViewHolder {
        public TextView tv_step;
        public TextView tv_step_desc;
        public TextView tv_name;
        public TextView tv_time;
        /**
         * The upper and lower lines join this step's dot to its neighbours in the timeline; the
         * binder shows or hides them by position.
         */
        public View tv_line_up;     // 上部线条
        public View tv_line_down;   // 下部线条
        public View line_point_normal;// 中部正常状态白点
        public View pointFirst;     // 当前状态白点
        public View pointNormal;    // 普通状态白点

        /**
         * 预约信息
         */
        public LinearLayout lly_contact;    //联系人
        public TextView tv_contact;         //联系人名
        public LinearLayout lly_phone;
        public TextView tv_phone;           //电话
        public TextView tvComment;
        public RatingBar mRatingBar;
        public LinearLayout container_appraisalImg;
        public ForegroundImageView appraisalImg1, appraisalImg2, appraisalImg3;

        //分割线
        public View dividerBottom;
        //占位
        public View placeholderBottom;
        //操作区域模块
        public View btnContainer;
        public Button btnPay;           //支付按钮
        public Button btnCancel;        //取消订单按钮
        public Button btnConfirm;       //确认完成按钮
        public Button btnComment;       //确认并评价按钮
        public TextView tvSupplier;     //供应商

        public SubscribeStepDetailViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder here, so bind code only sets their content and
            // visibility.
            tv_step = (TextView) itemView.findViewById(R.id.tv_step);
            tv_step_desc = (TextView) itemView.findViewById(R.id.tv_current_step_desc);
            tv_name = (TextView) itemView.findViewById(R.id.tv_step_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_step_time);
            tv_line_up = itemView.findViewById(R.id.tv_cutline_up);
            tv_line_down = itemView.findViewById(R.id.tv_cutline_down);
            line_point_normal = itemView.findViewById(R.id.tv_cutline_down_point_normal);
            pointFirst = itemView.findViewById(R.id.tv_point_first);
            pointNormal = itemView.findViewById(R.id.tv_point_normal);

            //预约信息
            lly_contact = (LinearLayout) itemView.findViewById(R.id.id_contact);
            tv_contact = (TextView) itemView.findViewById(R.id.tv_contact);
            lly_phone = (LinearLayout) itemView.findViewById(R.id.id_phone);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tvComment = (TextView) itemView.findViewById(R.id.tv_comment_item_subscribe_list);
            mRatingBar = (RatingBar) itemView.findViewById(R.id.rb_item_subscribe_list);
            container_appraisalImg = (LinearLayout) itemView.findViewById(R.id.container_appraisalImg);
            appraisalImg1 = (ForegroundImageView) itemView.findViewById(R.id.iv_appraisalImg1);
            appraisalImg2 = (ForegroundImageView) itemView.findViewById(R.id.iv_appraisalImg2);
            appraisalImg3 = (ForegroundImageView) itemView.findViewById(R.id.iv_appraisalImg3);
            dividerBottom = itemView.findViewById(R.id.divider_bottom_item_subscribe_list);
            placeholderBottom = itemView.findViewById(R.id.place_holder_bottom_item_subscribe_list);
            btnContainer = itemView.findViewById(R.id.ll_btn_container);
            btnPay = (Button) itemView.findViewById(R.id.btn_pay);
            btnCancel = (Button) itemView.findViewById(R.id.btn_cancel_order);
            btnConfirm = (Button) itemView.findViewById(R.id.btn_confirm);
            btnComment = (Button) itemView.findViewById(R.id.btn_comment);
            // Listener fields are read now, at creation, so a holder keeps the listeners that were
            // set before it was made.
            btnPay.setOnClickListener(payListener);
            btnCancel.setOnClickListener(cancelOrderListener);
            btnConfirm.setOnClickListener(confirmListener);
            // The comment button shares the confirm listener rather than having its own.
            btnComment.setOnClickListener(confirmListener);


            //供应商模块
            tvSupplier = (TextView) itemView.findViewById(R.id.tv_company_supplier);
            // Dials only when the tag holds an AppraisalInfo with a non-empty contact value; a
            // missing tag reads as null and does nothing.
            tvSupplier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppraisalInfo obj = (AppraisalInfo) v.getTag();
                    if (obj != null && !TextUtils.isEmpty(obj.getContactVal())) {
                        DialogUtil.callUp(mFragment, obj);
                    }
                }
            });

            // Each image passes its own index, 0, 1 or 2, together with the path string tagged
            // under tag_pic_detail; an empty or absent tag does nothing.
            appraisalImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String paths = (String) v.getTag(R.id.tag_pic_detail);
                    if (!TextUtils.isEmpty(paths)) {
                        lookCommentPicListener.onLookPic(paths, 0);
                    }
                }
            });

            appraisalImg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String paths = (String) v.getTag(R.id.tag_pic_detail);
                    if (!TextUtils.isEmpty(paths)) {
                        lookCommentPicListener.onLookPic(paths, 1);
                    }
                }
            });
            appraisalImg3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String paths = (String) v.getTag(R.id.tag_pic_detail);
                    if (!TextUtils.isEmpty(paths)) {
                        lookCommentPicListener.onLookPic(paths, 2);
                    }
                }
            });

        }

    }

    /**
     * 订单状态  head
     */
    class SubscribeStepDetailHeadViewHolder extends BaseRecycleViewHolder {
        /**
         * Views of the head row, which onBindViewHolder fills from subscribeDetailsInfo.
         */
        public TextView tv_name;
        public TextView tv_desc;
        public TextView tv_order;
        /**
         * Container of the price value; the binder hides the whole row when there is no amount to
         * show.
         */
        public RelativeLayout rtly_price;
        public TextView tv_price;
        /**
         * State label that shows the paid or cancelled text, hidden by default on each bind.
         */
        public TextView tv_paid;

        /**
         * Looks up the head row's views by id once, when the holder is created.
         */
        public SubscribeStepDetailHeadViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_product_name_subscribe_head);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc_subscribe_head);

            tv_order = (TextView) itemView.findViewById(R.id.tv_order_subscribe_head);

            rtly_price = (RelativeLayout) itemView.findViewById(R.id.id_price_subscribe_head);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price_value_subcribe_head);
            tv_paid = (TextView) itemView.findViewById(R.id.tv_pay_state_subscribe_head);

        }

    }

}
