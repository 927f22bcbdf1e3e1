/*
 * Concrete binding for the horizontal child item layout, whose root is a MaterialCardView. The
 * public constructor collects the views named in sViewsWithIds and passes six of them to the
 * abstract binding. It then marks the binding dirty. The dirty flag lives behind this object's
 * monitor: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings resets it without changing any view.
 */
package com.talsaria.money.customer.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.home.R;
import com.google.android.material.card.MaterialCardView;

public class HomeViewItemHorizontalChildrenHolderBindingImpl extends HomeViewItemHorizontalChildrenHolderBinding
{

    /**
     * Maps each view id to its slot in the array that mapBindings builds, with slot 0 reserved for
     * the root. Slots 3 and 7 are filled but not handed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.llParent, 1);
        HomeViewItemHorizontalChildrenHolderBindingImpl.sViewsWithIds.put(R.id.image_view_banner, 2);
        HomeViewItemHorizontalChildrenHolderBindingImpl.sViewsWithIds.put(R.id.view_background_icon, 3);
        HomeViewItemHorizontalChildrenHolderBindingImpl.sViewsWithIds.put(R.id.imgViewIcon, 4);
        HomeViewItemHorizontalChildrenHolderBindingImpl.sViewsWithIds.put(R.id.text_view_title, 5);
        HomeViewItemHorizontalChildrenHolderBindingImpl.sViewsWithIds.put(R.id.text_view_description, 6);
        HomeViewItemHorizontalChildrenHolderBindingImpl.sViewsWithIds.put(R.id.layout_time, 7);
        HomeViewItemHorizontalChildrenHolderBindingImpl.sViewsWithIds.put(R.id.tvTimeAnnouncement, 8);
    }

    public HomeViewItemHorizontalChildrenHolderBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Nine slots are needed: one for the root and one for each of the eight mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, HomeViewItemHorizontalChildrenHolderBindingImpl.sViewsWithIds));
    }

    private HomeViewItemHorizontalChildrenHolderBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The argument order follows the base constructor rather than slot order: slot 2 comes
        // first, then 4, 1, 6, 5 and 8.
        super(dataBindingComponent, view, (ImageView)array[2], (ImageView)array[4], (LinearLayout)array[1], (TextView)array[6], (TextView)array[5], (TextView)array[8]);
        // Every bit is set first; invalidateAll then replaces the value with 1 and schedules a
        // rebind.
        this.mDirtyFlags = -1L;
        ((MaterialCardView)array[0]).setTag((Object)null);
        // Attaches this binding to the root view so that it can be looked up later from that view.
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
            // Any nonzero value reports pending work, so the constructor's state stays pending
            // until executeBindings clears it.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any id by returning true and keeps nothing, since the layout has no variable
        // fields.
        return true;
    }
}
