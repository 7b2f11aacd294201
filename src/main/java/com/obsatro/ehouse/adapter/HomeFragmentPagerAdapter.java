/*
 * Provides the four main tabs of the home screen to a state-saving pager. It keeps the latest
 * fragment created for each position so other code can reach it through get.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obsatro.ehouse.home.CircleFragment;
import com.obsatro.ehouse.home.HomeFragment;
import com.obsatro.ehouse.home.LifeFragment;
import com.obsatro.ehouse.home.PersonalFragment;

import java.util.HashMap;
import java.util.Map;

public class HomeFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * 由 getItem 创建的 Fragment，按位置保存
     */
    private Map<Integer, Fragment> mFragmentSparseArray = new HashMap<>();

    public HomeFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // A position outside 0..3 leaves the fragment null, and null is stored for it.
        switch (position) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new LifeFragment();
                break;
            case 2:
                fragment = new CircleFragment();
                break;
            case 3:
                fragment = new PersonalFragment();
                break;
        }
        mFragmentSparseArray.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at 4, matching the cases in getItem.
        return 4;
    }

    public Fragment get(int position) {
        // Returns null for a position whose fragment has not yet been created by getItem.
        return mFragmentSparseArray.get(position);
    }
}
