/*
 * Abstract tag-cloud data source: subclasses give the tag count and, for each position, a view, an
 * item and a popularity, and apply a theme color to a tag view.
 */
package com.obsatro.ehouse.wiget.cloudtag;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 标签云的数据适配器：提供每个标签的视图和热度
 */
public abstract class TagsAdapter {

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    /**
     * 标签热度，热度越高颜色越深
     */
    public abstract int getPopularity(int position);

    /**
     * 标签颜色变化时回调，由适配器把颜色用到标签视图上
     */
    public abstract void onThemeColorChanged(View view, int themeColor);
}
