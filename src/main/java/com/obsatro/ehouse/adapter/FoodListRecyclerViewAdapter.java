/*
 * Shows products in a staggered grid: type-0 rows are product cards and type-1 rows are a footer
 * stretched across every column. Each card's inner info view carries its CompanyProductModel as a
 * tag for the one shared click listener. That listener is copied when a holder is built, so it
 * must be set first. The host fragment supplies the currency string when a card is bound.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.adapter.viewholder.RecyclerViewFootViewHolder;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.wiget.fresco.ForegroundImageView;

import java.util.ArrayList;
import java.util.List;

public class FoodListRecyclerViewAdapter extends RecyclerView.Adapter {

    private View.OnClickListener mListener;
    private List<CompanyProductModel> productModelList;
    private Fragment root;

    /**
     * The fragment is kept only to read string resources while binding.
     */
    public FoodListRecyclerViewAdapter(Fragment activity) {
        root = activity;
        setList(null);
    }

    public void setList(List<CompanyProductModel> list) {
        productModelList = list == null ? new ArrayList<CompanyProductModel>() : list;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so edits made through it need a notify call before they
     * show.
     */
    public List<CompanyProductModel> getList() {
        if (productModelList == null) {
            productModelList = new ArrayList<>();
        }
        return productModelList;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // Inflating with the parent and attachToRoot false keeps the layout params from the card
        // XML.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycle_item_food_list, parent, false);
            viewHolder = new ProductListViewHolder(view);
        } else if (1 == viewType) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_foot_recyclerview, parent, false);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; staggered-grid params are needed for
            // the full-span setting at bind time.
            StaggeredGridLayoutManager.LayoutParams params =
                    new StaggeredGridLayoutManager.LayoutParams(-1, -2);
            view.setLayoutParams(params);
            viewHolder = new RecyclerViewFootViewHolder(view);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductListViewHolder) {
            CompanyProductModel productModel = productModelList.get(position);
            if (productModel == null) return;

            ProductListViewHolder viewHolder = (ProductListViewHolder) holder;
            viewHolder.rootView.setTag(productModel);
            viewHolder.ivProduct.setImageURI(productModel.getProductImgPath());
            viewHolder.tvProductName.setText(productModel.getProductName());
            // Prefixes the currency string to the price, so a price of 12.5 shows as that unit
            // followed by 12.5. Fragment.getString needs the fragment to be attached.
            viewHolder.tvPrice.setText(root.getString(R.string.money_unit_rmb) + productModel.getPrice());
            // Sales of 30 show as "销量30".
            viewHolder.tvSales.setText("销量" + productModel.getSales());
        } else if (holder instanceof RecyclerViewFootViewHolder) {
            RecyclerViewFootViewHolder viewHolder = (RecyclerViewFootViewHolder) holder;
            // Full span makes the footer cross every column; the cast assumes the RecyclerView
            // uses a StaggeredGridLayoutManager.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) viewHolder.root.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
    }

    @Override
    public int getItemCount() {
        return productModelList == null ? 5 : productModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return productModelList.get(position).getDataType();
    }

    private class ProductListViewHolder extends BaseRecycleViewHolder {
        public View rootView;
        public ForegroundImageView ivProduct;
        public TextView tvProductName;
        public TextView tvPrice;
        public TextView tvSales;

        public ProductListViewHolder(View itemView) {
            super(itemView);
            // Clicks and the tag both sit on this inner view, not on the item root, so the
            // listener must read the tag from the view it receives.
            rootView = itemView.findViewById(R.id.ll_product_info);
            ivProduct = (ForegroundImageView) itemView.findViewById(R.id.iv_product);
            tvProductName = (TextView) itemView.findViewById(R.id.tv_food_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_product_price);
            tvSales = (TextView) itemView.findViewById(R.id.tv_product_sales);
            rootView.setOnClickListener(mListener);
        }
    }
}
