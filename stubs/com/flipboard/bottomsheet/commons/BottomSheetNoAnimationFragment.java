// Stand-in for Flipboard's bottomsheet commons (not served by any registry here): only the members eHouse calls.
// The sheet fragment that shows without animation; the stand-in's sheets never animate, so it is
// a BottomSheetFragment as it is.
package com.flipboard.bottomsheet.commons;

public class BottomSheetNoAnimationFragment extends BottomSheetFragment {
}
