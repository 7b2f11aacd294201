/*
 * Supplies three guide pages to a pager, each a GuidePageItemFragment built around one drawable.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.guide.GuidePageItemFragment;
import com.obsatro.ehouse.wiget.viewpagerindicator.IconPagerAdapter;

public class GuideFragmentAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

    private final int[] guideImages = new int[]{
            R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3
    };

    public GuideFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The modulo keeps the index within 0..2. For example, position 4 gives 4 % 3 = 1, which
        // is guide_2.
        return GuidePageItemFragment.newInstance(guideImages[position % guideImages.length]);
    }

    @Override
    public int getCount() {
        // The page count follows the array, so adding a drawable adds a page.
        return guideImages.length;
    }

    @Override
    public int getIconResId(int index) {
        // Returns 0 and an empty path array, so no page supplies an icon to the indicator.
        return 0;
    }

    @Override
    public String[] getIconPath(int index) {
        return new String[0];
    }
}
