/*
 * Builds the alert toast binding from an inflated view tree. The public constructor calls
 * mapBindings over 4 slots, with slot 0 as the root and slots 1 to 3 as the views listed in
 * sViewsWithIds, then hands slots 1 and 2 to the superclass fields. mDirtyFlags tracks pending
 * work: invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings reports whether it is
 * non-zero, and executeBindings only clears it.
 */
package com.talsaria.money.customer.utility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.utility.R;

public class UtilityToastAlertBindingImpl extends UtilityToastAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The values are slot indexes into the bindings array, so rlToastContainer lands in
        // bindings[1] and tvMessage in bindings[2], matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlToastContainer, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.btnAction, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public UtilityToastAlertBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UtilityToastAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , bindingComponent
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that getDataBinder read from the root FrameLayout, before
        // setRootTag(root) is applied.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
