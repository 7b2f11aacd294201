/*
 * Supplies a RecyclerView item animator that slides added rows in from the right and removed rows
 * out to the right, leaving moves and changes to DefaultItemAnimator. animateRemove and animateAdd
 * queue holders in this class's own lists. runPendingAnimations then starts the parent's moves and
 * changes, then the removals, then the additions, which are delayed until the longest of the other
 * pending kinds has run. endAnimation, endAnimations and isRunning merge these lists with the
 * parent's state, so RecyclerView sees a single animator.
 */
package com.obsatro.ehouse.util;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

/**
 * RecyclerView 的条目动画
 */
public class RecycleViewAnimatorUtil {

    /**
     * 新增的条目从右边滑入，删除的条目向右滑出（移动、内容变化同默认动画）
     */
    public static RecyclerView.ItemAnimator getSlideInRightAnimator() {
        // Returns a new instance on each call, since the animator keeps queues of view holders for
        // the list it animates.
        return new SlideInRightAnimator();
    }

    private static class SlideInRightAnimator extends DefaultItemAnimator {
        /**
         * Removals and additions queued since the last runPendingAnimations; the parent never sees
         * them because animateRemove and animateAdd do not call super.
         */
        private final ArrayList<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();
        private final ArrayList<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
        /** 等删除、移动做完再开始的新增 */
        private final ArrayList<ArrayList<RecyclerView.ViewHolder>> mAdditionsList = new ArrayList<>();
        /**
         * Holders whose slide is in progress. An entry is taken out once, either by its end
         * listener or by endAnimation, and whichever removes it dispatches the finished event.
         */
        private final ArrayList<RecyclerView.ViewHolder> mRunningRemovals = new ArrayList<>();
        private final ArrayList<RecyclerView.ViewHolder> mRunningAdditions = new ArrayList<>();
        /**
         * Set when the parent accepted a move or change since the last run, so the additions know
         * to wait for it.
         */
        private boolean mMovesPending;
        private boolean mChangesPending;

        @Override
        public boolean animateRemove(RecyclerView.ViewHolder holder) {
            endAnimation(holder);
            mPendingRemovals.add(holder);
            return true;
        }

        @Override
        public boolean animateAdd(RecyclerView.ViewHolder holder) {
            endAnimation(holder);
            // Parks the item one root-view width to the right, off screen; animateAddImpl later
            // slides it back to 0.
            ViewCompat.setTranslationX(holder.itemView, holder.itemView.getRootView().getWidth());
            mPendingAdditions.add(holder);
            return true;
        }

        @Override
        public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            // The parent returns false when no animation is needed, such as a move whose start and
            // end are the same; only true results count as pending.
            boolean pending = super.animateMove(holder, fromX, fromY, toX, toY);
            mMovesPending |= pending;
            return pending;
        }

