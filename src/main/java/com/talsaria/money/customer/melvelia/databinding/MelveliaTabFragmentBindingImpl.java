/*
 * Finds the tab screen's list and empty-state text in an inflated view tree and keeps one dirty
 * flag. The layout has no variables or includes, so binding work only clears that flag.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.melvelia.R;

public class MelveliaTabFragmentBindingImpl extends MelveliaTabFragmentBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root, so the two ids take slots 1 and 2 of a 3-entry array.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.myvoucherRV, 1);
        viewIdMap.put(R.id.emptyTV, 2);
    }

    public MelveliaTabFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private MelveliaTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: root, text, list, then component. That
        // makes bindings[2] the emptyTV text and bindings[1] the myvoucherRV list.
        super(root
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , bindingComponent
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a first bind, which only resets the flag.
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
        // With no observable fields or includes, no change can require a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind; afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
