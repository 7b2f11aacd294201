/*
 * Supplies the three pages of a phone-based flow to a pager: phone number entry, auth code entry,
 * then user info when isRegister is true or a password update when it is false. The same flag is
 * also passed to the first two fragments.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obsatro.ehouse.login.InputAuthCodeFragment;
import com.obsatro.ehouse.login.InputPhoneNumberFragment;
import com.obsatro.ehouse.login.InputUserInfoFragment;
import com.obsatro.ehouse.login.UpdatePasswordFragment;

public class RegisterFragmentPagerAdapter extends FragmentPagerAdapter {
    private boolean isRegister = true;

    public RegisterFragmentPagerAdapter(FragmentManager fm, boolean isRegister) {
        super(fm);
        this.isRegister = isRegister;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position){
            case 0:
                fragment = InputPhoneNumberFragment.newInstance(isRegister);
                break;
            case 1:
                fragment = InputAuthCodeFragment.newInstance(isRegister);
                break;
            case 2:
                if(isRegister){
                    fragment = new InputUserInfoFragment();
                }else{
                    fragment = new UpdatePasswordFragment();
                }
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