        @Override
        public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                     int fromX, int fromY, int toX, int toY) {
            boolean pending = super.animateChange(oldHolder, newHolder, fromX, fromY, toX, toY);
            mChangesPending |= pending;
            return pending;
        }

        @Override
        public void runPendingAnimations() {
            // The flags are copied and reset before anything starts, so requests made during this
            // run count toward the next one.
            final boolean removalsPending = !mPendingRemovals.isEmpty();
            final boolean movesPending = mMovesPending;
            final boolean changesPending = mChangesPending;
            mMovesPending = false;
            mChangesPending = false;
            // 移动、内容变化
            super.runPendingAnimations();
            // 删除
            for (RecyclerView.ViewHolder holder : mPendingRemovals) {
                animateRemoveImpl(holder);
            }
            mPendingRemovals.clear();
            // 新增：等删除、移动做完
            if (!mPendingAdditions.isEmpty()) {
                // The additions are copied into a batch so later calls can queue new ones; the
                // batch stays in mAdditionsList until it starts or endAnimation empties it.
                final ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>(mPendingAdditions);
                mAdditionsList.add(additions);
                mPendingAdditions.clear();
                Runnable adder = new Runnable() {
                    @Override
                    public void run() {
                        // This remove fails when endAnimation has already emptied and dropped the
                        // batch, and then nothing starts. If items were ended one by one, the rest
                        // of the batch still slides in.
                        if (mAdditionsList.remove(additions)) {
                            for (RecyclerView.ViewHolder holder : additions) {
                                animateAddImpl(holder);
                            }
                        }
                    }
                };
                if (removalsPending || movesPending || changesPending) {
                    // The delay is that of the longest pending kind: with a remove duration of
                    // 120, a move duration of 250 and no changes, the additions start after 250
                    // ms.
                    long delay = Math.max(removalsPending ? getRemoveDuration() : 0,
                            Math.max(movesPending ? getMoveDuration() : 0, changesPending ? getChangeDuration() : 0));
                    ViewCompat.postOnAnimationDelayed(additions.get(0).itemView, adder, delay);
                } else {
                    adder.run();
                }
            }
        }

        private void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
            final View view = holder.itemView;
            final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
            mRunningRemovals.add(holder);
            animation.translationX(view.getRootView().getWidth()).setDuration(getRemoveDuration())
                    .setListener(new ViewPropertyAnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(View view) {
                            dispatchRemoveStarting(holder);
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            animation.setListener(null);
                            // Translation is reset so the view, once recycled, does not show up
                            // shifted to the right.
                            ViewCompat.setTranslationX(view, 0);
                            // Dispatches only if endAnimation has not already taken the holder out
                            // and reported it.
                            if (mRunningRemovals.remove(holder)) {
                                dispatchRemoveFinished(holder);
                            }
                            finishIfDone();
                        }
                    }).start();
        }

        private void animateAddImpl(final RecyclerView.ViewHolder holder) {
            final View view = holder.itemView;
            final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
            mRunningAdditions.add(holder);
            animation.translationX(0).setDuration(getAddDuration())
                    .setListener(new ViewPropertyAnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(View view) {
                            dispatchAddStarting(holder);
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            animation.setListener(null);
                            ViewCompat.setTranslationX(view, 0);
                            if (mRunningAdditions.remove(holder)) {
                                dispatchAddFinished(holder);
                            }
                            finishIfDone();
                        }
                    }).start();
        }

        private void finishIfDone() {
            if (!isRunning()) {
                dispatchAnimationsFinished();
            }
        }

        @Override
        public void endAnimation(RecyclerView.ViewHolder item) {
            final View view = item.itemView;
            // 在跑的动画取消时由监听结束
            ViewCompat.animate(view).cancel();
            // The single | evaluates both removes, so the holder leaves the pending list and the
            // running list in one pass.
            if (mPendingRemovals.remove(item) | mRunningRemovals.remove(item)) {
                ViewCompat.animate(view).setListener(null);
                ViewCompat.setTranslationX(view, 0);
                dispatchRemoveFinished(item);
            }
            boolean addEnded = mPendingAdditions.remove(item) | mRunningAdditions.remove(item);
            // Walks backwards so that dropping an emptied batch does not shift the batches still
            // to be checked.
            for (int i = mAdditionsList.size() - 1; i >= 0; i--) {
                ArrayList<RecyclerView.ViewHolder> additions = mAdditionsList.get(i);
                if (additions.remove(item)) {
                    addEnded = true;
                    if (additions.isEmpty()) {
                        mAdditionsList.remove(i);
                    }
                }
            }
            if (addEnded) {
                ViewCompat.animate(view).setListener(null);
                ViewCompat.setTranslationX(view, 0);
                dispatchAddFinished(item);
            }
            super.endAnimation(item);
        }

        @Override
        public void endAnimations() {
            final boolean ownRunning = !mPendingRemovals.isEmpty() || !mRunningRemovals.isEmpty()
                    || !mPendingAdditions.isEmpty() || !mRunningAdditions.isEmpty() || !mAdditionsList.isEmpty();
            // A snapshot is iterated because endAnimation removes from these very lists.
            ArrayList<RecyclerView.ViewHolder> holders = new ArrayList<>(mPendingRemovals);
            holders.addAll(mRunningRemovals);
            holders.addAll(mPendingAdditions);
            holders.addAll(mRunningAdditions);
            for (ArrayList<RecyclerView.ViewHolder> additions : mAdditionsList) {
                holders.addAll(additions);
            }
            for (RecyclerView.ViewHolder holder : holders) {
                endAnimation(holder);
            }
            super.endAnimations();
            // ownRunning was read before everything was ended; if this class had work, it reports
            // the final finished event itself once nothing remains.
            if (ownRunning && !isRunning()) {
                dispatchAnimationsFinished();
            }
        }

        @Override
        public boolean isRunning() {
            // Busy while the parent is, or while any holder sits in a queue, a running slide or a
            // delayed batch.
            return super.isRunning() || !mPendingRemovals.isEmpty() || !mRunningRemovals.isEmpty()
                    || !mPendingAdditions.isEmpty() || !mRunningAdditions.isEmpty() || !mAdditionsList.isEmpty();
        }
    }
}
