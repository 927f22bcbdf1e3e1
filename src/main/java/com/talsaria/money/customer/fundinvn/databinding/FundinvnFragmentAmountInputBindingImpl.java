/*
 * Concrete binding for the amount input layout that only resolves views and tracks a dirty flag;
 * there are no variables or expressions to apply. The public constructor gathers views into an
 * array indexed by sViewsWithIds. The private constructor passes slots 3 and 2 to the base class,
 * then marks the binding dirty so that one rebind pass runs and clears the flag.
 */
package com.talsaria.money.customer.fundinvn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.fundinvn.R;

public class FundinvnFragmentAmountInputBindingImpl extends FundinvnFragmentAmountInputBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is taken by the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rcv_receiver, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
    }

    public FundinvnFragmentAmountInputBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // An array of size 4 covers the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FundinvnFragmentAmountInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // the toolbar is only type-checked, not kept
        ToolbarView toolbar = (ToolbarView) bindings[1];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The root's layout tag is cleared just before this, and the binding itself is then
        // recorded on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only flag this class sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind, whose executeBindings clears the flag.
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
        // There are no variables, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only clears the flag, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
