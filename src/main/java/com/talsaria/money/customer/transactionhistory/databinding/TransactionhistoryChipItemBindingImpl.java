/*
 * Concrete chip row binding. The public constructor collects the views listed in sViewsWithIds
 * into an array, and the private one hands them to the base class by index. It has no variables
 * and no observed fields, so its binding pass only clears the dirty flag.
 */
package com.talsaria.money.customer.transactionhistory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.base.widget.ChipButton;
import com.talsaria.money.customer.transactionhistory.R;

public class TransactionhistoryChipItemBindingImpl extends TransactionhistoryChipItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's value is its slot in the bindings array, and slot 0 holds the root, so
        // mapBindings is asked for 4 slots for these 3 ids.
        sViewsWithIds.put(R.id.view_filter_types, 1);
        sViewsWithIds.put(R.id.btn_filter_date, 2);
        sViewsWithIds.put(R.id.btn_filter_transaction_type, 3);
    }

    public TransactionhistoryChipItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TransactionhistoryChipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btnFilterDate is slot 2
        // and viewFilterTypes is slot 1.
        super(bindingComponent, root
            , (ChipButton) bindings[2]
            , (ChipButton) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, then this binding is recorded on the root, so
        // the root view leads back to this binding.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and requests a rebind, so a first
        // executeBindings pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is pending; only executeBindings resets the flag to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so executing only clears the flags, under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
