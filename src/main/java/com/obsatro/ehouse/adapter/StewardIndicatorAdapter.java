/*
 * Supplies an indicator view pager with one page per StewardBean, each showing the steward's
 * picture, name and unit name, while every tab uses one plain layout. Pages reuse convertView when
 * it is given, and the click listener is attached only when a page is first inflated, so
 * setOnClickListener must be called before pages are created. getItemPosition returns
 * POSITION_NONE, which makes every page rebuild on each notifyDataSetChanged.
 */
package com.obsatro.ehouse.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.zhy.autolayout.utils.AutoUtils;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.StewardBean;

import java.util.ArrayList;
import java.util.List;

public class StewardIndicatorAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter{
    private final String TAG = "StewardIndicatorAdapter";
    private Context mContext;
    private List<StewardBean> mStewardBeanList;
    private View.OnClickListener mOnClickListener;

    public StewardIndicatorAdapter(Context context){
        mContext = context;
        // The list field is still null at this point, so this call just installs an empty list.
        setList(mStewardBeanList);

    }

    public void setList(List<StewardBean> StewardBeanList){
        this.mStewardBeanList = StewardBeanList == null ? new ArrayList<StewardBean>() : StewardBeanList;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener onClickListener){
        mOnClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return mStewardBeanList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tab_guide, container,false);
        }
        return convertView;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_steward, container, false);
            convertView.setOnClickListener(mOnClickListener);
        }
        AutoUtils.autoSize(convertView);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) convertView.findViewById(R.id.sdv_head);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
        StewardBean stewardBean = mStewardBeanList.get(position);
        simpleDraweeView.setImageURI(stewardBean.getImgUrl());
        // The bean is tagged on the image view, while the click listener sits on the page root.
        simpleDraweeView.setTag(stewardBean);
        tvName.setText(stewardBean.getName());
        tvAddress.setText(stewardBean.getUnitName());
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        //相邻的view都刷新
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * The index wraps by modulo, so with 3 stewards position 4 maps to index 1; an empty list
     * makes the modulo divide by zero and throw ArithmeticException.
     */
    public StewardBean getItem(int position){
        return mStewardBeanList.get(position % getCount());
    }


}
