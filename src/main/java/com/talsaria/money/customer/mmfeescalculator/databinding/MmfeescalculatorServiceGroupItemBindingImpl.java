/*
 * Concrete binding for the service list row: it maps the row's views into five slots once at
 * construction and keeps no variables or observed fields. Its dirty flag therefore only records
 * that a rebind was requested.
 */
package com.talsaria.money.customer.mmfeescalculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class MmfeescalculatorServiceGroupItemBindingImpl extends MmfeescalculatorServiceGroupItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 come from view ids, and slot 0 is the root; slots 1 and 4 are filled but
        // handed to no field.
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.top_ll, 1);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.serviceLogo, 2);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.serviceNameTV, 3);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.clickImg, 4);
    }

    public MmfeescalculatorServiceGroupItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MmfeescalculatorServiceGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // topLayout is the root view at slot 0, not the top_ll view at slot 1.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag after mapping, then links the root to this binding.
        this.topLayout.setTag(null);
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
        // Every variable id is reported as set, although nothing is stored.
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
            // Clearing the flag is the whole binding pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
