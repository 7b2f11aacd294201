/*
 * Vertical LinearLayout that wraps one subclass-created view between a header and a footer hidden
 * by negative padding, and turns vertical drags into scrolls of the whole layout.
 * onInterceptTouchEvent takes a gesture once it moves past the touch slop toward an edge that the
 * mode allows and the inner view can no longer scroll toward. onTouchEvent then maps finger travel
 * to scrollY and drives the four states: reset, pull, release and refreshing. Releasing past the
 * loading height with a listener set starts a refresh, and onRefreshComplete animates back to 0.
 * All scroll animations share one ValueAnimator field, so a new drag or scroll cancels the running
 * one.
 */
package com.obsatro.ehouse.wiget.pulltorefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obsatro.ehouse.R;

/**
 * 下拉刷新 / 上拉加载控件的基类。
 * 竖直的 LinearLayout：顶部是刷新头，中间是可刷新的 View（{@link #getRefreshableView()}），底部是加载尾；
 * 头和尾用负的 padding 藏在控件外，拉动时滚动整个控件把它们露出来。
 * 可拉的方向由 {@link Mode} 决定，松手时拉过头（尾）的高度就开始刷新并回调 {@link OnRefreshListener2}，
 * 刷新结束调用 {@link #onRefreshComplete()} 收回。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** 手指移动距离与控件滚动距离之比 */
    private static final float FRICTION = 2.0f;
    private static final int SMOOTH_SCROLL_DURATION_MS = 200;

    /**
     * States in order of drag progress; only setState assigns mState.
     */
    private static final int STATE_RESET = 0;
    private static final int STATE_PULL_TO_REFRESH = 1;
    private static final int STATE_RELEASE_TO_REFRESH = 2;
    private static final int STATE_REFRESHING = 3;

    private final T mRefreshableView;
    private final LoadingLayout mHeaderLayout;
    private final LoadingLayout mFooterLayout;
    /**
     * Minimum travel before a move counts as a drag, taken from the system's scaled touch slop.
     */
    private final int mTouchSlop;
    /** 头、尾的高度 */
    private final int mLoadingHeight;

    /**
     * By default only the header can be pulled.
     */
    private Mode mMode = Mode.PULL_FROM_START;
    private int mState = STATE_RESET;
    /** 当前（或最近一次）是否是从顶部下拉 */
    private boolean mPullFromStart = true;
    /**
     * True while a gesture is being turned into layout scrolling; it is cleared on up, cancel,
     * down and reset.
     */
    private boolean mIsBeingDragged = false;
    /**
     * Reference position for slop checks; during interception it moves only when a vertical move
     * cannot start a drag.
     */
    private float mLastMotionX, mLastMotionY;
    /**
     * Y where the current drag started; pullEvent measures travel from here.
     */
    private float mInitialMotionY;

    private OnRefreshListener2<T> mOnRefreshListener2;
    /**
     * The running scroll animation, or null; it is cleared on cancel and when the animation ends.
     */
    private ValueAnimator mScrollAnimator;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Header and footer both have this height, and pulling farther than it arms the refresh.
        mLoadingHeight = getResources().getDimensionPixelSize(R.dimen.pull_to_refresh_loading_height);
        mHeaderLayout = new LoadingLayout(context, R.string.pull_to_refresh_pull_label,
                R.string.pull_to_refresh_release_label, R.string.pull_to_refresh_refreshing_label);
        mFooterLayout = new LoadingLayout(context, R.string.pull_to_refresh_from_bottom_pull_label,
                R.string.pull_to_refresh_from_bottom_release_label, R.string.pull_to_refresh_from_bottom_refreshing_label);
        // Called from this constructor, so a subclass's own fields are not yet set when
        // createRefreshableView runs.
        mRefreshableView = createRefreshableView(context);

        // addViewInternal bypasses the overridden addView, which would otherwise redirect these
        // three views into the refreshable view.
        addViewInternal(mHeaderLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingHeight));
        // Zero height with weight 1 lets the refreshable view take all the space left between
        // header and footer.
        addViewInternal(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        addViewInternal(mFooterLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingHeight));
        // 头、尾藏在控件的上下边之外
        setPadding(0, -mLoadingHeight, 0, -mLoadingHeight);
    }

    /**
     * 创建被包裹的、可刷新的 View
     */
    protected abstract T createRefreshableView(Context context);

    /**
     * 布局里写在本控件下的子 View 加到可刷新的 View 里
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Inflation sends child tags here; a refreshable view that is not a ViewGroup makes such
        // layouts throw.
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    private void addViewInternal(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        // Read on each touch event and again before calling the listener, so DISABLED also stops
        // the callback of a refresh whose scroll-in is still running.
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    public final boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    /**
     * 代码触发下拉刷新：显示刷新头并回调 onPullDownToRefresh
     *
     * @param doScroll 是否滚动出刷新头
     */
    public final void setRefreshing(boolean doScroll) {
        // Ignored while already refreshing; it always uses the header, so it cannot trigger a
        // pull-up.
        if (!isRefreshing()) {
            mPullFromStart = true;
            // With doScroll false, the listener is called at once and the scroll position is left
            // unchanged.
            setState(STATE_REFRESHING, doScroll);
        }
    }

    /**
     * 刷新结束，收回头（尾）
     */
    public final void onRefreshComplete() {
        // Only a refreshing view is reset; in any other state this call does nothing.
        if (isRefreshing()) {
            setState(STATE_RESET, false);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED) {
            return false;
        }
        final int action = event.getActionMasked();
        // Up or cancel ends any drag seen so far and leaves the event to the child.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        // Once a drag has started, later events go straight to onTouchEvent.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // 刷新中吃掉滑动
                if (isRefreshing()) {
                    return true;
                }
                final float x = event.getX(), y = event.getY();
                // diff is measured from the kept reference, so small moves add up until they pass
                // the slop.
                final float diff = y - mLastMotionY;
                final float absDiff = Math.abs(diff);
                // Only a mainly vertical move past the slop is judged; for example, with a slop of
                // 8, dy 10 and dx 4 counts, but dy 10 and dx 12 does not.
                if (absDiff > mTouchSlop && absDiff > Math.abs(x - mLastMotionX)) {
                    if (diff >= 1f && canPullFromStart() && isReadyForPullStart()) {
                        startDrag(x, y, true);
                    } else if (diff <= -1f && canPullFromEnd() && isReadyForPullEnd()) {
                        startDrag(x, y, false);
                    } else {
                        // A vertical move that cannot start a drag resets the reference, so the
                        // slop must be crossed again from here.
                        mLastMotionX = x;
                        mLastMotionY = y;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                mLastMotionX = event.getX();
                mLastMotionY = mInitialMotionY = event.getY();
                mIsBeingDragged = false;
                break;
            }
        }
        // Returning true makes this layout take the rest of the gesture from the child and handle
        // it in onTouchEvent.
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED) {
            return false;
        }
        // Touches are consumed while refreshing, so the layout cannot be dragged until
        // onRefreshComplete.
        if (isRefreshing()) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Claims the gesture from DOWN only when an allowed edge is already reached, so
                // that later moves arrive here.
                if (canPullFromStart() && isReadyForPullStart() || canPullFromEnd() && isReadyForPullEnd()) {
                    mLastMotionX = event.getX();
                    mLastMotionY = mInitialMotionY = event.getY();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                final float x = event.getX(), y = event.getY();
                final float diff = y - mLastMotionY;
                // Unlike the intercept path, this check does not compare against horizontal
                // movement.
                if (Math.abs(diff) > mTouchSlop) {
                    if (diff > 0 && canPullFromStart() && isReadyForPullStart()) {
                        startDrag(x, y, true);
                        return true;
                    } else if (diff < 0 && canPullFromEnd() && isReadyForPullEnd()) {
                        startDrag(x, y, false);
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // A refresh starts only past the loading height and with a listener set;
                    // otherwise the layout springs back.
                    if (mState == STATE_RELEASE_TO_REFRESH && mOnRefreshListener2 != null) {
                        setState(STATE_REFRESHING, true);
                    } else {
                        setState(STATE_RESET, false);
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    private void startDrag(float x, float y, boolean fromStart) {
        // Stops a running scroll animation so it cannot fight the new drag or run its pending
        // callback.
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
            mScrollAnimator = null;
        }
        mLastMotionX = x;
        // Travel is counted from this point, so the slop distance already moved is not added to
        // the scroll.
        mLastMotionY = mInitialMotionY = y;
        mPullFromStart = fromStart;
        mIsBeingDragged = true;
    }

    /**
     * 按手指移动距离滚动控件，并更新头（尾）的提示
     */
    private void pullEvent() {
        // Positive distance means the finger moved up. Pulling down 300 px from the header side
        // gives distance -300 and scrollY -150 with FRICTION 2. Movement in the other direction is
        // clamped to 0, so the layout cannot scroll past its rest position.
        final float distance = mInitialMotionY - mLastMotionY;
        final int newScrollValue = mPullFromStart
                ? Math.round(Math.min(distance, 0) / FRICTION)
                : Math.round(Math.max(distance, 0) / FRICTION);
        scrollTo(0, newScrollValue);
        // For example, with a loading height of 100, scrollY -150 gives release-to-refresh and -80
        // gives pull-to-refresh.
        if (newScrollValue != 0) {
            // 拉过头（尾）的高度：松手即刷新
            final int state = Math.abs(newScrollValue) > mLoadingHeight ? STATE_RELEASE_TO_REFRESH : STATE_PULL_TO_REFRESH;
            // setState runs only on a change, so the label is not set again on every move.
            if (mState != state) {
                setState(state, false);
            }
        }
    }

    private void setState(int state, boolean doScroll) {
        mState = state;
        // Direction comes from the last drag or from setRefreshing, so it must be set before a
        // state is entered.
        final LoadingLayout current = mPullFromStart ? mHeaderLayout : mFooterLayout;
        switch (state) {
            case STATE_RESET:
                // Reset clears both ends because either may have been shown, then springs back to
                // 0.
                mIsBeingDragged = false;
                mHeaderLayout.reset();
                mFooterLayout.reset();
                smoothScrollTo(0, null);
                break;
            case STATE_PULL_TO_REFRESH:
                current.pullToRefresh();
                break;
            case STATE_RELEASE_TO_REFRESH:
                current.releaseToRefresh();
                break;
            case STATE_REFRESHING:
                current.refreshing();
                // The listener runs only after the scroll reaches the header or footer height. If
                // the animation is cancelled first, by a new drag or another scroll, the listener
                // is not called.
                if (doScroll && mMode != Mode.DISABLED) {
                    smoothScrollTo(mPullFromStart ? -mLoadingHeight : mLoadingHeight, new Runnable() {
                        @Override
                        public void run() {
                            callRefreshListener();
                        }
                    });
                } else {
                    callRefreshListener();
                }
                break;
        }
    }

    private void callRefreshListener() {
        if (mOnRefreshListener2 == null || mMode == Mode.DISABLED) {
            return;
        }
        if (mPullFromStart) {
            mOnRefreshListener2.onPullDownToRefresh(this);
        } else {
            mOnRefreshListener2.onPullUpToRefresh(this);
        }
    }

    /**
     * 平滑滚动到 scrollValue，滚完（未被打断）时执行 onFinished
     */
    private void smoothScrollTo(int scrollValue, final Runnable onFinished) {
        // Only one animation runs at a time, and cancelling the old one suppresses its onFinished.
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
            mScrollAnimator = null;
        }
        final int oldScrollValue = getScrollY();
        // When the layout is already there, onFinished runs synchronously, as with
        // setRefreshing(true) while scrollY already equals -height.
        if (oldScrollValue == scrollValue) {
            if (onFinished != null) {
                onFinished.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(oldScrollValue, scrollValue);
        animator.setDuration(SMOOTH_SCROLL_DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the field only if it still points at this animation.
                if (mScrollAnimator == animation) {
                    mScrollAnimator = null;
                }
                // onAnimationEnd also fires after a cancel, so the flag keeps a cancelled scroll
                // from running onFinished.
                if (!mCanceled && onFinished != null) {
                    onFinished.run();
                }
            }
        });
        mScrollAnimator = animator;
        animator.start();
    }

    private boolean canPullFromStart() {
        return mMode == Mode.PULL_FROM_START || mMode == Mode.BOTH;
    }

    private boolean canPullFromEnd() {
        // Pulling from the end is allowed only in BOTH.
        return mMode == Mode.BOTH;
    }

    /**
     * 可刷新的 View 已在顶部
     */
    protected boolean isReadyForPullStart() {
        // Direction -1 asks whether the view can still scroll up; false means its top is showing.
        return !ViewCompat.canScrollVertically(mRefreshableView, -1);
    }

    /**
     * 可刷新的 View 已在底部
     */
    protected boolean isReadyForPullEnd() {
        return !ViewCompat.canScrollVertically(mRefreshableView, 1);
    }

    /**
     * 可拉动的方向
     */
    public enum Mode {
        /** 不能拉动 */
        DISABLED,
        /** 只能从顶部下拉刷新 */
        PULL_FROM_START,
        /** 下拉刷新和上拉加载都可以 */
        BOTH
    }

    /**
     * 下拉刷新、上拉加载的回调
     */
    public interface OnRefreshListener2<V extends View> {

        /**
         * Called for a header refresh, after its scroll-in finishes when the refresh is animated.
         */
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        /**
         * Called for a footer refresh, which can only happen in Mode.BOTH.
         */
        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * 刷新头（尾）：转圈 + 提示文字
     */
    private static class LoadingLayout extends LinearLayout {
        private final ProgressBar mProgressBar;
        private final TextView mTextView;
        private final int mPullLabel;
        private final int mReleaseLabel;
        private final int mRefreshingLabel;

        LoadingLayout(Context context, int pullLabel, int releaseLabel, int refreshingLabel) {
            super(context);
            mPullLabel = pullLabel;
            mReleaseLabel = releaseLabel;
            mRefreshingLabel = refreshingLabel;
            setOrientation(LinearLayout.HORIZONTAL);
            setGravity(Gravity.CENTER);

            final int progressSize = getResources().getDimensionPixelSize(R.dimen.pull_to_refresh_progress_size);
            mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            mProgressBar.setVisibility(View.GONE);
            LayoutParams progressParams = new LayoutParams(progressSize, progressSize);
            progressParams.rightMargin = progressSize / 2;
            addView(mProgressBar, progressParams);

            mTextView = new TextView(context);
            mTextView.setTextColor(getResources().getColor(R.color.pull_to_refresh_text));
            mTextView.setTextSize(14);
            addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            reset();
        }

        void reset() {
            mProgressBar.setVisibility(View.GONE);
            mTextView.setText(mPullLabel);
        }

        void pullToRefresh() {
            // The spinner is left as it is; only refreshing shows it and only reset hides it.
            mTextView.setText(mPullLabel);
        }

        void releaseToRefresh() {
            mTextView.setText(mReleaseLabel);
        }

        void refreshing() {
            mProgressBar.setVisibility(View.VISIBLE);
            mTextView.setText(mRefreshingLabel);
        }
    }
}
