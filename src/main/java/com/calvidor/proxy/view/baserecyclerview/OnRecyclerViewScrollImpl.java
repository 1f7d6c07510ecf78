/*
 * Scroll listener that records the last visible item after each scroll and tells its
 * ScrollListener callback when scrolling stops near the end of the list. onScrolled forwards every
 * scroll and updates lastVisiblePosition. onScrollStateChanged then uses that stored value, so the
 * end check reflects the last scroll seen. Linear, grid and staggered grid layout managers are
 * handled, and any other kind throws on the first scroll.
 */
package com.calvidor.proxy.view.baserecyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class OnRecyclerViewScrollImpl extends RecyclerView.OnScrollListener {
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * Detected on the first onScrolled call and kept afterwards, even if the layout manager is
     * later replaced.
     */
    public LAYOUT_MANAGER_TYPE layoutManagerType;
    public int lastVisiblePosition;
    public int[] spanLastPositions;
    public ScrollListener callback;

    /**
     * Picks the largest of the per-span positions, so spans at 7, 9 and 8 give 9; the array must
     * not be empty.
     */
    public final int getLastVisiblePosition(int[] lastVisiblePositions) {
        int maxPosition = lastVisiblePositions[0];
        for (int i : lastVisiblePositions) {
            if (i > maxPosition) {
                maxPosition = i;
            }
        }
        return maxPosition;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        scrollState = newState;
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        final int visibleItemCount = layoutManager.getChildCount();
        final int totalItemCount = layoutManager.getItemCount();
        // Nothing is reported while scrolling, or when no children are laid out.
        if(visibleItemCount > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE){
            // Example: with 20 items, the callback fires when the last visible position is 18 or
            // higher.
            if (lastVisiblePosition >= totalItemCount - 2) {
                if(callback != null){
                    callback.onScrollStateChanged2(recyclerView, newState);
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The callback hears every scroll before the position below is updated.
        if(callback != null){
            callback.onScrolled2(recyclerView, dx, dy);
        }
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManagerType == null) {
            if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.LINEAR;
            } else if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.GRID;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.STAGGERED_GRID;
            } else {
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        switch (layoutManagerType) {
        case LINEAR:
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            break;
        case GRID:
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            break;
        case STAGGERED_GRID:
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Allocated once with the span count at that time and reused for later scrolls.
            if (spanLastPositions == null) {
                spanLastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            }
            staggeredGridLayoutManager.findLastVisibleItemPositions(spanLastPositions);
            lastVisiblePosition = getLastVisiblePosition(spanLastPositions);
            break;
        }
    }

    public void setCallback(ScrollListener callback){
        this.callback = callback;
    }
    public interface ScrollListener{
        void onScrollStateChanged2(RecyclerView recyclerView, int newState);
        void onScrolled2(RecyclerView recyclerView, int dx, int dy);
    }

    /**
     * Kind of layout manager the watched RecyclerView uses.
     */
    public enum LAYOUT_MANAGER_TYPE {
        LINEAR, GRID, STAGGERED_GRID;

        /**
         * Returns a new array on each call, so callers may change it freely.
         */
        public static LAYOUT_MANAGER_TYPE[] allTypes() {
            return new LAYOUT_MANAGER_TYPE[] { LINEAR, GRID, STAGGERED_GRID };
        }
    }
}
