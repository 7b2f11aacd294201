/*
 * Carries the identity code chosen in the bottom sheet: "1" means owner, "2" family and "3"
 * renter. For an empty or null code, as posted on cancel, all three checks return false.
 */
package com.obsatro.ehouse.house;

import android.text.TextUtils;

public class HouseIdentitySelectEvent {
    private final String date;

    public HouseIdentitySelectEvent(String date) {
        this.date = date;
    }

    public boolean isOwner() {
        return TextUtils.isEmpty(date) ? false : date.equals("1");
    }

    public boolean isFamily() {
        return TextUtils.isEmpty(date) ? false : date.equals("2");
    }

    public boolean isRenter() {
        return TextUtils.isEmpty(date) ? false : date.equals("3");
    }
}
