// Stand-in for Flipboard's bottomsheet (not served by any registry here): only the members eHouse calls.
package com.flipboard.bottomsheet;

public interface OnSheetDismissedListener {

    void onDismissed(BottomSheetLayout bottomSheetLayout);
}
