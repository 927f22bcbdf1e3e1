/*
 * Binds a province list row. It exposes a ConstraintLayout root and a title TextView as fields; an
 * indicator view is also found by ID but not kept. The constructor maps 3 slots, hands slot 1 and
 * slot 0 to the parent, clears the root's tag and marks itself dirty. The single 0x1 bit in
 * mDirtyFlags is set by invalidateAll and cleared by executeBindings.
 */
package com.talsaria.money.customer.mmupdateyourprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.mmupdateyourprofile.R;

public class MmupdateyourprofileProvinceItemBindingImpl extends MmupdateyourprofileProvinceItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivIndicator, 2);
    }

    public MmupdateyourprofileProvinceItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MmupdateyourprofileProvinceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the title first and the layout second, so slot 1 is passed before slot
        // 0.
        super(root
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindingComponent
            );
        // layout is slot 0, the root, and its lookup tag from mapBindings is cleared before
        // setRootTag stores the binding.
        this.layout.setTag(null);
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
        // With no observed fields, this always reports that nothing changed.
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
