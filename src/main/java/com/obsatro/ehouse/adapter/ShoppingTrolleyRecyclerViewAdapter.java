/*
 * Shows a shopping cart as one flat list that mixes company header rows and product rows, and each
 * model's data type picks the row kind. Binding reads each model's sell, on-sale and selection
 * flags to set checkbox state, colours and which controls are visible. It also tags every
 * clickable view with its model so the click handlers can find it. The checkbox handlers change
 * selection on the models and keep the company's select-all flag in step with its children. They
 * report each price change through IOperateProduct, and the quantity buttons pass their requests
 * to the same listener. That listener has to be set before the user taps anything, because the
 * handlers call it directly.
 */
package com.obsatro.ehouse.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.model.bean.ShoppingCartProductModel;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingTrolleyRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Taken from the fragment once, at construction, so the fragment must already be attached to
     * its activity; binding uses it for colours and strings.
     */
    private Activity root;
    /**
     * Never null after construction, because setList swaps null for an empty list.
     */
    private List<ShoppingCartProductModel> shoppingCartProductModelList;
    private IOperateProduct opreateProductListener;
    private View.OnClickListener deleteListener;

    public ShoppingTrolleyRecyclerViewAdapter(Fragment root) {
        this.root = root.getActivity();
        setList(null);
    }

    public void setList(List<ShoppingCartProductModel> list) {
        // The caller's list is kept as the same instance, so later edits to it show up only after
        // a notify call.
        this.shoppingCartProductModelList = list == null ? new ArrayList<ShoppingCartProductModel>() : list;
        notifyDataSetChanged();
    }

    /**
     * Removes each given model, found by equals through indexOf, and notifies with its position at
     * the moment it is removed; models not in the list are skipped. Example: with [A, B, C] and
     * input [A, C], A is removed at 0, which shifts C to 1, so the calls are notifyItemRemoved(0)
     * and then notifyItemRemoved(1).
     */
    public void deletList(List<ShoppingCartProductModel> deleteAllList){
        int count = deleteAllList.size();
        for(int i = 0 ; i < count ; i++){
            int deletePos = shoppingCartProductModelList.indexOf(deleteAllList.get(i));
            if(deletePos!=-1){
                shoppingCartProductModelList.remove(deletePos);
                LogUtil.i("ShoppingTrolleyRecyclerViewAdapter", "删除第" + deletePos + "项");
                notifyItemRemoved(deletePos);
            }
        }
    }

    /**
     * Returns the live backing list rather than a copy, so callers that change it must notify the
     * adapter themselves.
     */
    public List<ShoppingCartProductModel> getShoppingCartProductModelList() {
        return shoppingCartProductModelList;
    }

    public void setOpreateProductListener(IOperateProduct opreateProductListener) {
        this.opreateProductListener = opreateProductListener;
    }

    /**
     * Each product holder reads this field when it is created, so set it before any rows are
     * built; holders made earlier keep the old value.
     */
    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder holder;
        // Type 0 gives a product row and any other value gives a company row; the layout params
        // are replaced so the row fills the width and wraps its content.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_trolley_product, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new TrolleyProductViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_trolley_company, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new TrolleyCompanyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShoppingCartProductModel shoppingCartModel = shoppingCartProductModelList.get(position);
        if (holder instanceof TrolleyCompanyViewHolder) {
            TrolleyCompanyViewHolder viewHolder = ((TrolleyCompanyViewHolder) holder);
            // A selling company gets a clickable checkbox that mirrors its select-all flag; a
            // company that is not selling gets a disabled, unchecked checkbox and red text with a
            // suffix saying it is outside business hours.
            if (shoppingCartModel.isSell()) {
                viewHolder.cbCompany.setClickable(true);
                viewHolder.tvCompanyName.setTextColor(root.getResources().getColor(R.color.theme_gray_food_text));
                viewHolder.tvCompanyName.setText(shoppingCartModel.getCompanyName());
                if (shoppingCartModel.isSelectAll()) {
                    viewHolder.cbCompany.setChecked(true);
                } else {
                    viewHolder.cbCompany.setChecked(false);
                }
            } else {
                viewHolder.cbCompany.setClickable(false);
                viewHolder.cbCompany.setChecked(false);
                viewHolder.tvCompanyName.setTextColor(root.getResources().getColor(R.color.red_notice));
                viewHolder.tvCompanyName.setText(shoppingCartModel.getCompanyName() + " (不在营业时间内)");
            }
            viewHolder.ivCompanyLogo.setImageURI(shoppingCartModel.getCompanyLogo());
            // The tag is set again on every bind because holders are recycled, and the checkbox
            // listener reads the model from it.
            viewHolder.cbCompany.setTag(shoppingCartModel);
        } else {
            TrolleyProductViewHolder viewHolder = ((TrolleyProductViewHolder) holder);
            // The first product under a company hides its divider, and every later product shows
            // it.
            if (shoppingCartModel.isFirst()) {
                ViewUtil.gone(viewHolder.divider);
            } else {
                ViewUtil.visiable(viewHolder.divider);
            }
            viewHolder.tvProductName.setText(shoppingCartModel.getProductName());
            // TextUtils.isEmpty covers both null and "", and in either case the spec line is
            // removed from the layout.
            if(TextUtils.isEmpty(shoppingCartModel.getSpecName())){
                ViewUtil.gone(viewHolder.tvProductSpec);
            }else{
                ViewUtil.visiable(viewHolder.tvProductSpec);
                viewHolder.tvProductSpec.setText("规格: "+ shoppingCartModel.getSpecName());
            }
            viewHolder.tvCurrentPrice.setText(root.getString(R.string.money_unit_rmb) + shoppingCartModel.getPrice());
            // setFlags replaces every paint flag with strike-through plus anti-alias, and this
            // runs on every bind.
            viewHolder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // An original price of 0 means there is none; invisible rather than gone keeps the row
            // layout stable.
            if (shoppingCartModel.getOriginalPrice() == 0) {
                ViewUtil.invisible(viewHolder.tvOriginalPrice);
            } else {
                ViewUtil.visiable(viewHolder.tvOriginalPrice);
                viewHolder.tvOriginalPrice.setText(root.getString(R.string.money_unit_rmb) + shoppingCartModel.getOriginalPrice());
            }
            viewHolder.tvNumber.setText("" + shoppingCartModel.getProductNum());
            // There are three states. A product that is not on sale shows the sold-out image and
            // the delete icon, and its checkbox is unchecked and disabled. A product that is on
            // sale but not selling hides the quantity controls and shows the delete icon, also
            // unchecked. A product that is both on sale and selling shows the quantity controls
            // and checks its box according to isSelect.
            if (shoppingCartModel.isOnSell()) {
                ViewUtil.gone(viewHolder.ivSoldOut);
                if (shoppingCartModel.isSell()) {
                    viewHolder.cbProduct.setClickable(true);
                    ViewUtil.visiable(viewHolder.llOperation);
                    ViewUtil.gone(viewHolder.ivDeleteProduct);
                    if (shoppingCartModel.isSelect()) {
                        viewHolder.cbProduct.setChecked(true);
                    } else {
                        viewHolder.cbProduct.setChecked(false);
                    }
                } else {
                    viewHolder.cbProduct.setClickable(false);
                    ViewUtil.gone(viewHolder.llOperation);
                    ViewUtil.visiable(viewHolder.ivDeleteProduct);
                    viewHolder.cbProduct.setChecked(false);
                }
            } else {
                viewHolder.cbProduct.setClickable(false);
                viewHolder.cbProduct.setChecked(false);
                ViewUtil.gone(viewHolder.llOperation);
                ViewUtil.visiable(viewHolder.ivDeleteProduct);
                ViewUtil.visiable(viewHolder.ivSoldOut);
            }
            // These tags are reset on every bind so that recycled holders never act on the model
            // of a previous row.
            viewHolder.ivProductLogo.setImageURI(shoppingCartModel.getProductLogoPath());
            viewHolder.btnAdd.setTag(shoppingCartModel);
            viewHolder.btnDel.setTag(shoppingCartModel);
            viewHolder.cbProduct.setTag(shoppingCartModel);
            viewHolder.ivDeleteProduct.setTag(shoppingCartModel);
        }
    }

    @Override
    public int getItemCount() {
        return shoppingCartProductModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value goes to onCreateViewHolder, where 0 means a product row.
        return shoppingCartProductModelList.get(position).getDataType();
    }

    /**
     * Returns false at the first unselected child and true otherwise, which includes an empty
     * list.
     */
    private boolean checkAllSelect(List<ShoppingCartProductModel> children) {
        boolean allSelect = true;
        for (int i = 0; i < children.size(); i++) {
            if (!children.get(i).isSelect()) {
                allSelect = false;
                break;
            }
        }
        return allSelect;
    }

    /**
     * The click listener is attached once per holder and always acts on whatever model the current
     * bind tagged onto the checkbox.
     */
    class TrolleyCompanyViewHolder extends BaseRecycleViewHolder {
        public CheckBox cbCompany;
        public SimpleDraweeView ivCompanyLogo;
        public TextView tvCompanyName;

        public TrolleyCompanyViewHolder(View itemView) {
            super(itemView);
            cbCompany = (CheckBox) itemView.findViewById(R.id.cb_company_item_trolley);
            ivCompanyLogo = (SimpleDraweeView) itemView.findViewById(R.id.iv_company_logo_item_trolley);
            tvCompanyName = (TextView) itemView.findViewById(R.id.tv_company_name);
            cbCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShoppingCartProductModel companyModel = (ShoppingCartProductModel) v.getTag();
                    if (companyModel.isSell()) {
                        // A CheckBox toggles itself before onClick runs, so isChecked here is the
                        // new state the user just chose.
                        if (cbCompany.isChecked()) {
                            List<ShoppingCartProductModel> children = companyModel.getChildren();
                            for (int i = 0; i < children.size(); i++) {
                                ShoppingCartProductModel child = children.get(i);
                                // Only children that are unselected, selling and on sale get
                                // selected, and each one adds its price times quantity;
                                // already-selected children are skipped so they are not counted
                                // twice. Example: price 12.5 and quantity 2 adds 25.
                                if (!child.isSelect() && child.isSell() && child.isOnSell()) {
                                    child.setSelect(true);
                                    opreateProductListener.oprate(true, true, child.getPrice() * child.getProductNum());
                                }
                            }
                            companyModel.setSelectAll(true);
                        } else {
                            List<ShoppingCartProductModel> children = companyModel.getChildren();
                            for (int i = 0; i < children.size(); i++) {
                                ShoppingCartProductModel child = children.get(i);
                                // Unchecking deselects every selected child regardless of
                                // availability and subtracts its price times quantity.
                                if (child.isSelect()) {
                                    child.setSelect(false);
                                    opreateProductListener.oprate(true, false, child.getPrice() * child.getProductNum());
                                }
                            }
                            companyModel.setSelectAll(false);
                        }
                        // Rebinds every row so the product checkboxes match the new selection.
                        notifyDataSetChanged();
                    } else {
                        // Undoes the toggle, because a company that is not selling cannot be
                        // checked even if a click gets through.
                        cbCompany.setChecked(false);
                    }
                }
            });
        }
    }

    /**
     * The listeners are attached once per holder and read the bound model from their view's tag.
     */
    class TrolleyProductViewHolder extends BaseRecycleViewHolder {
        public SimpleDraweeView ivProductLogo;
        public TextView tvProductName;
        public TextView tvProductSpec;
        public TextView tvCurrentPrice;
        public TextView tvOriginalPrice;
        public TextView tvNumber;
        public Button btnAdd;
        public Button btnDel;
        public ImageView ivSoldOut;
        public CheckBox cbProduct;
        public View divider;
        public LinearLayout llOperation;
        public ImageView ivDeleteProduct;

        public TrolleyProductViewHolder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.divider);
            cbProduct = (CheckBox) itemView.findViewById(R.id.cb_product_item_trolley);
            ivProductLogo = (SimpleDraweeView) itemView.findViewById(R.id.iv_product_logo_item_trolley);
            tvProductName = (TextView) itemView.findViewById(R.id.tv_product_name_item_trolley);
            tvProductSpec = (TextView) itemView.findViewById(R.id.tv_product_spec_item_trolley);
            tvCurrentPrice = (TextView) itemView.findViewById(R.id.tv_product_current_price_item_trolley);
            tvOriginalPrice = (TextView) itemView.findViewById(R.id.tv_product_original_price_item_trolley);
            ivDeleteProduct = (ImageView) itemView.findViewById(R.id.iv_delete_product);
            ivSoldOut = (ImageView) itemView.findViewById(R.id.iv_product_sold_out);
            llOperation = (LinearLayout) itemView.findViewById(R.id.container_add_or_del_item_trolley);
            btnDel = (Button) itemView.findViewById(R.id.btn_delete_product_item_trolley);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_product_num_item_trolley);
            btnAdd = (Button) itemView.findViewById(R.id.btn_add_product_item_trolley);
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShoppingCartProductModel productModel = (ShoppingCartProductModel) v.getTag();
                    // Add requests are always forwarded, and no upper limit is checked here.
                    opreateProductListener.addOrReduceProduct(true, productModel);
                }
            });
            btnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShoppingCartProductModel productModel = (ShoppingCartProductModel) v.getTag();
                    // Reduce requests are forwarded only while the quantity is above the lowest
                    // allowed number. Example: with a lowest of 1, a quantity of 1 does nothing,
                    // while a quantity of 3 is forwarded.
                    if (productModel.getProductNum() > productModel.getLowestNum()) {
                        opreateProductListener.addOrReduceProduct(false, productModel);
                    }
                }
            });
            ivDeleteProduct.setOnClickListener(deleteListener);
            cbProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShoppingCartProductModel productModel = (ShoppingCartProductModel) v.getTag();
                    if (productModel.isSell()) {
                        // Checking a product selects it and adds its total. If the parent is not
                        // yet marked all-selected, it then tests the siblings and redraws so the
                        // header checkbox can update.
                        if (cbProduct.isChecked()) {
                            productModel.setSelect(true);
                            opreateProductListener.oprate(true, true, productModel.getPrice() * productModel.getProductNum());
                            ShoppingCartProductModel parentNode = productModel.getParaentNode();
                            if (!parentNode.isSelectAll()) {
                                List<ShoppingCartProductModel> children = productModel.getParaentNode().getChildren();
                                if (checkAllSelect(children)) {
                                    parentNode.setSelectAll(true);
                                }
                                notifyDataSetChanged();
                            }
                        } else {
                            productModel.setSelect(false);
                            opreateProductListener.oprate(true, false, productModel.getPrice() * productModel.getProductNum());
                            ShoppingCartProductModel parentNode = productModel.getParaentNode();
                            // Unchecking any child always clears the parent's select-all flag, and
                            // a redraw unticks the header.
                            parentNode.setSelectAll(false);
                            notifyDataSetChanged();
                        }
                    }else{
                        // Undoes the toggle on a product that is not selling.
                        cbProduct.setChecked(false);
                    }
                }
            });
        }
    }

    /**
     * Every call in this adapter passes true as isOperateProduct. addPrice says whether to add or
     * subtract, and price is the unit price times the quantity. addOrReduceProduct gets isAdd true
     * from the add button and false from the reduce button.
     */
    public interface IOperateProduct {
        public void oprate(boolean isOperateProduct, boolean addPrice, float price);

        public void addOrReduceProduct(boolean isAdd, ShoppingCartProductModel productModel);
    }
}
