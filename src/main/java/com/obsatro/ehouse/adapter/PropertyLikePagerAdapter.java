/*
 * Builds a fixed set of four PropertyLikeFragment pages. Each page receives a different string
 * under "key_property_view". Page positions map to the values 1, 2, 4 and 3 in that order.
 */
package com.obsatro.ehouse.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obsatro.ehouse.property.PropertyLikeFragment;

public class PropertyLikePagerAdapter extends FragmentStatePagerAdapter {
    public PropertyLikePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // A new fragment with new arguments is made on each call. The state adapter saves and
        // restores page state itself.
        PropertyLikeFragment fragment = new PropertyLikeFragment();
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                // The value is stored as a decimal string, so position 0 passes "1".
                bundle.putString("key_property_view", String.valueOf(0x01));
                break;
            case 1:
                bundle.putString("key_property_view", String.valueOf(0x02));
                break;
            case 2:
                bundle.putString("key_property_view", String.valueOf(0x04));
                break;
            case 3:
                bundle.putString("key_property_view", String.valueOf(0x03));
                break;
            // Unreachable while getCount returns 4. Any other position would get an empty bundle.
            default:
                break;

        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }


}
