/*
 * Maps the slide banner layout into three slots and hands the image and the card to the parent
 * constructor, whose argument order differs from the sibling bindings. It keeps one dirty bit that
 * construction raises and executeBindings clears, since no variables are bound.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.home.R;

public class HomeViewHolderSlideBannerItemBindingImpl extends HomeViewHolderSlideBannerItemBinding {

    /**
     * card_banner is slot 1 and image_view_banner slot 2; slot 0 is the root, hence the count of
     * 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_banner, 1);
        sViewsWithIds.put(R.id.image_view_banner, 2);
    }

    public HomeViewHolderSlideBannerItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeViewHolderSlideBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first as the image and slot 1 second as the card, matching the parent's
        // root-first order; the root in slot 0 is cast to ConstraintLayout below, so the layout
        // root must stay that type.
        super(root, (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1], bindingComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding stale before asking for a rebind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false since no observable fields are watched.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag; nothing else happens in the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
