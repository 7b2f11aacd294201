/*
 * Backs a ViewPager with a fixed list of fragments and gives page i the title at index i of the
 * title list. The page count comes from the fragment list alone, so the title list needs at least
 * as many entries, or getPageTitle throws for the extra pages.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * TabLayout 与 ViewPager 联动的 Fragment 适配器：每页一个 Fragment，页标题为对应的 Tab 标题
 */
public class TabLayoutPagerAdapter extends FragmentPagerAdapter {

    private List<String> mTitleList;
    private List<Fragment> mFragmentList;

    public TabLayoutPagerAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
        super(fm);
        mTitleList = titleList;
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
