/*
 * Concrete binding for the receipt-note row. The public constructor scans the view tree into a
 * three-slot array, and the private constructor casts the root and the note text view into the
 * base fields before marking the binding dirty. There are no variables or observables, so a rebind
 * only resets the dirty flags.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemReceiptNoteBindingImpl extends OrderconfirmationItemReceiptNoteBinding  {

    /**
     * Slot 0 is the root, ivDashLine maps to slot 1 and tvNote maps to slot 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDashLine, 1);
        sViewsWithIds.put(R.id.tvNote, 2);
    }
    /**
     * All bits start set so the binding is dirty from creation, and invalidateAll later narrows
     * the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public OrderconfirmationItemReceiptNoteBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 3 covers the root and both mapped ids, and null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private OrderconfirmationItemReceiptNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The scan finds slot 1 (ivDashLine) but it is not passed on, so no field exposes it; slot
        // 2 becomes tvNote.
        super(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatTextView) bindings[2]
            );
        // rootLayout is slot 0, the same view as root, so clearing its tag and then calling
        // setRootTag leaves this binding stored on that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the scheduled executeBindings runs.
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, resetting the flags completes the bind.
            mDirtyFlags = 0;
        }
    }
}
