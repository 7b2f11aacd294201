/*
 * Shows the user agreement page, whose content is the fragment_agreement layout returned to
 * BaseFragment; onViewCreated only defers to the superclass.
 */
package com.obsatro.ehouse.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;

/**
 * 用户协议页面
 */
public class AgreementFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agreement;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
