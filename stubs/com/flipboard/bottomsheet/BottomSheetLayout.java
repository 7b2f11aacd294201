// Stand-in for Flipboard's bottomsheet (not served by any registry here): only the members eHouse calls.
// A FrameLayout holding the screen's content; showWithSheetView puts a sheet at its bottom over the
// content (with a dimmed cover: touching it dismisses the sheet). dismissSheet takes the sheet away
// and calls every OnSheetDismissedListener added and not yet removed. No animations,
// no half-open (peek) state.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetLayout extends FrameLayout {

    private static final int DIM_COLOR = Color.argb(0x80, 0, 0, 0);

    private final List<OnSheetDismissedListener> onSheetDismissedListeners = new ArrayList<>();
    private View sheetView;
    private View dimView;

    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 在内容上方、底部显示 sheetView（已有弹出的先收起）
     */
    public void showWithSheetView(View sheetView) {
        if (this.sheetView != null) {
            dismissSheet();
        }
        dimView = new View(getContext());
        dimView.setBackgroundColor(DIM_COLOR);
        dimView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSheet();
            }
        });
        addView(dimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LayoutParams params = sheetView.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) sheetView.getLayoutParams()
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(sheetView, params);
        this.sheetView = sheetView;
    }

    /**
     * 收起弹出的 sheet，然后通知监听者
     */
    public void dismissSheet() {
        if (sheetView == null) {
            return;
        }
        // The sheet goes and the listeners run at once. The library calls its dismiss listeners
        // only when the dismiss animation ends.
        removeView(sheetView);
        removeView(dimView);
        sheetView = null;
        dimView = null;
        List<OnSheetDismissedListener> listeners = new ArrayList<>(onSheetDismissedListeners);
        for (OnSheetDismissedListener listener : listeners) {
            listener.onDismissed(this);
        }
    }

    public void addOnSheetDismissedListener(OnSheetDismissedListener listener) {
        onSheetDismissedListeners.add(listener);
    }

    public void removeOnSheetDismissedListener(OnSheetDismissedListener listener) {
        onSheetDismissedListeners.remove(listener);
    }

    /**
     * 收起时先停在半展开状态：本替身没有半展开状态，收起总是直接隐藏
     */
    public void setPeekOnDismiss(boolean peekOnDismiss) {
    }
}
