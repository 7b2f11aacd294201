/*
 * Indeterminate ProgressBar that reads a color from its XML attributes, falling back to a color
 * resource. It applies that color to a ChasingDots drawable when one is passed to
 * setIndeterminateDrawable. The color is read once in the constructor, and this class has no
 * setter for it.
 */
package com.obsatro.ehouse.wiget.spinkit;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.spinkit.style.ChasingDots;

/**
 * 加载动画视图：一个不确定进度的 ProgressBar，绘制设置给它的动画 Drawable。
 * 动画随视图显示/隐藏、attach/detach 由 ProgressBar 自己开始和停止。
 */
public class SpinKitView extends ProgressBar {

    private int mColor;

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpinKitView);
        mColor = a.getColor(R.styleable.SpinKitView_SpinKit_Color,
                ContextCompat.getColor(context, R.color.spin_kit_color));
        // Recycled right after reading, since TypedArray instances are pooled.
        a.recycle();
        setIndeterminate(true);
    }

    /**
     * 设置动画样式，动画用本视图的颜色绘制
     */
    public void setIndeterminateDrawable(ChasingDots d) {
        // This overloads rather than overrides the Drawable setter, so only calls whose argument
        // has the static type ChasingDots get the color. A plain Drawable reference or one set
        // from XML reaches ProgressBar's method unchanged.
        d.setColor(mColor);
        super.setIndeterminateDrawable(d);
    }
}
