/*
 * Binds the receipt-code row layout to typed view references. The public constructor walks the
 * view tree once and collects the root and three id-tagged views into an array. The private
 * constructor casts those views and hands them to the base class. The row has no variables or
 * observable fields, so invalidateAll sets one dirty bit and schedules a rebind, and
 * executeBindings only clears that bit.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemReceiptCodeBindingImpl extends OrderconfirmationItemReceiptCodeBinding  {

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 reserved for the root:
     * tvCode goes to slot 1, ivShare to slot 2 and tvDescription to slot 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCode, 1);
        sViewsWithIds.put(R.id.ivShare, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
    }
    /**
     * All bits start set, so the binding counts as dirty until the constructor's invalidateAll
     * narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public OrderconfirmationItemReceiptCodeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // An array of size 4 holds the root plus the three mapped ids, and null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private OrderconfirmationItemReceiptCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot in the map above; for example, slot 2 is ivShare and must
        // be an AppCompatImageView.
        super(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatImageView) bindings[2],
            (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]
            );
        // Drops the root's tag, and setRootTag then stores this binding on the root so it can be
        // looked up from the view later.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observables are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole bind pass,
            // and afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
