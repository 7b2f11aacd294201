// Stand-in for ViewPagerIndicator by shizhefei (not served by any registry here): only the members eHouse calls.
// Ties a FixedIndicatorView to a ViewPager: one adapter gives the count, the tab views and the page
// views; the indicator follows the page shown and, when clickable, a tab click shows its page.
package com.shizhefei.view.indicator;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class IndicatorViewPager {

    protected final FixedIndicatorView indicatorView;
    protected final ViewPager viewPager;
    private IndicatorViewPagerAdapter mAdapter;
    private PagesAdapter mPagesAdapter;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mPagesAdapter.notifyDataSetChanged();
            indicatorView.notifyDataSetChanged();
            indicatorView.setCurrentItem(viewPager.getCurrentItem());
        }
    };

    public IndicatorViewPager(FixedIndicatorView indicatorView, ViewPager viewPager, boolean indicatorClickable) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                IndicatorViewPager.this.indicatorView.setCurrentItem(position);
            }
        });
        if (indicatorClickable) {
            indicatorView.setOnTabClickListener(new FixedIndicatorView.OnTabClickListener() {
                @Override
                public void onTabClick(int position) {
                    IndicatorViewPager.this.viewPager.setCurrentItem(position);
                }
            });
        }
    }

    public void setAdapter(IndicatorViewPagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mPagesAdapter = new PagesAdapter(adapter);
        adapter.registerDataSetObserver(mObserver);
        viewPager.setAdapter(mPagesAdapter);
        indicatorView.setAdapter(adapter);
        indicatorView.setCurrentItem(viewPager.getCurrentItem());
    }

    /**
     * 数据：页数、每页的 tab View 和内容 View
     */
    public static abstract class IndicatorViewPagerAdapter {

        private final DataSetObservable mObservable = new DataSetObservable();

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        /**
         * 同 PagerAdapter.getItemPosition：数据变化后页面 object 的新位置
         */
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }

        public void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        void registerDataSetObserver(DataSetObserver observer) {
            mObservable.registerObserver(observer);
        }

        void unregisterDataSetObserver(DataSetObserver observer) {
            mObservable.unregisterObserver(observer);
        }
    }

    /**
     * ViewPager 的适配器：页面 View 来自 getViewForPage，移走的页面 View 留作 convertView
     */
    private static final class PagesAdapter extends PagerAdapter {

        private final IndicatorViewPagerAdapter mAdapter;
        private final List<View> mRecycledViews = new ArrayList<>();

        PagesAdapter(IndicatorViewPagerAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View convertView = mRecycledViews.isEmpty() ? null : mRecycledViews.remove(mRecycledViews.size() - 1);
            View view = mAdapter.getViewForPage(position, convertView, container);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
            mRecycledViews.add(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return mAdapter.getItemPosition(object);
        }
    }
}
