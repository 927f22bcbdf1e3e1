/*
 * Binds the NRC picker layout, a LinearLayout root with seven views found by ID, without keeping
 * view fields or observing anything. The constructor fills an 8-slot array through mapBindings,
 * clears the root's tag and marks itself dirty. mDirtyFlags holds one bit, 0x1, which
 * invalidateAll sets and executeBindings clears, with no binding work in between.
 */
package com.talsaria.money.customer.mmupdateyourprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.mmupdateyourprofile.R;

public class MmupdateyourprofileNrcPickerBindingImpl extends MmupdateyourprofileNrcPickerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs map to slots 1 to 7 and slot 0 is the root; the views are located but not stored in
        // fields here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_print, 1);
        sViewsWithIds.put(R.id.picker1, 2);
        sViewsWithIds.put(R.id.picker2, 3);
        sViewsWithIds.put(R.id.picker3, 4);
        sViewsWithIds.put(R.id.ed_six_digits, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnDone, 7);
    }

    public MmupdateyourprofileNrcPickerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // There are no included layouts, so null is passed for the includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MmupdateyourprofileNrcPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // Nothing is stored; every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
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
