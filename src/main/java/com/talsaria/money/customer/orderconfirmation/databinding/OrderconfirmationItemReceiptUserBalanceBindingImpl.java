/*
 * Concrete binding for the receipt user-balance row. The public constructor scans the view tree
 * into a three-slot array, and the private constructor reorders those slots into the base
 * constructor's parameter order and then marks the binding dirty. There are no variables or
 * observables, so the scheduled rebind only clears the dirty flags.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemReceiptUserBalanceBindingImpl extends OrderconfirmationItemReceiptUserBalanceBinding  {

    /**
     * Slot 0 is the root, tvBalance takes slot 1 and ivBalanceToggle takes slot 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBalance, 1);
        sViewsWithIds.put(R.id.ivBalanceToggle, 2);
    }
    /**
     * All bits start set, so the binding is dirty until invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public OrderconfirmationItemReceiptUserBalanceBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 3 holds the root and both mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private OrderconfirmationItemReceiptUserBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2, 0, 1 to fit the base order: toggle image, root layout, balance
        // text.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (LinearLayout) bindings[0],
            (AppCompatTextView) bindings[1]
            );
        // rootLayout is slot 0, the same view as root, and its tag is cleared before setRootTag
        // stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the binding dirty, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings resets the flags to zero.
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
        // With no observables registered, this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags finishes the bind.
            mDirtyFlags = 0;
        }
    }
}
