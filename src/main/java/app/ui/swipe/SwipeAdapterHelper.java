/*
 * Tracks which swipeable rows of a RecyclerView adapter are open, by position, so that a row shows
 * the state of the position it is bound to. In Single mode one position is kept in openPosition,
 * and opening a row closes every other registered layout. In Multiple mode positions collect in
 * openPositions. SwipeListenerImpl updates that state as rows open and close, and
 * OnLayoutListenerImpl reapplies it each time a layout is laid out.
 */
package app.ui.swipe;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashSet;

import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

import com.daimajia.swipe.util.Attributes;

/**
 * A helper class for an Adapter that keeps track of which {@link SwipeLayout}
 * items of a RecyclerView are open.
 */
public abstract class SwipeAdapterHelper implements SwipeAdapterInterface {
    public final RecyclerView.Adapter<?> adapter;

    /**
     * Open row in Single mode, or -1 for none. Multiple mode ignores it.
     */
    public int openPosition = -1;

    public final int noPosition = -1;

    /**
     * Filled as layouts are bound, whether or not they are open. closeOthers walks all of them.
     */
    public final HashSet<SwipeLayout> openLayouts = new HashSet<>();

    /**
     * Open rows in Multiple mode. Being a set, a repeated open is stored once.
     */
    public final HashSet<Integer> openPositions = new HashSet<>();

    /**
     * Single by default. Each mode reads only its own field, so switching mode does not carry the
     * open rows across.
     */
    public Attributes.Mode mode = Attributes.Mode.Single;

    /**
     * Rejects a null adapter or one that does not implement SwipeAdapterInterface, so adapter is
     * never null afterwards.
     */
    public SwipeAdapterHelper(RecyclerView.Adapter<?> adapter) {
        if (adapter == null) {
            throw new IllegalArgumentException("Adapter can not be null");
        }
        if (!(adapter instanceof SwipeAdapterInterface)) {
            throw new IllegalArgumentException("adapter should implement the SwipeAdapterInterface");
        }
        this.adapter = adapter;
    }

    /**
     * Stored as the tag of a bound layout. It holds the layout's two listeners so that a rebind
     * can change their positions instead of adding more listeners.
     */
    public final class SwipeTag {
        public final OnLayoutListenerImpl layoutListener;
        public final SwipeListenerImpl listener;

        public SwipeTag(SwipeListenerImpl listener, OnLayoutListenerImpl layoutListener) {
            this.listener = listener;
            this.layoutListener = layoutListener;
        }
    }

    public final class OnLayoutListenerImpl implements SwipeLayout.OnLayout {
        /**
         * Mutable because a reused layout keeps this listener and is given its new position on
         * each bind.
         */
        public int position;

        public OnLayoutListenerImpl(int position) {
            this.position = position;
        }

        @Override
        public final void onLayout(SwipeLayout layout) {
            // Example: in Single mode with openPosition 3, the row bound to position 3 opens on
            // layout and every other row closes.
            boolean isOpen = mode == Attributes.Mode.Multiple ?
                    openPositions.contains(position) :
                    openPosition == position;
            if (isOpen) {
                layout.open(false, false);
            } else {
                layout.close(false, false);
            }
        }
    }

    public final class SwipeListenerImpl extends com.daimajia.swipe.SimpleSwipeListener {
        /**
         * Mutable for the same reason as the layout listener: a rebind updates it in place.
         */
        public int position;

        public SwipeListenerImpl(int position) {
            this.position = position;
        }

        @Override
        public final void onOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Multiple) {
                openPositions.add(position);
            } else {
                // Other layouts are closed before this position is recorded, so only one row
                // counts as open in Single mode.
                closeOthers(layout);
                openPosition = position;
            }
        }

        @Override
        public final void onClose(SwipeLayout layout) {
            if (mode == Attributes.Mode.Multiple) {
                openPositions.remove(position);
            } else {
                // Single mode tracks one row, so a close resets it to noPosition.
                openPosition = noPosition;
            }
        }

        @Override
        public final void onStartOpen(SwipeLayout layout) {
            // In Single mode other rows start closing as soon as this one begins to open, not only
            // once it is fully open.
            if (mode == Attributes.Mode.Single) {
                closeOthers(layout);
            }
        }
    }

    /**
     * Calls close on every registered layout except currentLayout, compared by identity, whether
     * or not that layout is open.
     */
    public final void closeOthers(SwipeLayout currentLayout) {
        for (SwipeLayout layout : openLayouts) {
            if (layout != currentLayout) {
                layout.close();
            }
        }
    }

    /**
     * Drops the open state of a removed position, then calls notifyDataSetChanged so every visible
     * row is rebound and reapplies its state on layout.
     */
    public final void onItemRemoved(int position) {
        if (mode == Attributes.Mode.Multiple) {
            // The int is boxed, so the matching Integer value is removed from the set.
            openPositions.remove(position);
        } else {
            if (openPosition == position) {
                openPosition = noPosition;
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
