/*
 * Concrete binding for the mmmyvouchers_tab_fragment layout. mapBindings fills three slots: the
 * root, plus the list and the empty text found by id. The constructor casts these into the
 * parent's fields. With no variables and no nested bindings, the dirty flag only tracks whether a
 * first pass is still due; invalidateAll sets it and executeBindings clears it.
 */
package com.talsaria.money.customer.mmmyvouchers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class MmmyvouchersTabFragmentBindingImpl extends MmmyvouchersTabFragmentBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers fix the array positions the private constructor reads: myvoucherRV
        // lands in slot 1 and becomes voucherList, and emptyTV lands in slot 2 and becomes
        // emptyText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.myvoucherRV, 1);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.emptyTV, 2);
    }

    public MmmyvouchersTabFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MmmyvouchersTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , bindingComponent
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
