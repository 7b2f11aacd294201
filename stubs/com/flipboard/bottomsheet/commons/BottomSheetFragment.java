// Stand-in for Flipboard's bottomsheet commons (not served by any registry here): only the members eHouse calls.
// A Fragment whose view is shown as the sheet of the BottomSheetLayout found by id in its activity;
// when that sheet is dismissed the fragment removes itself.
package com.flipboard.bottomsheet.commons;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.OnSheetDismissedListener;

public class BottomSheetFragment extends Fragment {

    private static final String KEY_BOTTOM_SHEET_LAYOUT_ID = "bottom_sheet_layout_id";

    private int bottomSheetLayoutId;

    /**
     * 加入 manager，并在 id 为 bottomSheetLayoutId 的 BottomSheetLayout 中弹出本 Fragment 的 View
     */
    public void show(FragmentManager manager, int bottomSheetLayoutId) {
        this.bottomSheetLayoutId = bottomSheetLayoutId;
        manager.beginTransaction().add(this, String.valueOf(bottomSheetLayoutId)).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            bottomSheetLayoutId = savedInstanceState.getInt(KEY_BOTTOM_SHEET_LAYOUT_ID);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BottomSheetLayout bottomSheetLayout = (BottomSheetLayout) getActivity().findViewById(bottomSheetLayoutId);
        bottomSheetLayout.showWithSheetView(getView());
        bottomSheetLayout.addOnSheetDismissedListener(new OnSheetDismissedListener() {
            @Override
            public void onDismissed(BottomSheetLayout bottomSheetLayout) {
                if (isAdded()) {
                    getFragmentManager().beginTransaction().remove(BottomSheetFragment.this).commitAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_BOTTOM_SHEET_LAYOUT_ID, bottomSheetLayoutId);
    }
}
