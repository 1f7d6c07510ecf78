/*
 * Wraps RecyclerView with a vertical linear layout, a smooth scroll that settles a chosen item at
 * the top, and a relay of scroll events. OnRecyclerViewScrollImpl watches the list and calls back
 * into this view, which passes the events on to the listener given to setScrollListener. The
 * watcher is dropped on detach and registered again on attach.
 */
package com.calvidor.proxy.view.baserecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.proxy.view.baserecyclerview.OnRecyclerViewScrollImpl.ScrollListener;

import util.TaskRunner;

public class BaseRecyclerView extends RecyclerView implements OnRecyclerViewScrollImpl.ScrollListener{
    public ScrollListener scrollListener;
    public OnRecyclerViewScrollImpl scrollImpl;
    /**
     * Set once setScrollListener has run, so a re-attached view knows to register its watcher
     * again.
     */
    public boolean scrollAttached;
    /**
     * Set when a far target was only brought onto the screen, so the idle listener makes a second
     * pass that aligns it to the top.
     */
    public boolean pendingScroll;
    public int pendingPosition;

    public BaseRecyclerView(Context context) {
        this(context, null);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public final void initLayout() {
        setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);
    }
    public void smoothScrollToItem(final int toItem) {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each call's listener waits for its scroll to end, then goes.
                if (newState != SCROLL_STATE_IDLE) {
                    return;
                }
                removeOnScrollListener(this);
                if (pendingScroll) {
                    pendingScroll = false;
                    smoothScrollToItem(pendingPosition);
                }
            }
        });

        // First and last positions currently laid out on screen
        int firstItem = getChildLayoutPosition(getChildAt(0));
        int lastItem = getChildLayoutPosition(getChildAt(getChildCount() - 1));

        // Targets above the screen are handed to smoothScrollToPosition with no second pass.
        if (toItem < firstItem) {
            smoothScrollToPosition(toItem);
        } else if (toItem <= lastItem) {
            // Example: with items 10 to 15 on screen, item 12 is child 2, and scrolling by that
            // child's top offset moves it to the top edge.
            int indexOnScreen = toItem - firstItem;
            if (indexOnScreen >= 0 && indexOnScreen < getChildCount()) {
                smoothScrollBy(0, getChildAt(indexOnScreen).getTop());
            }
        } else {
            // Below the screen, the first scroll only brings the item into view; for example,
            // target 30 with 15 as the last item shown sets pendingPosition to 30 for the
            // follow-up call.
            smoothScrollToPosition(toItem);
            pendingPosition = toItem;
            pendingScroll = true;
        }
    }

    @Override
    public void onScrollStateChanged2(final RecyclerView recyclerView, final int state) {
        if(scrollImpl != null){
            // Forwarding runs through TaskRunner.runDelayed with 200. The listener is checked
            // again inside, because it may change before the task runs.
            TaskRunner.runDelayed(200, new Runnable() {
                @Override
                public void run() {
                    if(scrollListener != null) {
                        scrollListener.onScrollStateChanged2(recyclerView, state);
                    }
                }
            });
        }
    }

    @Override
    public void onScrolled2(RecyclerView recyclerView, int dx, int dy) {
        if(scrollListener != null){
            scrollListener.onScrolled2(recyclerView, dx, dy);
        }
    }

    public BaseRecyclerView setScrollListener(ScrollListener scrollListener){
        this.scrollListener = scrollListener;
        if(scrollImpl == null){
            scrollImpl = new OnRecyclerViewScrollImpl();
        }else{
            // The watcher is removed before it is added again, so repeated calls keep a single
            // registration.
            removeOnScrollListener(scrollImpl);
        }

        addOnScrollListener(scrollImpl);
        scrollImpl.setCallback(this);
        scrollAttached = true;
        return this;
    }

    /**
     * A list attached again after a detach registers its scroll watcher again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrollAttached && scrollImpl == null) {
            setScrollListener(scrollListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if(scrollAttached){
            removeOnScrollListener(scrollImpl);
            scrollImpl = null;
        }
        super.onDetachedFromWindow();
    }
}
