/*
 * Places the adapter's views on a rotating sphere. setAdapter gives each view a point on the unit
 * sphere and a colour set by its popularity. onLayout centres all children, and place turns the
 * points into translation, scale and alpha and re-sorts the drawing order by depth. While the view
 * is attached, a main-thread runnable calls rotate each frame; rotate turns the points and calls
 * place again. The coordinate arrays and mDrawingOrder are indexed by child position as set up in
 * setAdapter.
 */
package com.obsatro.ehouse.wiget.cloudtag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.obsatro.ehouse.R;

/**
 * 标签云：把适配器的标签视图均匀分布在一个球面上，球体缓慢自转，
 * 离观察者越近的标签越大、越不透明，并绘制在前面。
 */
public class TagCloudView extends ViewGroup {

    /** 每帧间隔 */
    private static final long FRAME_DELAY = 16;
    /** 每帧绕 Y 轴、X 轴转过的弧度 */
    private static final double STEP_Y = Math.toRadians(0.6);
    private static final double STEP_X = Math.toRadians(0.2);

    /** 每个标签在单位球面上的坐标 */
    private float[] mX = new float[0];
    private float[] mY = new float[0];
    private float[] mZ = new float[0];
    /**
     * Child indices sorted from farthest to nearest, kept between frames so each sort starts
     * almost in order.
     */
    private int[] mDrawingOrder = new int[0];

