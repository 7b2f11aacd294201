/*
 * Pages through full-size images, one SimpleDraweeView per path, created when the pager asks for a
 * page and removed when the page is destroyed. Each page view also serves as the page's key
 * object, which is why isViewFromObject compares by identity.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 查看评价图片--大图分页
 */
public class DraweePagerAdapter extends PagerAdapter {

    private final String[] imagePaths;

    public DraweePagerAdapter(String[] imagePaths) {
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return imagePaths.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SimpleDraweeView draweeView = new SimpleDraweeView(container.getContext());
        // FIT_CENTER scales the whole image to fit inside the page without cropping.
        draweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        draweeView.setImageURI(imagePaths[position]);
        container.addView(draweeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return draweeView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
