/*
 * Shows food evaluations in a RecyclerView where each entry is either a comment row or a footer
 * row, chosen by the entry's own data type. The owning fragment supplies the inflater, the
 * context, the resources and the format strings. setList replaces the list and always notifies the
 * view. Binding a comment row fills in the avatar, phone, text, rating, up to three picture
 * thumbnails and a freshly built set of reply lines. Each image view gets a tag holding the path
 * string it should open. A click reads that tag and passes it, with an index, to the listener set
 * through setLookCommentPicListener.
 */
package com.obsatro.ehouse.adapter;

import android.graphics.Typeface;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.adapter.viewholder.RecyclerViewFootViewHolder;
import com.obsatro.ehouse.model.bean.AppraisalReplyModel;
import com.obsatro.ehouse.model.bean.EvaluationInfo;
import com.obsatro.ehouse.personal.LookCommentPicActivity;
import com.obsatro.ehouse.util.TimeUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.fresco.ForegroundImageView;

import java.util.ArrayList;
import java.util.List;

public class FoodRateRecyclerViewAdapter extends RecyclerView.Adapter {

    private LayoutInflater mLayoutInflater;
    private List<EvaluationInfo> evaluationInfoList;
    private LookCommentPicActivity.ILookCommentPicListener lookCommentPicListener;
    /**
     * Stays null if the asset cannot be loaded; reply lines then keep the default typeface.
     */
    private Typeface mTypeface;
    /**
     * Owning fragment, used for its activity context, resources and formatted strings.
     */
    private Fragment rootActivity;

