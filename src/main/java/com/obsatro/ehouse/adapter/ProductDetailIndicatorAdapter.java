/*
 * Feeds a list of image URLs to an indicator view pager: one tab view per image and one clickable
 * image page per image. Each page carries its position as a tag, so the shared click listener can
 * tell which image was clicked. Because getItemPosition always returns POSITION_NONE, every notify
 * rebuilds all pages from the current list.
 */
package com.obsatro.ehouse.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.wiget.fresco.ForegroundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情图片--数据适配器
 */

public class ProductDetailIndicatorAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {

    private final String TAG = "HomeAdIndicatorAdapter";
    private List<String> productDetailImages;
    private Context mContext;

    private View.OnClickListener mOnClickListener;

    public ProductDetailIndicatorAdapter(Context context) {
        this.mContext = context;
        // The field is still null at this point, so this call starts the adapter with an empty
        // list.
        setList(productDetailImages);
    }

    public void setList(List<String> detailImages) {
        this.productDetailImages = detailImages == null ? new ArrayList<String>() : detailImages;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }


    @Override
    public int getCount() {
        return productDetailImages.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Tab views are reused as they are, because they show nothing that depends on position.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tab_guide, container, false);
        }
        return convertView;
    }


    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ad, container, false);
            // The listener is attached only to newly inflated pages, so it must be set before
            // pages are first created.
            convertView.setOnClickListener(mOnClickListener);
        }
        // The cast relies on the root of item_ad being a ForegroundImageView.
        ForegroundImageView imageView = (ForegroundImageView) convertView;
        String imageUrl=productDetailImages.get(position);
        imageView.setImageURI(imageUrl);
        // Reused pages get their tag overwritten here, so the tag always matches the bound
        // position.
        imageView.setTag(position);
        LogUtil.i(TAG, "position:"+position+",url:"+imageUrl);
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and recreate every page when setList calls
        // notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE;
    }

}