    private final int mLightColor;
    private final int mDarkColor;
    private final int mDefaultSize;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRotateRunnable = new Runnable() {
        @Override
        public void run() {
            rotate(STEP_X, STEP_Y);
            // Reposts itself, so rotation continues until the callbacks are removed on detach.
            mHandler.postDelayed(this, FRAME_DELAY);
        }
    };

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLightColor = ContextCompat.getColor(context, R.color.tag_cloud_light_color);
        mDarkColor = ContextCompat.getColor(context, R.color.tag_cloud_dark_color);
        mDefaultSize = getResources().getDimensionPixelSize(R.dimen.tag_cloud_default_size);
        // Needed so getChildDrawingOrder is used when drawing.
        setChildrenDrawingOrderEnabled(true);
    }

    public void setAdapter(TagsAdapter adapter) {
        removeAllViews();
        int count = adapter.getCount();
        mX = new float[count];
        mY = new float[count];
        mZ = new float[count];
        mDrawingOrder = new int[count];
        int minPopularity = Integer.MAX_VALUE;
        int maxPopularity = Integer.MIN_VALUE;
        for (int i = 0; i < count; i++) {
            int popularity = adapter.getPopularity(i);
            minPopularity = Math.min(minPopularity, popularity);
            maxPopularity = Math.max(maxPopularity, popularity);
        }
        for (int i = 0; i < count; i++) {
            // 球面上的均匀分布
            double phi = Math.acos(-1.0 + (2.0 * i + 1.0) / count);
            double theta = Math.sqrt(count * Math.PI) * phi;
            mX[i] = (float) (Math.cos(theta) * Math.sin(phi));
            mY[i] = (float) (Math.sin(theta) * Math.sin(phi));
            mZ[i] = (float) Math.cos(phi);
            mDrawingOrder[i] = i;

            View view = adapter.getView(getContext(), i, this);
            addView(view);
            // When all popularities are equal, percent is 1 and every tag gets the dark colour.
            float percent = maxPopularity == minPopularity ? 1f
                    : (float) (adapter.getPopularity(i) - minPopularity) / (maxPopularity - minPopularity);
            adapter.onThemeColorChanged(view, blend(mLightColor, mDarkColor, percent));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured at their natural size; this view falls back to the default size
        // dimension.
        int childSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        setMeasuredDimension(resolveSize(mDefaultSize, widthMeasureSpec), resolveSize(mDefaultSize, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int centerX = (r - l) / 2;
        int centerY = (b - t) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Every child is laid out at the centre, and its sphere position is applied as a
            // translation in place, so layout need not run each frame.
            child.layout(centerX - w / 2, centerY - h / 2, centerX - w / 2 + w, centerY - h / 2 + h);
        }
        place();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a repeated attach from running two loops.
        mHandler.removeCallbacks(mRotateRunnable);
        mHandler.postDelayed(mRotateRunnable, FRAME_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mRotateRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * 球体先绕 X 轴、再绕 Y 轴旋转
     */
    private void rotate(double angleX, double angleY) {
        float sinX = (float) Math.sin(angleX);
        float cosX = (float) Math.cos(angleX);
        float sinY = (float) Math.sin(angleY);
        float cosY = (float) Math.cos(angleY);
        for (int i = 0; i < mX.length; i++) {
            float y = mY[i] * cosX - mZ[i] * sinX;
            float z = mY[i] * sinX + mZ[i] * cosX;
            float x = mX[i] * cosY + z * sinY;
            // mZ is computed from the old mX before the next line overwrites mX; reversing the
            // order would skew the sphere.
            mZ[i] = -mX[i] * sinY + z * cosY;
            mX[i] = x;
            mY[i] = y;
        }
        place();
    }

    /**
     * 按球面坐标摆放标签：投影到平面，近大远小，远处半透明
     */
    private void place() {
        // Children added outside setAdapter have no coordinates and are skipped.
        int count = Math.min(getChildCount(), mX.length);
        float maxHalfWidth = 0;
        float maxHalfHeight = 0;
        for (int i = 0; i < count; i++) {
            maxHalfWidth = Math.max(maxHalfWidth, getChildAt(i).getMeasuredWidth() / 2f);
            maxHalfHeight = Math.max(maxHalfHeight, getChildAt(i).getMeasuredHeight() / 2f);
        }
        float radiusX = Math.max(0, getWidth() / 2f - maxHalfWidth);
        float radiusY = Math.max(0, getHeight() / 2f - maxHalfHeight);
        // Keeps a tag at the sphere's edge inside the view before scaling: 400x300 with the widest
        // tag 100 and the tallest 40 gives radii 150 and 130, so 130.
        float radius = Math.min(radiusX, radiusY);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // z 从 -1(最远) 到 1(最近)
            float depth = (mZ[i] + 1f) / 2f;
            // The nearest tags keep full size and opacity; the farthest drop to 0.6 scale and 0.3
            // alpha.
            float scale = 0.6f + 0.4f * depth;
            child.setTranslationX(mX[i] * radius);
            child.setTranslationY(mY[i] * radius);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(0.3f + 0.7f * depth);
        }
        sortDrawingOrder(count);
        invalidate();
    }

    private void sortDrawingOrder(int count) {
        // 由远及近绘制（插入排序，标签数量很少）
        for (int i = 1; i < count; i++) {
            int current = mDrawingOrder[i];
            int j = i - 1;
            // The strict comparison keeps equal depths in their current order.
            while (j >= 0 && mZ[mDrawingOrder[j]] > mZ[current]) {
                mDrawingOrder[j + 1] = mDrawingOrder[j];
                j--;
            }
            mDrawingOrder[j + 1] = current;
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Children beyond the arrays keep their natural order.
        return i < mDrawingOrder.length ? mDrawingOrder[i] : i;
    }

    private static int blend(int from, int to, float percent) {
        // Linear mix for each channel, truncated: red 200 to 100 at 0.5 gives 150.
        int a = (int) (((from >>> 24) & 0xFF) + (((to >>> 24) & 0xFF) - ((from >>> 24) & 0xFF)) * percent);
        int r = (int) (((from >> 16) & 0xFF) + (((to >> 16) & 0xFF) - ((from >> 16) & 0xFF)) * percent);
        int g = (int) (((from >> 8) & 0xFF) + (((to >> 8) & 0xFF) - ((from >> 8) & 0xFF)) * percent);
        int b = (int) ((from & 0xFF) + ((to & 0xFF) - (from & 0xFF)) * percent);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
