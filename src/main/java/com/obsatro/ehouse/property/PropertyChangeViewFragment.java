/*
 * Shows a bottom sheet offering four property categories and a cancel option. A tap posts a
 * PropertyLikeEvent on the default EventBus instead of calling the host directly. A category tap
 * carries the change-view type and a code string, while cancel carries the dismiss type with empty
 * data. The sheet never closes itself; PropertyLikeActivity closes it when the event arrives.
 */
package com.obsatro.ehouse.property;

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

public class PropertyChangeViewFragment extends BottomSheetNoAnimationFragment {


    private Unbinder mUnbinder;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_property_view, container, false);
        // The binder is kept so views and click handlers can be released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tv_safety, R.id.tv_clean, R.id.tv_service, R.id.tv_equipment, R.id.tv_cancel})
    public void onClick(View view){
        // The codes are not in button order: service sends "4" and equipment sends "3", and the
        // receiver maps each code to its page.
        switch (view.getId()){
            case R.id.tv_safety:
                EventBus.getDefault().post(new PropertyLikeEvent(PropertyLikeEvent.TYPE_CHANG_VIEW, "1"));
                break;
            case R.id.tv_clean:
                EventBus.getDefault().post(new PropertyLikeEvent(PropertyLikeEvent.TYPE_CHANG_VIEW, "2"));
                break;
            case R.id.tv_service:
                EventBus.getDefault().post(new PropertyLikeEvent(PropertyLikeEvent.TYPE_CHANG_VIEW, "4"));
                break;
            case R.id.tv_equipment:
                EventBus.getDefault().post(new PropertyLikeEvent(PropertyLikeEvent.TYPE_CHANG_VIEW, "3"));
                break;
            case R.id.tv_cancel:
                EventBus.getDefault().post(new PropertyLikeEvent(PropertyLikeEvent.TYPE_DISMISS_DIALOG, ""));
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binder is null if onCreateView never ran, and unbinding is skipped in that case.
        if (mUnbinder != null){
            mUnbinder.unbind();
        }

    }
}
