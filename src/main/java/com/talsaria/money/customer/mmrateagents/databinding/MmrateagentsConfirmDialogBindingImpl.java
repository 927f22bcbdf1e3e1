/*
 * Concrete binding for the confirm dialog. It maps the root and three identified views into a
 * four-slot array, checks their types, and binds no variables. The dirty flags start with every
 * bit set. invalidateAll sets them to 1 and executeBindings clears them, so hasPendingBindings is
 * true only between a rebind request and the next execution.
 */
package com.talsaria.money.customer.mmrateagents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MmrateagentsConfirmDialogBindingImpl extends MmrateagentsConfirmDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 index into the bindings array, and slot 0 is the root, so four slots are
        // needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.rateDescTv, 1);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.btnCancel, 2);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.btnConfirm, 3);
    }

    public MmrateagentsConfirmDialogBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 4 must exceed the highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MmrateagentsConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // Cast checks for the views the binding does not keep
        com.talsaria.money.android.core.widgets.CommonButtonWhiteBgLoading btnCancel = (com.talsaria.money.android.core.widgets.CommonButtonWhiteBgLoading) bindings[2];
        com.talsaria.money.android.core.widgets.CommonButtonLoading btnConfirm = (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[3];
        android.widget.TextView rateDescTv = (android.widget.TextView) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so it can be found from the view again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first execution.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, since the binding has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read is taken under the same lock as the writes in invalidateAll and
            // executeBindings.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
