/*
 * Shows a list of nearby companies in a RecyclerView, with footer rows mixed in. Each company row
 * has a logo, name, rating, average price, offer text and up to three product pictures. The list
 * given to setList sets the row count, and each model's data type picks the row kind: 0 is a
 * company row and 1 is a footer. The click listeners are copied into each company holder when it
 * is created, so setOnClickListener and setFoodOnClickListener must be called before the
 * RecyclerView creates holders. Views carry their data as tags: the row container holds the
 * company, and each picture holds its product and the company.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.fresco.ForegroundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近推荐－－数据适配器
 */
public class ProductCompanyListAdapter extends RecyclerView.Adapter {

    /**
     * Used only to read string resources while binding the price text.
     */
    private Fragment fragment;
    /**
     * Not null after the constructor, because setList swaps null for an empty list. It is the
     * caller's own list object, so later changes to it show up after a notify call.
     */
    private List<FoodCompanyModel> foodCompanyModelList;
    /**
     * Click listener for the whole company row. It is copied into each holder when the holder is
     * constructed.
     */
    private View.OnClickListener foodCompanyModelListener;
    /**
     * Click listener for the product pictures. Like the row listener, it is copied at holder
     * construction.
     */
    private View.OnClickListener mFoodListener;

    public ProductCompanyListAdapter(Fragment fragment) {
        this.fragment = fragment;
        setList(null);
    }

