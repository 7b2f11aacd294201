/*
 * Renders a repair incident's detail screen as a RecyclerView: one header row filled from an
 * IncidentDetaiSubscribelBean, then a timeline of step rows filled from a list of
 * IncidentAppraisalInfo. The type of each row comes from its list element's getDateType: 2 makes a
 * header and 0 makes a step, and any other value throws. The code treats element 0 as the header,
 * since setSubscribeDetailsInfo refreshes only item 0 and step binding treats position 1 as the
 * first step. The pay, comment/confirm and picture listeners are copied into each holder when it
 * is built, so they must be set before rows are created. Taps on phone numbers open
 * CallPhoneDialog through the host fragment's fragment manager.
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
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.dialog.CallPhoneDialog;
import com.obsatro.ehouse.model.bean.IncidentAppraisalInfo;
import com.obsatro.ehouse.model.bean.IncidentDetaiSubscribelBean;
import com.obsatro.ehouse.personal.LookCommentPicActivity;
import com.obsatro.ehouse.util.TimeUtil;
import com.obsatro.ehouse.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Created from the fragment's activity in the constructor, so the fragment must be attached
     * when the adapter is built.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * Never null once constructed, because the setter swaps null for an empty list. Its size is
     * the item count, with the header counted as one item, and each element's getDateType picks
     * its row type.
     */
    private List<IncidentAppraisalInfo> appraisalInfoList;

    /**
     * May be null until setSubscribeDetailsInfo is called; while it is null, header binding sets
     * no fields at all.
     */
    private IncidentDetaiSubscribelBean repairSubscribeDetailModle;

    /**
     * Supplies the currency string resource and the fragment manager used to show call dialogs.
     */
    private Fragment root;

    /**
     * Called from the three appraisal image clicks with picture index 0, 1 or 2. There is no null
     * check at the call sites.
     */
    private LookCommentPicActivity.ILookCommentPicListener lookCommentPicListener;

    /**
     * Read only inside holder constructors, so changing it later does not reach holders that
     * already exist.
     */
    private View.OnClickListener payListener;

    private View.OnClickListener commentOrConfirmListener;

    private View.OnClickListener lookDetailPicListener;

    public RepairDetailRecycleAdapter(Fragment mContext) {
        this.root = mContext;
        mLayoutInflater = LayoutInflater.from(mContext.getActivity());
        // Routes through the setter so that getItemCount works on an empty list before any data
        // arrives.
        setAppraisalInfoList(null);
    }

    public void setAppraisalInfoList(List<IncidentAppraisalInfo> appraisalInfoList) {

        // Keeps the caller's list reference itself, so later changes to that list show up on the
        // next bind.
        this.appraisalInfoList = appraisalInfoList == null ? new ArrayList<IncidentAppraisalInfo>() : appraisalInfoList;
        // Redraws everything, because the header type sits in this same list.
        notifyDataSetChanged();

    }

    public void setLookCommentPicListener(LookCommentPicActivity.ILookCommentPicListener lookCommentPicListener) {
        this.lookCommentPicListener = lookCommentPicListener;
    }

    public void setSubscribeDetailsInfo(IncidentDetaiSubscribelBean subscribeDetailsInfo) {
        this.repairSubscribeDetailModle = subscribeDetailsInfo;
        // Only row 0, the header, is redrawn; step rows are left alone.
        notifyItemChanged(0);
    }

    /**
     * Takes effect only for holders constructed after this call; see the holder constructors.
     */
    public void setPayListener(View.OnClickListener payListener) {
        this.payListener = payListener;
    }

    public void setLookDetailPicListener(View.OnClickListener lookDetailPicListener) {
        this.lookDetailPicListener = lookDetailPicListener;
    }

    public void setCommentOrConfirmListener(View.OnClickListener commentOrConfirmListener) {
        this.commentOrConfirmListener = commentOrConfirmListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder holder;
        View view;
        // Type 2 comes from getDateType on the element at that position.
        if (2 == viewType) {//head
            // Inflating with a null parent discards the root's XML layout params, so
            // full-width/wrap params are set explicitly on the next line.
            view = mLayoutInflater.inflate(R.layout.layout_head_repair_detail, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new RepairDetailHeadViewHolder(view);
        } else if (0 == viewType) {//step item
            view = mLayoutInflater.inflate(R.layout.layout_list_item_subscribe_step_ygxy, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new RepairDetailItemViewHolder(view);
        } else {
            // Any getDateType value other than 0 or 2 crashes the list here.
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RepairDetailHeadViewHolder) {
            RepairDetailHeadViewHolder headViewHolder = (RepairDetailHeadViewHolder) holder;
            if (repairSubscribeDetailModle != null) {
                headViewHolder.tvIncidentId.setText("事件号:" + repairSubscribeDetailModle.getIncidentCode());
                headViewHolder.tvShortDescription.setText(repairSubscribeDetailModle.getSubject());
                headViewHolder.tvLocation.setText(repairSubscribeDetailModle.getAddr());
                headViewHolder.tvDetailDescription.setText(repairSubscribeDetailModle.getDescription());
                // The expected service time is formatted by TimeUtil, then a space, then the
                // weekday text from the bean.
                headViewHolder.tvExpectDate.setText(TimeUtil.formatTime(repairSubscribeDetailModle.getExpectedServiceTime()) + " " + repairSubscribeDetailModle.getWeekDay());

                // Shown first because holders are recycled and an earlier bind may have hidden it;
                // the branches below hide it again when needed.
                ViewUtil.visiable(headViewHolder.tvPrice);
                if (TextUtils.isEmpty(repairSubscribeDetailModle.getPayPrice())) {
                    ViewUtil.gone(headViewHolder.tvPrice);
                } else {
                    try {
                        // The price is parsed as a float and printed back, so "12" becomes "12.0"
                        // after the currency unit. An empty string hides the view above, and text
                        // that won't parse hides it in the catch.
                        headViewHolder.tvPrice.setText(root.getString(R.string.money_unit_rmb) + Float.parseFloat(repairSubscribeDetailModle.getPayPrice()));
                    } catch (NumberFormatException e) {
                        ViewUtil.gone(headViewHolder.tvPrice);
                    }
                }

                // An empty customer name hides the whole customer block. Inside the block, an
                // empty contact value hides only the phone line.
                if(TextUtils.isEmpty(repairSubscribeDetailModle.getCusName())) {
                    ViewUtil.gone(headViewHolder.customerContainer);
                }else {
                    ViewUtil.visiable(headViewHolder.customerContainer);
                    headViewHolder.tvCustomerName.setText("联系人:" + repairSubscribeDetailModle.getCusName());
                    if(TextUtils.isEmpty(repairSubscribeDetailModle.getContactVal())) {
                        ViewUtil.gone(headViewHolder.tvCustomerPhone);
                    } else {
                        headViewHolder.tvCustomerPhone.setText(repairSubscribeDetailModle.getContactVal());
                        ViewUtil.visiable(headViewHolder.tvCustomerPhone);
                    }

                }

                if (repairSubscribeDetailModle != null) {
                    headViewHolder.ivRepairDetail.setImageURI(repairSubscribeDetailModle.getImgId());
                    // Stores the image id under tag_pic_detail, so a click handler on this view
                    // can read it from the view itself.
                    headViewHolder.ivRepairDetail.setTag(R.id.tag_pic_detail, repairSubscribeDetailModle.getImgId());
                }

                // In this header the comment block and pay button are always hidden, whatever the
                // data.
                ViewUtil.gone(headViewHolder.commentContainer);

                ViewUtil.gone(headViewHolder.btnPay);

            }
        } else if (holder instanceof RepairDetailItemViewHolder) {
            RepairDetailItemViewHolder detailViewHolder = (RepairDetailItemViewHolder) holder;
            // Step rows always hide their button container, so the buttons wired in the holder are
            // never shown by this binding.
            ViewUtil.gone(detailViewHolder.btnContainer);

            // Position 1, the first step after the header, gets the distinct first-step dot; every
            // later step gets the normal dot.
            if(position == 1) {
                ViewUtil.visiable(detailViewHolder.pointFirst);
                ViewUtil.gone(detailViewHolder.pointNormal);
            }else {
                ViewUtil.gone(detailViewHolder.pointFirst);
                ViewUtil.visiable(detailViewHolder.pointNormal);
            }

            // With exactly two items (header plus one step), the lone step hides both connector
            // lines and the point line and shows the bottom placeholder in place of the divider.
            // INVISIBLE keeps the space they take up.
            if(getItemCount() == 2){//head plus a single step
                detailViewHolder.tv_line_up.setVisibility(View.INVISIBLE);
                detailViewHolder.tv_line_down.setVisibility(View.INVISIBLE);
                ViewUtil.invisible(detailViewHolder.line_point_normal);
                ViewUtil.invisible(detailViewHolder.dividerBottom);
                ViewUtil.visiable(detailViewHolder.placeholderBottom);
            }else if (position == 1) {//first item
                detailViewHolder.tv_line_up.setVisibility(View.INVISIBLE);
                detailViewHolder.tv_line_down.setVisibility(View.VISIBLE);
                ViewUtil.visiable(detailViewHolder.line_point_normal);


                if(getItemCount() == 2) {
                    ViewUtil.invisible(detailViewHolder.dividerBottom);
                    ViewUtil.visiable(detailViewHolder.placeholderBottom);
                }else {
                    ViewUtil.visiable(detailViewHolder.dividerBottom);
                    ViewUtil.gone(detailViewHolder.placeholderBottom);
                }

            } else if (position == (getItemCount() - 1)) {//last item
                detailViewHolder.tv_line_up.setVisibility(View.VISIBLE);
                detailViewHolder.tv_line_down.setVisibility(View.INVISIBLE);
                ViewUtil.invisible(detailViewHolder.line_point_normal);
                ViewUtil.invisible(detailViewHolder.dividerBottom);
                ViewUtil.visiable(detailViewHolder.placeholderBottom);

            } else {//normal item
                detailViewHolder.tv_line_up.setVisibility(View.VISIBLE);
                detailViewHolder.tv_line_down.setVisibility(View.VISIBLE);
                ViewUtil.visiable(detailViewHolder.line_point_normal);
                ViewUtil.visiable(detailViewHolder.dividerBottom);
                ViewUtil.gone(detailViewHolder.placeholderBottom);
            }

            // The same list holds the header element, so position indexes the step's data directly
            // with no offset. A null element skips the text binding.
            IncidentAppraisalInfo info = appraisalInfoList.get(position);
            if (info != null) {
                detailViewHolder.tv_step.setText(info.getWoStep());

                // The step name and processing time are joined with no separator.
                detailViewHolder.tv_name.setText(info.getCurrStep()+info.getProcessTime());
                detailViewHolder.tv_time.setText(info.getCreateTime());
                if(info.getDesc() != null && !TextUtils.isEmpty(info.getDesc().getDeac())){
                    ViewUtil.visiable(detailViewHolder.tv_step_desc);
                    detailViewHolder.tv_step_desc.setText(info.getDesc().getDeac());
                }else {
                    // When it is the only step, the empty description is cleared and made
                    // INVISIBLE instead of GONE, so the row keeps its height.
                    if(getItemCount() == 2 && position == 1) {
                        detailViewHolder.tv_step_desc.setText("");
                        ViewUtil.invisible(detailViewHolder.tv_step_desc);
                    }else {
                        ViewUtil.gone(detailViewHolder.tv_step_desc);
                    }
                }

                if(info.getDesc() != null && !TextUtils.isEmpty(info.getDesc().getConName())) {
                    detailViewHolder.lly_contact.setVisibility(View.VISIBLE);
                    detailViewHolder.tv_contact.setText(info.getDesc().getConName());
                }else {
                    detailViewHolder.lly_contact.setVisibility(View.GONE);
                }

                if(info.getDesc() != null && !TextUtils.isEmpty(info.getDesc().getConTel())) {
                    detailViewHolder.lly_phone.setVisibility(View.VISIBLE);
                    detailViewHolder.tv_phone.setText(info.getDesc().getConTel());
                    // Captured in a final local so the listener dials the number from this bind.
                    // Each bind replaces the listener, so a recycled row never keeps an old
                    // number.
                    final String phone = info.getDesc().getConTel();
                    detailViewHolder.tv_phone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CallPhoneDialog.newInstance("",phone).show(root.getFragmentManager());
                        }
                    });
                }else {
                    detailViewHolder.lly_phone.setVisibility(View.GONE);
                }

                // Comment text, rating and appraisal images are always hidden for step rows.
                ViewUtil.gone(detailViewHolder.tvComment);
                ViewUtil.gone(detailViewHolder.mRatingBar);
                ViewUtil.gone(detailViewHolder.container_appraisalImg);

            }

            // The supplier text and tag are set only when both vendor and contact tel are
            // non-empty. The tag is an IncidentAppraisalInfo carrying the tel as contactVal, which
            // is what the tvSupplier click handler reads.
            if(repairSubscribeDetailModle!=null&&!TextUtils.isEmpty(repairSubscribeDetailModle.getVendor())&&!TextUtils.isEmpty(repairSubscribeDetailModle.getContactTel())){
                detailViewHolder.tvSupplier.setText(repairSubscribeDetailModle.getVendor()+" "+repairSubscribeDetailModle.getContactTel());
                IncidentAppraisalInfo supplierInfo = new IncidentAppraisalInfo();
                supplierInfo.setContactVal(repairSubscribeDetailModle.getContactTel());
                supplierInfo.setIndividualName(repairSubscribeDetailModle.getVendor());
                detailViewHolder.tvSupplier.setTag(supplierInfo);
            }
            // Hidden on every bind, whether or not it was filled above.
            ViewUtil.gone(detailViewHolder.tvSupplier);
        }

    }

    @Override
    public int getItemCount() {
        // Counts the header as an item, so a header plus N steps gives N + 1.
        return appraisalInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element at any position throws here, before any binding happens.
        return appraisalInfoList.get(position).getDateType();
    }


    /**
     * Holds the header row's views and wires their clicks once, when the holder is created.
     */
    class RepairDetailHeadViewHolder extends BaseRecycleViewHolder {
        public TextView tvIncidentId;
        public SimpleDraweeView ivRepairDetail;
        public TextView tvShortDescription;
        public TextView tvLocation;
        public TextView tvDetailDescription;
        public TextView tvExpectDate;
        public View customerContainer;
        public TextView tvCustomerName;
        public TextView tvCustomerPhone;
        public View commentContainer;
        public TextView tvSubmitComment;
        public Button btnPay;
        public TextView tvPrice;

        public RepairDetailHeadViewHolder(View itemView) {
            super(itemView);
            tvIncidentId = (TextView) itemView.findViewById(R.id.tv_incident_id_acticity_repair_detail);
            ivRepairDetail = (SimpleDraweeView) itemView.findViewById(R.id.iv_activity_repair_detail);
            tvShortDescription = (TextView) itemView.findViewById(R.id.tv_short_description_acticity_repair_detail);
            tvLocation = (TextView) itemView.findViewById(R.id.tv_location_acticity_repair_detail);
            tvDetailDescription = (TextView) itemView.findViewById(R.id.tv_detail_description_acticity_repair_detail);
            tvExpectDate = (TextView) itemView.findViewById(R.id.tv_expect_date_acticity_repair_detail);
            customerContainer = itemView.findViewById(R.id.container_customer_info_acticity_repair_detail);
            tvCustomerName = (TextView) itemView.findViewById(R.id.tv_customer_name_acticity_repair_detail);
            tvCustomerPhone = (TextView) itemView.findViewById(R.id.tv_customer_phone_acticity_repair_detail);
            commentContainer = itemView.findViewById(R.id.container_comment_acticity_repair_detail);
            tvSubmitComment = (TextView) itemView.findViewById(R.id.tv_submit_comment_acticity_repair_detail);
            btnPay = (Button) itemView.findViewById(R.id.btn_pay_acticity_repair_detail);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price_repair_detail);
            // Reads the bean when tapped, not when created, so it dials the current contact value
            // even after a later setSubscribeDetailsInfo; nothing happens if the bean is still
            // null.
            tvCustomerPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(repairSubscribeDetailModle != null){
                        CallPhoneDialog.newInstance("",repairSubscribeDetailModle.getContactVal()).show(root.getFragmentManager());
                    }
                }
            });
            // The listener fields are copied at this moment, so these views keep whatever was set
            // before this holder was built, null included.
            tvSubmitComment.setOnClickListener(commentOrConfirmListener);
            btnPay.setOnClickListener(payListener);

            ivRepairDetail.setOnClickListener(lookDetailPicListener);
        }
    }

    /**
     * Holds one timeline step's views. Its button and image listeners are fixed when it is built,
     * the same as the header's.
     */
    class RepairDetailItemViewHolder extends BaseRecycleViewHolder {
        public TextView tv_step;
        public TextView tv_step_desc;
        public TextView tv_name;
        public TextView tv_time;
        public View tv_line_up;
        public View tv_line_down;
        public View line_point_normal;
        public View pointFirst;
        public View pointNormal;
        public LinearLayout lly_contact;
        public TextView tv_contact;
        public LinearLayout lly_phone;
        public TextView tv_phone;
        public TextView tvComment;
        public RatingBar mRatingBar;
        public LinearLayout container_appraisalImg;
        public SimpleDraweeView appraisalImg1;
        public SimpleDraweeView appraisalImg2;
        public SimpleDraweeView appraisalImg3;
        public View dividerBottom;
        public View placeholderBottom;
        public View btnContainer;
        public Button btnPay;
        public Button btnCancel;
        public Button btnConfirm;
        public Button btnComment;
        public TextView tvSupplier;

        public RepairDetailItemViewHolder(View itemView) {
            super(itemView);
            tv_step = (TextView) itemView.findViewById(R.id.tv_step);
            tv_step_desc = (TextView) itemView.findViewById(R.id.tv_current_step_desc);
            tv_name = (TextView) itemView.findViewById(R.id.tv_step_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_step_time);
            tv_line_up = (View) itemView.findViewById(R.id.tv_cutline_up);
            tv_line_down = (View) itemView.findViewById(R.id.tv_cutline_down);
            line_point_normal = (View) itemView.findViewById(R.id.tv_cutline_down_point_normal);
            pointFirst = itemView.findViewById(R.id.tv_point_first);
            pointNormal = itemView.findViewById(R.id.tv_point_normal);

            lly_contact = (LinearLayout) itemView.findViewById(R.id.id_contact);
            tv_contact = (TextView) itemView.findViewById(R.id.tv_contact);

            lly_phone = (LinearLayout) itemView.findViewById(R.id.id_phone);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tvComment = (TextView) itemView.findViewById(R.id.tv_comment_item_subscribe_list);
            mRatingBar = (RatingBar) itemView.findViewById(R.id.rb_item_subscribe_list);
            container_appraisalImg = (LinearLayout) itemView.findViewById(R.id.container_appraisalImg);
            appraisalImg1 = (SimpleDraweeView) itemView.findViewById(R.id.iv_appraisalImg1);
            appraisalImg2 = (SimpleDraweeView) itemView.findViewById(R.id.iv_appraisalImg2);
            appraisalImg3 = (SimpleDraweeView) itemView.findViewById(R.id.iv_appraisalImg3);
            dividerBottom = itemView.findViewById(R.id.divider_bottom_item_subscribe_list);
            placeholderBottom = itemView.findViewById(R.id.place_holder_bottom_item_subscribe_list);
            btnContainer = itemView.findViewById(R.id.ll_btn_container);
            btnPay = (Button) itemView.findViewById(R.id.btn_pay);
            btnCancel = (Button) itemView.findViewById(R.id.btn_cancel_order);
            btnConfirm = (Button) itemView.findViewById(R.id.btn_confirm);
            btnComment = (Button) itemView.findViewById(R.id.btn_comment);
            // Pay and both confirm/comment buttons share the adapter's listeners as they are when
            // the holder is created.
            btnPay.setOnClickListener(payListener);
            btnConfirm.setOnClickListener(commentOrConfirmListener);
            btnComment.setOnClickListener(commentOrConfirmListener);

            tvSupplier = (TextView) itemView.findViewById(R.id.tv_company_supplier);
            // Dials only when a tag was set during binding and its contactVal is non-empty;
            // otherwise a tap does nothing.
            tvSupplier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IncidentAppraisalInfo info = (IncidentAppraisalInfo) v.getTag();
                    if(info != null){
                        if(!TextUtils.isEmpty(info.getContactVal())){
                            CallPhoneDialog.newInstance("",info.getContactVal()).show(root.getFragmentManager());
                        }
                    }
                }
            });

            appraisalImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag_pic_detail tag is read as a String; when it is empty nothing is
                    // opened, otherwise index 0 goes to the listener.
                    String paths = (String) v.getTag(R.id.tag_pic_detail);
                    if(!TextUtils.isEmpty(paths))
                        lookCommentPicListener.onLookPic(paths,0);
                }
            });

            appraisalImg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the first image, passing index 1.
                    String paths = (String) v.getTag(R.id.tag_pic_detail);
                    if(!TextUtils.isEmpty(paths))
                        lookCommentPicListener.onLookPic(paths,1);
                }
            });

            appraisalImg3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the first image, passing index 2.
                    String paths = (String) v.getTag(R.id.tag_pic_detail);
                    if(!TextUtils.isEmpty(paths))
                        lookCommentPicListener.onLookPic(paths,2);
                }
            });
        }
    }

    /**
     * Holds only a supplier line, whose tap behaves like the step holder's: it dials the
     * contactVal of the IncidentAppraisalInfo stored as the view's tag.
     */
    class RepairDetailFootViewHolder extends BaseRecycleViewHolder {
        public TextView tvSupplier;

        public RepairDetailFootViewHolder(View itemView) {
            super(itemView);
            tvSupplier = (TextView) itemView.findViewById(R.id.tv_company_supplier);
            tvSupplier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IncidentAppraisalInfo info = (IncidentAppraisalInfo) v.getTag();
                    if(info != null){
                        if(!TextUtils.isEmpty(info.getContactVal())){
                            CallPhoneDialog.newInstance("",info.getContactVal()).show(root.getFragmentManager());
                        }
                    }
                }
            });
        }
    }
}
