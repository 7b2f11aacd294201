/*
 * Feeds ad banners to an indicator pager. Each HomeAdBean gives one page showing its image, plus
 * one tab view from a fixed layout. setList swaps the list and notifies the pager. The click
 * listener receives the page view, whose tag holds the bound HomeAdBean.
 */
package com.obsatro.ehouse.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.HomeAdBean;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.wiget.fresco.ForegroundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:首页广告栏的适配器
 */
public class HomeAdIndicatorAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {

    private List<HomeAdBean> mHomeAdBeanList;
    private Context mContext;
    private View.OnClickListener mOnClickListener;
    private final String TAG = "HomeAdIndicatorAdapter";

    public HomeAdIndicatorAdapter(Context context) {
        mContext = context;
        // The field is still null here, so the adapter starts with an empty list.
        setList(mHomeAdBeanList);
    }

    public void setList(List<HomeAdBean> homeAdBeanList) {
        this.mHomeAdBeanList = homeAdBeanList == null ? new ArrayList<HomeAdBean>() : homeAdBeanList;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return mHomeAdBeanList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Every tab uses the same layout; a supplied convertView is reused as is.
        return convertView == null ? LayoutInflater.from(mContext).inflate(R.layout.item_tab_guide, container, false) : convertView;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ad, container, false);
            // The listener is attached only when a page view is first inflated, so it must be set
            // before pages are created.
            convertView.setOnClickListener(mOnClickListener);
        }
        // The inflated ad layout's root is cast directly to the image view.
        ForegroundImageView simpleDraweeView = (ForegroundImageView) convertView;
        HomeAdBean adBean = mHomeAdBeanList.get(position);
        simpleDraweeView.setImageURI(adBean.getImages());
        simpleDraweeView.setTag(adBean);
        LogUtil.i(TAG, "position:" + position + ",url:" + mHomeAdBeanList.get(position).getImages());
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager rebuild every page after a notify call, so a new
        // list's images appear.
        return PagerAdapter.POSITION_NONE;
    }

    public HomeAdBean getItem(int position) {
        // Positions wrap around the list. For example, with 3 ads, position 5 maps to 5 % 3 = 2.
        return mHomeAdBeanList.get(position % getCount());
    }
}