    public void setList(List<FoodCompanyModel> foodCompanyModelList) {
        // Passing null empties the adapter rather than leaving the list null.
        this.foodCompanyModelList = foodCompanyModelList == null ? new ArrayList<FoodCompanyModel>() : foodCompanyModelList;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so rows added through it appear only after one of the
     * notify methods is called.
     */
    public List<FoodCompanyModel> getList() {
        if (null == this.foodCompanyModelList) {
            this.foodCompanyModelList = new ArrayList<>();
        }
        return this.foodCompanyModelList;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.foodCompanyModelListener = listener;
    }

    public void setFoodOnClickListener(View.OnClickListener listener) {
        this.mFoodListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder viewHolder = null;
        View root = null;
        // The view type comes from getItemViewType, which is the model's data type.
        if (0 == viewType) {
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycle_item_product_company_list, parent, false);
            // Replaces the inflated layout params with LinearLayout params: full width and wrapped
            // height.
            root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new ProductCompanyViewHolder(root);
        } else {
            if (1 == viewType) {
                root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_foot_recyclerview, parent, false);
                root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                viewHolder = new RecyclerViewFootViewHolder(root);
            } else {
                // Any data type other than 0 or 1 makes holder creation throw.
                throw new RuntimeException("there is no type that matches the type " + viewType);
            }

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders get no binding, so they only show their static layout.
        if (holder instanceof ProductCompanyViewHolder) {
            FoodCompanyModel foodCompanyModel = foodCompanyModelList.get(position);
            if (null != foodCompanyModel) {
                ProductCompanyViewHolder productCompanyViewHolder = (ProductCompanyViewHolder) holder;
                // The row container listener reads the company back from this tag.
                productCompanyViewHolder.rootView.setTag(foodCompanyModel);
                productCompanyViewHolder.iv_shop_logo.setImageURI(foodCompanyModel.getEnterImgPath());  //店铺logo
                productCompanyViewHolder.tv_shop_name.setText(foodCompanyModel.getCompanyName());  //店铺名字
                // The average score must be a numeric string. Float.parseFloat throws on any other
                // text.
                productCompanyViewHolder.rb_shop_rating.setRating(Float.parseFloat(foodCompanyModel.getAverageScore()));
                // An empty score hides the price. Otherwise the text is the money unit string,
                // then the value, then "/人", so a value of "35" ends in "35/人".
                if (TextUtils.isEmpty(foodCompanyModel.getAverageConsume())) {
                    ViewUtil.gone(productCompanyViewHolder.tv_shop_price);
                } else {
                    ViewUtil.visiable(productCompanyViewHolder.tv_shop_price);
                    productCompanyViewHolder.tv_shop_price.setText(fragment.getString(R.string.money_unit_rmb) + foodCompanyModel.getAverageConsume() + "/人"); //店铺平均价格
                }
                // The offer text and the discount flag are shown or hidden together.
                if (TextUtils.isEmpty(foodCompanyModel.getProductDesc())) {
                    ViewUtil.gone(productCompanyViewHolder.tv_shop_privilege);
                    ViewUtil.gone(productCompanyViewHolder.tvDiscount);
                } else {
                    ViewUtil.visiable(productCompanyViewHolder.tv_shop_privilege);
                    productCompanyViewHolder.tv_shop_privilege.setText(foodCompanyModel.getProductDesc());  //店铺优惠信息
                    ViewUtil.visiable(productCompanyViewHolder.tvDiscount);
                }
                List<CompanyProductModel> productModelList = foodCompanyModel.getProduct();
                // The number of visible picture slots is the product count capped at three. With 5
                // products, the first three fill slots 0 to 2 and the rest are not shown.
                if (null != productModelList && !productModelList.isEmpty()) {
                    if (productModelList.size() == 1) {
                        ViewUtil.visiable(productCompanyViewHolder.iv_food_pics[0]);
                        ViewUtil.gone(productCompanyViewHolder.iv_food_pics[1]);
                        ViewUtil.gone(productCompanyViewHolder.iv_food_pics[2]);
                        productCompanyViewHolder.iv_food_pics[0].setImageURI(productModelList.get(0).getProductImgPath());
                        productCompanyViewHolder.iv_food_pics[0].setTag(R.id.tag_pic_detail, productModelList.get(0));
                    } else if (productModelList.size() == 2) {
                        ViewUtil.visiable(productCompanyViewHolder.iv_food_pics[0]);
                        ViewUtil.visiable(productCompanyViewHolder.iv_food_pics[1]);
                        ViewUtil.gone(productCompanyViewHolder.iv_food_pics[2]);
                        productCompanyViewHolder.iv_food_pics[0].setImageURI(productModelList.get(0).getProductImgPath());
                        productCompanyViewHolder.iv_food_pics[0].setTag(R.id.tag_pic_detail, productModelList.get(0));
                        productCompanyViewHolder.iv_food_pics[1].setTag(R.id.tag_pic_detail, productModelList.get(1));
                        productCompanyViewHolder.iv_food_pics[1].setImageURI(productModelList.get(1).getProductImgPath());
                    } else {
                        ViewUtil.visiable(productCompanyViewHolder.iv_food_pics[0]);
                        ViewUtil.visiable(productCompanyViewHolder.iv_food_pics[1]);
                        ViewUtil.visiable(productCompanyViewHolder.iv_food_pics[2]);
                        productCompanyViewHolder.iv_food_pics[0].setTag(R.id.tag_pic_detail, productModelList.get(0));
                        productCompanyViewHolder.iv_food_pics[0].setImageURI(productModelList.get(0).getProductImgPath());
                        productCompanyViewHolder.iv_food_pics[1].setTag(R.id.tag_pic_detail, productModelList.get(1));
                        productCompanyViewHolder.iv_food_pics[1].setImageURI(productModelList.get(1).getProductImgPath());
                        productCompanyViewHolder.iv_food_pics[2].setTag(R.id.tag_pic_detail, productModelList.get(2));
                        productCompanyViewHolder.iv_food_pics[2].setImageURI(productModelList.get(2).getProductImgPath());
                    }
                } else {
                    ViewUtil.gone(productCompanyViewHolder.iv_food_pics[0]);
                    ViewUtil.gone(productCompanyViewHolder.iv_food_pics[1]);
                    ViewUtil.gone(productCompanyViewHolder.iv_food_pics[2]);
                }
                // Every slot gets the company tag, under a different key from the product tag, so
                // the picture listener can read both the product and its company.
                productCompanyViewHolder.iv_food_pics[0].setTag(R.id.tag_pic_company, foodCompanyModel);
                productCompanyViewHolder.iv_food_pics[1].setTag(R.id.tag_pic_company, foodCompanyModel);
                productCompanyViewHolder.iv_food_pics[2].setTag(R.id.tag_pic_company, foodCompanyModel);

            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes footer models, because they sit in the same list as the companies.
        return foodCompanyModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null model here throws before any binding happens.
        FoodCompanyModel foodCompanyModel = foodCompanyModelList.get(position);
        return foodCompanyModel.getDataType();
    }

    /**
     * 推荐界面 RecyclerView　的ViewHolder
     */
    class ProductCompanyViewHolder extends BaseRecycleViewHolder {

        public SimpleDraweeView iv_shop_logo;
        public TextView tv_shop_name, tv_shop_price, tv_shop_privilege;
        public TextView tvDiscount;
        public RatingBar rb_shop_rating;
        /**
         * Three fixed slots, filled from the layout ids iv_shop_pic1 to iv_shop_pic3.
         */
        public ForegroundImageView[] iv_food_pics = new ForegroundImageView[3];
        public View divider;
        public LinearLayout rootView;  //整体的布局

        public ProductCompanyViewHolder(View view) {
            super(view);
            iv_shop_logo = (SimpleDraweeView) view.findViewById(R.id.iv_shop_logo);
            tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
            rb_shop_rating = (RatingBar) view.findViewById(R.id.rb_shop_rating);
            tv_shop_price = (TextView) view.findViewById(R.id.tv_shop_price);
            iv_food_pics[0] = (ForegroundImageView) view.findViewById(R.id.iv_shop_pic1);
            iv_food_pics[1] = (ForegroundImageView) view.findViewById(R.id.iv_shop_pic2);
            iv_food_pics[2] = (ForegroundImageView) view.findViewById(R.id.iv_shop_pic3);
            tv_shop_privilege = (TextView) view.findViewById(R.id.tv_shop_privilege);
            tvDiscount = (TextView) view.findViewById(R.id.tv_flag_discount);
            divider = view.findViewById(R.id.divider);
            rootView = (LinearLayout) view.findViewById(R.id.ll_company_container);
            // Listener values are read once, here. A listener set on the adapter after this holder
            // exists never reaches it, and a listener not set yet stays null.
            rootView.setOnClickListener(foodCompanyModelListener);
            iv_food_pics[0].setOnClickListener(mFoodListener);
            iv_food_pics[1].setOnClickListener(mFoodListener);
            iv_food_pics[2].setOnClickListener(mFoodListener);
        }
    }

}
