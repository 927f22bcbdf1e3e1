/*
 * Concrete binding for the horizontal holder layout. The public constructor maps the views listed
 * in sViewsWithIds, passes three of them to the abstract binding and marks the binding dirty. The
 * dirty flag is shared state guarded by this object's monitor: invalidateAll sets it and asks for
 * a rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.talsaria.money.customer.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.home.R;

public class HomeViewHorizontalViewHolderBindingImpl extends HomeViewHorizontalViewHolderBinding
{

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 holds the root, and only
     * slots 1, 2 and 5 reach the base class fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.text_view_section, 1);
        HomeViewHorizontalViewHolderBindingImpl.sViewsWithIds.put(R.id.tv_view_all, 2);
        HomeViewHorizontalViewHolderBindingImpl.sViewsWithIds.put(R.id.barrier, 3);
        HomeViewHorizontalViewHolderBindingImpl.sViewsWithIds.put(R.id.rltParentView, 4);
        HomeViewHorizontalViewHolderBindingImpl.sViewsWithIds.put(R.id.recycler_view_list, 5);
    }

    public HomeViewHorizontalViewHolderBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Six slots are needed: one for the root plus one for each of the five mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, HomeViewHorizontalViewHolderBindingImpl.sViewsWithIds));
    }

    private HomeViewHorizontalViewHolderBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (RecyclerView)array[5], (TextView)array[1], (TextView)array[2]);
        // Starts with every bit set; invalidateAll then narrows the value to 1 and schedules a
        // rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
        // Stores this binding on the root view so that a later lookup from that view can return
        // it.
        this.setRootTag(view);
        this.invalidateAll();
    }

    // The layout declares no variables, so binding only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so a new binding stays pending until
            // executeBindings runs.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any id and stores nothing, because the layout has no variable fields.
        return true;
    }
}
