package app.ui.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

/**
 * An implementation of the {@link SwipeAdapterHelper} that binds the {@link SwipeLayout}
 * of an item view to its position.
 */
public final class SwipeBindingAdapter extends SwipeAdapterHelper {


    public SwipeBindingAdapter(RecyclerView.Adapter<?> adapter) {
        super(adapter);
    }

    /**
     * Finds the [SwipeLayout] in the specified [view] and binds it to the
     * [SwipeAdapterHelper]. The [position] is used to determine if the
     * item should be swiped open.
     *
     * @param position The position of the item.
     * @param view The view that contains the [SwipeLayout].
     * @throws IllegalStateException If the [SwipeLayout] can not be found in the [view].
     */
    public final void bindSwipeLayout(int position, View view) {
        int swipeId;
        if (adapter != null) {
            // This cast throws ClassCastException unless the adapter also implements
            // SwipeItemMangerInterface. The constructor checks only SwipeAdapterInterface.
            SwipeItemMangerInterface swipeActionProvider = (SwipeItemMangerInterface) adapter;
            swipeId = swipeActionProvider.getSwipeLayoutId();
        } else {
            swipeId = -1;
        }

        final OnLayoutListenerImpl layoutListener = new OnLayoutListenerImpl(position);
        SwipeLayout layout = (SwipeLayout) view.findViewById(swipeId);
        if (layout == null) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }

        // The layout id doubles as the tag key. A tag marks a layout that is already wired, so a
        // recycled view only gets its positions updated and not duplicate listeners.
        if (layout.getTag(swipeId) == null) {
            final SwipeListenerImpl listener = new SwipeListenerImpl(position);
            layout.addSwipeListener(listener);
            layout.addOnLayoutListener(layoutListener);
            layout.setTag(swipeId, new SwipeTag(listener, layoutListener));
            openLayouts.add(layout);
        } else {
            SwipeTag tag = (SwipeTag) layout.getTag(swipeId);
            tag.listener.position = position;
            tag.layoutListener.position = position;
        }
    }
}
