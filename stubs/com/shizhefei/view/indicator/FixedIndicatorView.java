// Stand-in for ViewPagerIndicator by shizhefei (not served by any registry here): only the members eHouse calls.
// A row of tab views (one per page, made by the adapter's getViewForTab); the tab of the current
// page is the selected one (View.setSelected), so a selector background shows it.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FixedIndicatorView extends LinearLayout {

    private IndicatorViewPager.IndicatorViewPagerAdapter mAdapter;
    private OnTabClickListener mOnTabClickListener;
    private int mCurrentItem = 0;

    public FixedIndicatorView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    void setAdapter(IndicatorViewPager.IndicatorViewPagerAdapter adapter) {
        mAdapter = adapter;
        notifyDataSetChanged();
    }

    void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
    }

    /**
     * 按适配器重建各个 tab（旧的 tab View 作为 convertView 交回适配器）
     */
    void notifyDataSetChanged() {
        int count = mAdapter.getCount();
        View[] oldTabs = new View[getChildCount()];
        for (int i = 0; i < oldTabs.length; i++) {
            oldTabs[i] = getChildAt(i);
        }
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View tab = mAdapter.getViewForTab(i, i < oldTabs.length ? oldTabs[i] : null, this);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTabClickListener != null) {
                        mOnTabClickListener.onTabClick(position);
                    }
                }
            });
            LayoutParams params = tab.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) tab.getLayoutParams()
                    : new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            addView(tab, params);
        }
        if (mCurrentItem >= count) {
            mCurrentItem = 0;
        }
        setCurrentItem(mCurrentItem);
    }

    void setCurrentItem(int item) {
        mCurrentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == item);
        }
    }

    interface OnTabClickListener {
        void onTabClick(int position);
    }
}
