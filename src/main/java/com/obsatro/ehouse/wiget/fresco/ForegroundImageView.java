/*
 * Fresco image view that paints a foreground drawable over the image, colored only in the pressed
 * state. The foreground follows the view's size, drawable state and state jumps through the
 * standard View drawable hooks. It also registers the view as its callback, so its own
 * invalidations redraw the view.
 */
package com.obsatro.ehouse.wiget.fresco;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;

/**
 * 带前景的 Fresco 图片：在图片上面绘制一层前景，按下时显示半透明遮罩。
 */
public class ForegroundImageView extends SimpleDraweeView {

    private Drawable mForeground;

    public ForegroundImageView(Context context) {
        super(context);
        init(context);
    }

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ForegroundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // With a single pressed entry and no default entry, nothing is drawn outside the pressed
        // state.
        StateListDrawable foreground = new StateListDrawable();
        foreground.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable(ContextCompat.getColor(context, R.color.foreground_image_view_pressed)));
        mForeground = foreground;
        // setCallback together with verifyDrawable lets the drawable's invalidations reach this
        // view; the setState call below matches the view's current state.
        mForeground.setCallback(this);
        mForeground.setState(getDrawableState());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Covers the whole view, padding included.
        mForeground.setBounds(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after the image so it sits on top.
        mForeground.draw(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // mForeground is still null if this runs before init has assigned it.
        if (mForeground != null && mForeground.isStateful()) {
            mForeground.setState(getDrawableState());
            invalidate();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == mForeground;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (mForeground != null) {
            mForeground.jumpToCurrentState();
        }
    }
}
