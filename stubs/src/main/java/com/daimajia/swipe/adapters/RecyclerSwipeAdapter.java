// Stand-in for AndroidSwipeLayout (com.daimajia.swipe:library, not served): a RecyclerView adapter whose rows hold a
// SwipeLayout; swipeHelper keeps track of the open rows, getSwipeResourceId names the SwipeLayout in a row.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

import app.ui.swipe.SwipeBindingAdapter;

public abstract class RecyclerSwipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SwipeAdapterInterface, SwipeItemMangerInterface {

    public final SwipeBindingAdapter swipeHelper = new SwipeBindingAdapter(this);

    public abstract int getSwipeResourceId();

    @Override
    public int getSwipeLayoutId() {
        return getSwipeResourceId();
    }
}
