/*
 * Shows product entries in a staggered grid, with footer entries stretched across all columns.
 * Each entry's data type picks the row kind: 0 is a product card, 1 is the footer, and anything
 * else throws. A product card shows the image, price, sales and name. It stores its bound model as
 * the tag of the card root, so the detail listener can tell which product was tapped.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.adapter.viewholder.RecyclerViewFootViewHolder;
import com.obsatro.ehouse.model.bean.ProductStaggeredModel;
import com.obsatro.ehouse.wiget.fresco.ForegroundImageView;

import java.util.ArrayList;
import java.util.List;

public class GetProductSpecListAdapter extends RecyclerView.Adapter {

    private List<ProductStaggeredModel> productStaggeredModels;
    /**
     * Used only to read the currency-unit string.
     */
    private Fragment fragment;
    /**
     * Must be set before cards are created. Each holder copies the reference in its constructor,
     * so a later setDetailListener call does not reach existing cards.
     */
    private View.OnClickListener detailListener;

    public GetProductSpecListAdapter(Fragment root) {
        fragment = root;
        setList(null);
    }

    public void setList(List<ProductStaggeredModel> staggeredModelList) {
        // A null argument becomes an empty list, so getItemCount works before any data arrives.
        this.productStaggeredModels = staggeredModelList == null ? new ArrayList<ProductStaggeredModel>() : staggeredModelList;
        notifyDataSetChanged();
    }

    public void setDetailListener(View.OnClickListener detailListener) {
        this.detailListener = detailListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder viewHolder;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .layout_recycle_item_product_spec_list, parent, false);
            viewHolder = new ProductSpecLisViewHolder(view);
        } else if (1 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .layout_foot_recyclerview, parent, false);
            // The footer gets StaggeredGridLayoutManager params here, so the cast in
            // onBindViewHolder finds the expected type.
            StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            viewHolder = new RecyclerViewFootViewHolder(view);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductSpecLisViewHolder) {
            ProductStaggeredModel productStaggeredModel = productStaggeredModels.get(position);
            ProductSpecLisViewHolder viewHolder = (ProductSpecLisViewHolder) holder;
            viewHolder.ivProduct.setImageURI(productStaggeredModel.getProductImgPath());
            // The price string is parsed as a float before display. For example, "12.50" shows as
            // "12.5" and "12" shows as "12.0" after the currency unit.
            viewHolder.tvPrice.setText(fragment.getString(R.string.money_unit_rmb) + " " +
                    Float.parseFloat(productStaggeredModel.getPrice()));
            viewHolder.tvSales.setText("销量" + productStaggeredModel.getSales());
            viewHolder.tvproduct.setText(productStaggeredModel.getProductName());
            // The detail listener receives this root view and can read the bound model back from
            // its tag.
            viewHolder.root.setTag(productStaggeredModel);
        } else if (holder instanceof RecyclerViewFootViewHolder) {
            RecyclerViewFootViewHolder viewHolder = (RecyclerViewFootViewHolder) holder;
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) viewHolder.root.getLayoutParams();
            // Full span makes the footer take a whole row across every column instead of one cell.
            layoutParams.setFullSpan(true);
        }
    }

    @Override
    public int getItemCount() {
        return productStaggeredModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View types come from the model, so footer entries sit in the same list as products.
        return productStaggeredModels.get(position).getDataType();
    }

    class ProductSpecLisViewHolder extends BaseRecycleViewHolder {
        public AutoLinearLayout root;
        public TextView tvproduct;
        public ForegroundImageView ivProduct;
        public TextView tvPrice, tvSales;

        public ProductSpecLisViewHolder(View itemView) {
            super(itemView);
            root = (AutoLinearLayout) itemView.findViewById(R.id.ll_product_info);
            tvproduct = (TextView) itemView.findViewById(R.id.tv_food_name);
            ivProduct = (ForegroundImageView) itemView.findViewById(R.id.iv_product);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_product_price);
            tvSales = (TextView) itemView.findViewById(R.id.tv_product_sales);
            // Attaches whatever listener is set at the moment this holder is built.
            root.setOnClickListener(detailListener);
        }
    }
}
