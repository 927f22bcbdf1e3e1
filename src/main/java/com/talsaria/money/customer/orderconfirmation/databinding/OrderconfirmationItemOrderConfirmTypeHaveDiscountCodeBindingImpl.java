/*
 * Concrete have-discount-code binding that maps a RelativeLayout root and one TextView. It runs a
 * one-bit dirty-flag cycle with no view updates. The constructor triggers invalidateAll, which
 * requests a rebind, and executeBindings later clears the flag so hasPendingBindings turns false.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBindingImpl extends OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // One id at slot 1; the root takes slot 0.
        sViewsWithIds.put(R.id.tvYesOrChange, 1);
    }

    public OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root and tvYesOrChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Called after the root's tag is cleared, so that the view now refers to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout declares no variables.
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
        // Returns true for any variable id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
