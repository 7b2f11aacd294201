/*
 * Fills a RecyclerView with home function tiles from a list of HomeFunctionBean. Each bean's data
 * type picks the head or normal layout through getItemViewType and onCreateViewHolder. The tile
 * image is loaded from a URL with Glide when one is set, and otherwise from a local resource
 * through FrescoUtil. The item view's tag holds the function name, so one shared click listener
 * can tell which tile was tapped. setOnClickListener must be called before holders are created,
 * because each holder reads the listener only once.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.model.bean.HomeFunctionBean;
import com.obsatro.ehouse.util.fresco.FrescoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页功能区适配器
 */

public class HomeFunctionAdapter extends RecyclerView.Adapter<HomeFunctionAdapter.HomeFunctionViewHolder> {
    private static final String TAG = "HomeFunctionAdapter";
    private Fragment rootFragment;
    private View.OnClickListener mOnClickListener;
    private List<HomeFunctionBean> mHomeFunctionBeanList;//数据源


    public HomeFunctionAdapter(Fragment rootFragment) {
        this.rootFragment = rootFragment;
        // The field is still null here, so this always installs an empty list, and getItemCount
        // works before the first real setList.
        setList(mHomeFunctionBeanList);
    }

    public void setList(List<HomeFunctionBean> homeFunctionBeanList) {
        // The caller's list is kept by reference. Later edits to it show up only after another
        // notify call.
        mHomeFunctionBeanList = (homeFunctionBeanList == null) ? new ArrayList<>() : homeFunctionBeanList;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public HomeFunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
        // viewType is the bean's data type from getItemViewType. A value of 2 gets the head
        // layout, and every other value, 0 included, gets the normal layout.
        if (viewType == 2) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_function_head, parent, false);
        } else {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_function_normal, parent, false);
        }
        return new HomeFunctionViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(HomeFunctionViewHolder holder, int position) {
        HomeFunctionBean functionBean = mHomeFunctionBeanList.get(position);
        String image = functionBean.getImage();
        // A null or empty URL falls back to the bean's bundled image resource. Otherwise Glide
        // loads the URL into the same view.
        if (TextUtils.isEmpty(image)) {
            holder.mSdvFunction.setImageURI(FrescoUtil.getLocalUri(rootFragment, functionBean.getImageRes()));
        } else {
            Glide.with(rootFragment).load(image).into(holder.mSdvFunction);
        }
        holder.mTvFunctionName.setText(functionBean.getFunctionName());
        // The tag is what the shared click listener reads to identify the tapped function.
        holder.setTag(functionBean.getFunctionName());
    }


    @Override
    public int getItemCount() {
        return mHomeFunctionBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mHomeFunctionBeanList.get(position).getDataType();
    }

    class HomeFunctionViewHolder extends BaseRecycleViewHolder {

        @BindView(R.id.sdv_function)
        SimpleDraweeView mSdvFunction;
        @BindView(R.id.tv_function_name)
        TextView mTvFunctionName;

        public View root;

        public HomeFunctionViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            // The listener is read at holder creation. A listener set after holders exist is not
            // attached to them.
            root.setOnClickListener(mOnClickListener);
        }

        public void setTag(String function) {
            root.setTag(function);
        }
    }
}