    public FoodRateRecyclerViewAdapter(Fragment root) {
        rootActivity = root;
        mLayoutInflater = LayoutInflater.from(root.getActivity());
        // A loading failure is caught and only logged, so the adapter is still built without the
        // custom font.
        try {
            mTypeface = Typeface.createFromAsset(root.getActivity().getAssets(), "fonts/LantingXihei.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts with an empty list so getItemCount and getItemViewType never see null.
        setList(null);
    }

    public void setList(List<EvaluationInfo> list) {
        // A null argument becomes a new empty list. A non-null list is kept by reference, so later
        // edits to it show only after another notify call.
        this.evaluationInfoList = list == null ? new ArrayList<EvaluationInfo>() : list;
        notifyDataSetChanged();
    }

    public List<EvaluationInfo> getList() {
        // The field is set in the constructor, so this branch only covers it being null anyway.
        // The live backing list is returned, and edits made through it appear after a notify call.
        if (evaluationInfoList == null) {
            evaluationInfoList = new ArrayList<EvaluationInfo>();
        }
        return evaluationInfoList;
    }

    /**
     * Must be set before the user taps an avatar or thumbnail, because every click handler in
     * FoodCommentViewHolder calls it directly.
     */
    public void setLookCommentPicListener(LookCommentPicActivity.ILookCommentPicListener lookCommentPicListener) {
        this.lookCommentPicListener = lookCommentPicListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder viewHolder;
        // viewType comes from getItemViewType, which is the entry's data type: 0 is a comment row,
        // 1 is the footer, and any other value throws.
        if (viewType == 0) {
            View convertView = mLayoutInflater.inflate(R.layout.layout_recycle_item_food_rate, parent, false);
            convertView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new FoodCommentViewHolder(convertView);
        } else if (1 == viewType) {
            View convertView = mLayoutInflater.inflate(R.layout.layout_foot_recyclerview, parent, false);
            // The footer takes the full parent width, while comment rows wrap their content in
            // both directions.
            convertView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new RecyclerViewFootViewHolder(convertView);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The entry is looked up for every position, footer included, but only comment rows read
        // it.
        EvaluationInfo data = evaluationInfoList.get(position);
        if (viewHolder instanceof FoodCommentViewHolder) {
            FoodCommentViewHolder holder = (FoodCommentViewHolder) viewHolder;
            holder.ciUserHead.setImageURI(data.getUserImage());
            // The avatar tag holds only the user image path; its click handler sends it with index
            // 0.
            holder.ciUserHead.setTag(R.id.tag_pic_detail, data.getUserImage());
            holder.tvPhone.setText(data.getTel());
            // Null or empty content hides the text view. Rows are recycled, so both branches set
            // visibility explicitly.
            if (TextUtils.isEmpty(data.getEvaluationContent())) {
                ViewUtil.gone(holder.tvComment);
            } else {
                ViewUtil.visiable(holder.tvComment);
                holder.tvComment.setText(data.getEvaluationContent());
            }
            holder.rbComment.setRating(data.getEvaluationVal());
            String[] pics = null;
            int picSize = 0;
            // The image field is a comma-separated path list. For example, "a.jpg,b.jpg" splits
            // into two paths. String.split drops trailing empty parts, so "a.jpg," gives one path.
            if (!TextUtils.isEmpty(data.getEvaluationImage())) {
                pics = data.getEvaluationImage().split(",");
                picSize = pics.length;
            }
            // A string made only of commas, such as ",,", splits into zero parts and lands here,
            // hiding all three thumbnails.
            if (pics == null || picSize == 0) {
                ViewUtil.gone(holder.iv_rate_pic);
                ViewUtil.gone(holder.iv_rate_pic2);
                ViewUtil.gone(holder.iv_rate_pic3);
            } else {
                // Every branch sets the visibility of all three thumbnails, because a recycled
                // holder may still show pictures from another entry.
                if (picSize == 1) {
                    ViewUtil.visiable(holder.iv_rate_pic);
                    ViewUtil.gone(holder.iv_rate_pic2);
                    ViewUtil.gone(holder.iv_rate_pic3);
                    holder.iv_rate_pic.setImageURI(pics[0]);
                    // The tag is the whole comma-separated string, not the single path. The index
                    // sent by each click handler picks the picture to open.
                    holder.iv_rate_pic.setTag(R.id.tag_pic_detail, data.getEvaluationImage());
                } else if (picSize == 2) {
                    ViewUtil.visiable(holder.iv_rate_pic);
                    ViewUtil.visiable(holder.iv_rate_pic2);
                    ViewUtil.gone(holder.iv_rate_pic3);
                    holder.iv_rate_pic.setImageURI(pics[0]);
                    holder.iv_rate_pic.setTag(R.id.tag_pic_detail, data.getEvaluationImage());
                    holder.iv_rate_pic2.setImageURI(pics[1]);
                    holder.iv_rate_pic2.setTag(R.id.tag_pic_detail, data.getEvaluationImage());
                } else if (picSize >= 3) {
                    ViewUtil.visiable(holder.iv_rate_pic);
                    ViewUtil.visiable(holder.iv_rate_pic2);
                    ViewUtil.visiable(holder.iv_rate_pic3);
                    holder.iv_rate_pic.setImageURI(pics[0]);
                    holder.iv_rate_pic.setTag(R.id.tag_pic_detail, data.getEvaluationImage());
                    holder.iv_rate_pic2.setImageURI(pics[1]);
                    holder.iv_rate_pic2.setTag(R.id.tag_pic_detail, data.getEvaluationImage());
                    holder.iv_rate_pic3.setImageURI(pics[2]);
                    holder.iv_rate_pic3.setTag(R.id.tag_pic_detail, data.getEvaluationImage());
                }
            }

            List<AppraisalReplyModel> replyModelList = data.getAppraisalReplyList();
            if (replyModelList == null || replyModelList.isEmpty()) {
                ViewUtil.gone(holder.llReplyContainer);
            } else {
                ViewUtil.visiable(holder.llReplyContainer);
                // A recycled holder may still contain reply lines from another entry; without
                // clearing, replies would pile up on each bind.
                holder.llReplyContainer.removeAllViews();
                for (int i = 0; i < replyModelList.size(); i++) {
                    AppraisalReplyModel replyModel = replyModelList.get(i);
                    // A new TextView is created for every reply on every bind, styled here in code
                    // rather than from a layout.
                    TextView tv_reply = new TextView(rootActivity.getActivity());
                    tv_reply.setTextColor(rootActivity.getResources().getColor(R.color.theme_black1));
                    tv_reply.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    // The reply format string takes the replier's name first and the reply text
                    // second.
                    String content = String.format(rootActivity.getString(R.string.tv_appraisal_reply),
                            replyModel.getUserName(), replyModel.getAppraisalComment());
                    holder.llReplyContainer.addView(tv_reply, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    if (mTypeface != null) {
                        tv_reply.setTypeface(mTypeface);
                    }
                    SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                    MyStyleSpan myStyleSpan = new MyStyleSpan(Typeface.NORMAL);
                    // The bold span covers characters 0 up to the name's length. For example, the
                    // name "Li" marks characters 0 to 2. This marks exactly the name only when the
                    // format string begins with the name placeholder.
                    ssb.setSpan(myStyleSpan, 0, replyModel.getUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_reply.setText(ssb);
                    // Lets any clickable spans in the reply text receive taps.
                    tv_reply.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            holder.tvCommentDate.setText(TimeUtil.formatTime2Date(data.getCreateTime()));
        }
    }


    @Override
    public int getItemCount() {
        // The count includes footer entries, since they are stored in the same list.
        return evaluationInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind lives in the data, so a footer is an entry whose data type is 1.
        return evaluationInfoList.get(position).getDataType();
    }

    /**
     * Looks up the row's views once, and registers click handlers that read their data from view
     * tags at click time.
     */
    private class FoodCommentViewHolder extends BaseRecycleViewHolder {
        public SimpleDraweeView ciUserHead;
        public TextView tvPhone, tvComment, tvCommentDate;
        public RatingBar rbComment;
        public ForegroundImageView iv_rate_pic, iv_rate_pic2, iv_rate_pic3;
        public LinearLayout llReplyContainer;

        public FoodCommentViewHolder(View itemView) {
            super(itemView);
            ciUserHead = (SimpleDraweeView) itemView.findViewById(R.id.iv_user_headpic);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_user_account);
            tvComment = (TextView) itemView.findViewById(R.id.tv_user_rate_desc);
            iv_rate_pic = (ForegroundImageView) itemView.findViewById(R.id.iv_rating_pic1);
            iv_rate_pic2 = (ForegroundImageView) itemView.findViewById(R.id.iv_rating_pic2);
            iv_rate_pic3 = (ForegroundImageView) itemView.findViewById(R.id.iv_rating_pic3);
            tvCommentDate = (TextView) itemView.findViewById(R.id.tv_user_rate_time);
            rbComment = (RatingBar) itemView.findViewById(R.id.rb_user_rating);
            llReplyContainer = (LinearLayout)itemView.findViewById(R.id.ll_container_rate_reply);
            // Handlers are attached once per holder. They read the tag when clicked, so they
            // always use whatever the latest bind stored.
            ciUserHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String paths = (String) v.getTag(R.id.tag_pic_detail);
                    lookCommentPicListener.onLookPic(paths, 0);
                }
            });
            iv_rate_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String paths = (String) v.getTag(R.id.tag_pic_detail);
                    lookCommentPicListener.onLookPic(paths, 0);
                }
            });

            iv_rate_pic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String paths = (String) v.getTag(R.id.tag_pic_detail);
                    // Index 1 picks the second path from the comma-separated tag string.
                    lookCommentPicListener.onLookPic(paths, 1);
                }
            });

            iv_rate_pic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String paths = (String) v.getTag(R.id.tag_pic_detail);
                    lookCommentPicListener.onLookPic(paths, 2);
                }
            });

        }
    }

    /**
     * A StyleSpan that also turns on synthetic bold, so the name looks bold even with the NORMAL
     * style and a custom typeface. The overrides that only call super change nothing.
     */
    private class MyStyleSpan extends StyleSpan {

        public MyStyleSpan(int style) {
            super(style);
        }

        @Override
        public int describeContents() {
            return super.describeContents();
        }

        @Override
        public int getSpanTypeId() {
            return super.getSpanTypeId();
        }

        @Override
        public int getStyle() {
            return super.getStyle();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Fake bold is set before the parent applies the style, so the drawn text comes out
            // bold.
            ds.setFakeBoldText(true);
            super.updateDrawState(ds);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            // Measuring uses the same setting, so the measured width matches the bold text that
            // gets drawn.
            paint.setFakeBoldText(true);
            super.updateMeasureState(paint);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
        }
    }
}
