/*
 * Concrete binding for the see-more transaction detail row. The public constructor scans the view
 * tree into a two-slot array, and the private constructor passes only the root LinearLayout to the
 * base class and then marks the binding dirty. There are no variables or observables, so the
 * scheduled rebind only clears the dirty flags.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemSeemoreTransactionDetailBindingImpl extends OrderconfirmationItemSeemoreTransactionDetailBinding  {

    /**
     * Slot 0 is the root and tvTitleShowMore takes slot 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleShowMore, 1);
    }
    /**
     * All bits start set, so the binding is dirty until invalidateAll sets the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public OrderconfirmationItemSeemoreTransactionDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 2 is the root plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private OrderconfirmationItemSeemoreTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (tvTitleShowMore) is found by the scan but not passed on, so no field exposes it.
        super(bindingComponent, root, (LinearLayout) bindings[0]
            );
        // rootLayout is the same view as root, so its tag is cleared before setRootTag stores this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and requestRebind schedules executeBindings to clear
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables, a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view values are set here, so resetting the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
