/*
 * Builds a scrolling page with a header above the content, and ties the action bar background's
 * alpha, plus an optional half-speed header shift, to the scroll offset. The fluent setters only
 * store resource ids and the parallax flag. createView inflates both layouts and routes scroll and
 * header-resize events to onNewScroll. initActionBar must come after createView, because
 * onNewScroll reads the header container; before initActionBar, scroll events only move the
 * header, since the drawable is still null. mLastScrollPosition lets a resize or a late
 * initActionBar recompute the alpha without a new scroll event.
 */
package com.obsatro.ehouse.wiget.fadingactionbar.extras;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * 渐变 ActionBar：页面由头部和内容组成，放在一个 ScrollView 里；
 * ActionBar 的背景一开始透明，随着滚动逐渐显现，头部滚出 ActionBar 时完全不透明。
 * <p>
 * 用法：先用 actionBarBackground / headerLayout / contentLayout / parallax 配置，
 * 再 {@link #createView(Context)} 得到页面视图，最后 {@link #initActionBar(AppCompatActivity)}。
 */
public class FadingActionBarHelper {

    private int mActionBarBackgroundResId;
    private int mHeaderLayoutResId;
    private int mContentLayoutResId;
    /**
     * Defaults to true, so the header shifts unless parallax(false) is called.
     */
    private boolean mUseParallax = true;

    private Drawable mActionBarBackgroundDrawable;
    private ActionBar mActionBar;
    private FrameLayout mHeaderContainer;
    /**
     * Most recent vertical scroll offset; it starts at 0.
     */
    private int mLastScrollPosition;

    public FadingActionBarHelper actionBarBackground(int drawableResId) {
        mActionBarBackgroundResId = drawableResId;
        return this;
    }

    public FadingActionBarHelper headerLayout(int layoutResId) {
        mHeaderLayoutResId = layoutResId;
        return this;
    }

    public FadingActionBarHelper contentLayout(int layoutResId) {
        mContentLayoutResId = layoutResId;
        return this;
    }

    /**
     * 头部是否以一半的速度滚动（视差效果）
     */
    public FadingActionBarHelper parallax(boolean value) {
        mUseParallax = value;
        return this;
    }

    public View createView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ScrollView scrollView = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                // t is the new vertical scroll offset in pixels.
                onNewScroll(t);
            }
        };
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);

        // The header is wrapped in a FrameLayout; onNewScroll translates and measures this
        // wrapper.
        mHeaderContainer = new FrameLayout(context);
        mHeaderContainer.addView(inflater.inflate(mHeaderLayoutResId, mHeaderContainer, false));
        container.addView(mHeaderContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with the parent but attachToRoot false gives the content root LinearLayout
        // params before it is added below the header.
        container.addView(inflater.inflate(mContentLayoutResId, container, false));

        scrollView.addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // 头部高度变化后按当前滚动位置重新计算透明度
                if (bottom - top != oldBottom - oldTop) {
                    // Until the header is first laid out its height is 0, so any earlier alpha
                    // came from the headerHeight <= 0 case; this recomputes it with the real
                    // height.
                    onNewScroll(mLastScrollPosition);
                }
            }
        });
        return scrollView;
    }

    public void initActionBar(AppCompatActivity activity) {
        mActionBar = activity.getSupportActionBar();
        // mutate gives this drawable its own state, so changing its alpha does not affect other
        // drawables loaded from the same resource.
        mActionBarBackgroundDrawable = ContextCompat.getDrawable(activity, mActionBarBackgroundResId).mutate();
        mActionBar.setBackgroundDrawable(mActionBarBackgroundDrawable);
        // Applies the current offset right away, so at the top the bar starts fully transparent.
        onNewScroll(mLastScrollPosition);
    }

    private void onNewScroll(int scrollPosition) {
        mLastScrollPosition = scrollPosition;
        if (mUseParallax) {
            // Shifting the header down by half the offset makes it move up at half the scroll
            // speed.
            mHeaderContainer.setTranslationY(scrollPosition / 2f);
        }
        if (mActionBarBackgroundDrawable == null) {
            return;
        }
        // The fade-in distance is the header height minus the bar height. For example, a 600 px
        // header and a 150 px bar give 450; an offset of 225 gives a ratio of 0.5 and an alpha of
        // 127.
        int headerHeight = mHeaderContainer.getHeight() - mActionBar.getHeight();
        // A header no taller than the bar jumps from transparent at offset 0 to opaque once
        // scrolled; negative offsets clamp to 0.
        float ratio = headerHeight <= 0 ? (scrollPosition > 0 ? 1f : 0f)
                : (float) Math.min(Math.max(scrollPosition, 0), headerHeight) / headerHeight;
        mActionBarBackgroundDrawable.setAlpha((int) (ratio * 255));
    }
}
