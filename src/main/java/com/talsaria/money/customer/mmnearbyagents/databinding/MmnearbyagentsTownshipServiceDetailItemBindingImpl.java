/*
 * Concrete binding for one service row. It maps the root and the single view found by id into a
 * two-slot array and passes them to the parent. A dirty-flag word is set to 0x1 by invalidateAll
 * and cleared by executeBindings. There are no variables or observed fields to apply.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmnearbyagents.R;

public class MmnearbyagentsTownshipServiceDetailItemBindingImpl extends MmnearbyagentsTownshipServiceDetailItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the service-name text; slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTownshipDetailServiceName, 1);
    }

    public MmnearbyagentsTownshipServiceDetailItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size 2 is the root plus the one mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private MmnearbyagentsTownshipServiceDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the mapping tag on the root, then setRootTag stores this binding on it so bind on
        // the same view can return it.
        this.root.setTag(null);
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
        boolean variableSet = true;
            // Returns true for any variable id and keeps nothing.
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

    /**
     * Starts with all bits set, so the binding reads as pending until the constructor's
     * invalidateAll sets 0x1 and a later executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
