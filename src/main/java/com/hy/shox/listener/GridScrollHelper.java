/*
 * Scrolls a grid RecyclerView toward an adapter position, aligning it to the top edge where it
 * can: a jump when the item is at or above the first visible one, a direct scrollBy when visible,
 * and a deferred alignment when below. The deferred case sets pendingScroll and targetPosition for
 * the scroll callbacks, so this object must be registered as the RecyclerView's scroll listener.
 */
package com.hy.shox.listener;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public class GridScrollHelper extends RecyclerView.OnScrollListener {
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private int targetPosition;

    private boolean pendingScroll = false;

    public GridScrollHelper(RecyclerView recyclerView, GridLayoutManager layoutManager) {
        targetPosition = 0;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    public int getFirstVisiblePosition() {
        return layoutManager.findFirstVisibleItemPosition();
    }

    public void scrollToPosition(int n) {
        if (n < 0) return;
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        if (n <= firstPosition) {
            recyclerView.scrollToPosition(n);
        } else if (n <= lastPosition) {
            // Child indexes count from the first visible item, so with first 8 and target 11 the
            // fourth child's top offset, say 240 px, is scrolled by.
            int top = recyclerView.getChildAt(n - firstPosition).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            // The target is below the visible range: bring it into view first,
            // then align it to the top once the scroll has happened.
            recyclerView.scrollToPosition(n);
            targetPosition = n;
            pendingScroll = true;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
            pendingScroll = false;
            int n = targetPosition - layoutManager.findFirstVisibleItemPosition();
            if (n >= 0 && n < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(n).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Whichever callback sees pendingScroll first clears it, so the alignment runs once; the
        // range check skips it if the target is not among the laid-out children.
        if (pendingScroll) {
            pendingScroll = false;
            int n = targetPosition - layoutManager.findFirstVisibleItemPosition();
            if (n >= 0 && n < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(n).getTop();
                recyclerView.scrollBy(0, top);
            }
        }
    }

}
