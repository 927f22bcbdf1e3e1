/*
 * Binds the value config list layout whose root is a RelativeLayout, passing the RecyclerView
 * found at slot 1 to the abstract holder. Construction maps views, records this binding on the
 * root and calls invalidateAll to set the dirty flag. executeBindings then only clears the flag,
 * since there are no variables or expressions. The flags are accessed only under the instance
 * lock.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.R;

public class BaseListValueConfigBindingImpl extends BaseListValueConfigBinding {

    /**
     * Assigns rvValue to slot 1, leaving slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvValue, 1);
    }

    public BaseListValueConfigBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 2 is the slot count: the root plus the one id-mapped RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    /**
     * Slot 0 must be a RelativeLayout and slot 1 a RecyclerView, or the casts throw
     * ClassCastException.
     */
    private BaseListValueConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (RecyclerView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view later.
        setRootTag(root);
        // Replaces the initial all-bits-set value with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false, since no observable fields are tracked.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is reported as set, though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The rebind consists only of clearing the flags; no view values change.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
