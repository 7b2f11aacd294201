/*
 * Wraps a ScrollView in the pull container, and child tags in the layout go into it through
 * addView. A ScrollView accepts only one direct child.
 */
package com.obsatro.ehouse.wiget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可下拉刷新的 ScrollView，布局里写在它下面的子 View 放进 ScrollView
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context) {
        return new ScrollView(context);
    }
}
