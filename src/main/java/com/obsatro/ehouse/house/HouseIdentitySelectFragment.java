/*
 * Implements a bottom sheet offering owner, family, renter or cancel. Each tap posts a
 * HouseIdentitySelectEvent on the default EventBus instead of returning a value, so the choice
 * only arrives if a subscriber such as HouseIdentityFragment is registered.
 */
package com.obsatro.ehouse.house;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flipboard.bottomsheet.commons.BottomSheetNoAnimationFragment;
import com.obsatro.ehouse.R;

import org.greenrobot.eventbus.EventBus;

public class HouseIdentitySelectFragment extends BottomSheetNoAnimationFragment {

    private Unbinder mUnbinder;

    /**
     * Takes no arguments, so every sheet is identical and carries no state.
     */
    public static HouseIdentitySelectFragment getFragment() {
        HouseIdentitySelectFragment pickerFragment = new HouseIdentitySelectFragment();
        return pickerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_identity_select, container, false);
        // The binder is kept so onDestroyView can release the click bindings.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tv_owner, R.id.tv_family, R.id.tv_renter, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_owner:
                EventBus.getDefault().post(new HouseIdentitySelectEvent("1"));
                break;
            case R.id.tv_family:
                EventBus.getDefault().post(new HouseIdentitySelectEvent("2"));
                break;
            case R.id.tv_renter:
                EventBus.getDefault().post(new HouseIdentitySelectEvent("3"));
                break;
            case R.id.tv_cancel:
                // Cancel still posts an event with an empty code, so the subscriber can dismiss
                // the sheet the same way it does for a real choice.
                EventBus.getDefault().post(new HouseIdentitySelectEvent(""));
                break;
        }
    }


    @Override
    public void onDestroyView() {
        // Unbinds only if onCreateView ran and produced a binder.
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
