/*
 * Creates the option binding from mapped views and keeps only the root layout in a field. The item
 * name and indicator views are mapped but get no field of their own. With no variables to bind,
 * executeBindings just clears the dirty flag.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.R;

public class BaseItemOptionBindingImpl extends BaseItemOptionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tvItemName fills slot 1 and indicator fills slot 2. Slot 0 is the root, hence the array
        // of 3 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvItemName, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    public BaseItemOptionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BaseItemOptionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slot 0 is passed, as rootLayout, followed by the component to match the parent's
        // root-first parameter order.
        super(root
            , (ConstraintLayout) bindings[0]
            , bindingComponent
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and requests a rebind. A pending binding is
        // then reported until executeBindings resets the flags to 0.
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
