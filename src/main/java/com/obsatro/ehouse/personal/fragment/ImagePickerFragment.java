/*
 * A bottom sheet that offers gallery, camera or cancel for one photo slot. The choice is not
 * returned to a caller. Instead it is posted on the default EventBus as an ImagePickerEvent
 * carrying an action code and the slot index, for any subscriber to handle. getPickerFragment
 * stores the index in the arguments, and onCreateView reads it back, so the index survives
 * re-creation of the fragment. The ButterKnife binding made in onCreateView is released in
 * onDestroyView.
 */
package com.obsatro.ehouse.personal.fragment;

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
import com.obsatro.ehouse.personal.ImagePickerEvent;

import org.greenrobot.eventbus.EventBus;

public class ImagePickerFragment extends BottomSheetNoAnimationFragment {
    /**
     * The slot index that is sent back in every posted event.
     */
    private int photoIndex;
    private static final String KEY_INDEX = "key_index";
    private Unbinder mUnbinder;

    /**
     * Use this factory rather than the constructor, because onCreateView reads the index from the
     * arguments it sets.
     */
    public static ImagePickerFragment getPickerFragment(int photoIndex) {
        ImagePickerFragment fragment = new ImagePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, photoIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Read from the arguments rather than saved state, because the framework restores
        // arguments when it re-creates the fragment.
        photoIndex = bundle.getInt(KEY_INDEX);
        View view = inflater.inflate(R.layout.fragment_image_picker, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tv_gallery, R.id.tv_photo, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // 相册
            case R.id.tv_gallery:
                // The first argument is the action code a subscriber branches on: 0 here, 1 for
                // camera, 2 for cancel. None of the three cases dismisses the sheet itself.
                EventBus.getDefault().post(new ImagePickerEvent(0, photoIndex));
                break;
            // 相机
            case R.id.tv_photo:
                EventBus.getDefault().post(new ImagePickerEvent(1, photoIndex));
                break;
            // 取消
            case R.id.tv_cancel:
                EventBus.getDefault().post(new ImagePickerEvent(2, photoIndex));
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers onDestroyView being reached without a binding from onCreateView.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

}
