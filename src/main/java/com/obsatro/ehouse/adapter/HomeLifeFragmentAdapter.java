/*
 * Pages through groups of welfare items, building one HomeLifeTopFragment for each inner list
 * together with its page index. The outer list is held by reference. Because getItemPosition
 * returns POSITION_NONE, notifyDataSetChanged makes the pager rebuild every page instead of
 * keeping its existing fragments.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obsatro.ehouse.home.HomeLifeTopFragment;
import com.obsatro.ehouse.model.bean.WelfareBean;

import java.util.List;

public class HomeLifeFragmentAdapter extends FragmentStatePagerAdapter {
    private List<List<WelfareBean>> welfareLists;

    public HomeLifeFragmentAdapter(FragmentManager fm, List<List<WelfareBean>> wels){
        super(fm);
        this.welfareLists = wels;
    }

    @Override
    public Fragment getItem(int position) {
        HomeLifeTopFragment fragment = HomeLifeTopFragment.newInstance(welfareLists.get(position), position);
        return fragment;
    }

    @Override
    public int getCount() {
        return welfareLists.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
