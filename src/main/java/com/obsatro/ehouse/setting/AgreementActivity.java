/*
 * Hosts the user agreement screen: it supplies its layout and places an AgreementFragment in the
 * fragment container.
 */
package com.obsatro.ehouse.setting;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;

/**
 * 用户协议
 */
public class AgreementActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgreementFragment newsFragment = new AgreementFragment();
        // The fragment is added only on first creation; on recreation the restored fragment is
        // already in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, newsFragment);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement;
    }
}
