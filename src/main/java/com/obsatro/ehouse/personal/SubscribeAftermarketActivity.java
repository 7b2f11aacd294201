/*
 * Declares the after-sales application screen; its getLayout returns 0, and it defines no other
 * behavior.
 */
package com.obsatro.ehouse.personal;

import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;

/**
 * 服务申请-售后申请
 */

public class SubscribeAftermarketActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected int getLayout() {
        return 0;
    }





}
