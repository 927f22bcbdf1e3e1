/*
 * Maps the photo input layout's views, clears the tag on its outer RelativeLayout and keeps no
 * view references. A single dirty flag marks a pending rebind. executeBindings only clears that
 * flag, since there is nothing to bind.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.R;

public class BaseItemPhotoInputBindingImpl extends BaseItemPhotoInputBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // nrcInput is slot 1. Slot 0 is the outer view, so the array size below is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nrcInput, 1);
    }

    public BaseItemPhotoInputBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private BaseItemPhotoInputBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to root as its tag.
        setRootTag(root);
        // Sets the flags from all ones to 1 and requests a rebind. hasPendingBindings then reports
        // true until executeBindings sets the flags to 0.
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
