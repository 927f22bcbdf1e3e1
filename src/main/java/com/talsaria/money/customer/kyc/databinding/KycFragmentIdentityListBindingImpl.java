/*
 * Looks up the identity list screen's three views in the inflated tree, hands them to the
 * superclass and tracks one dirty flag that executeBindings simply clears, since no data is bound.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.kyc.R;

public class KycFragmentIdentityListBindingImpl extends KycFragmentIdentityListBinding {

    /**
     * The three ids fill slots 1 to 3, with slot 0 holding the LinearLayout root, hence the count
     * of 4 given to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btnContinue, 3);
    }

    public KycFragmentIdentityListBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private KycFragmentIdentityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, button then list then toolbar, which is slot 3,
        // then 2, then 1.
        super(bindingComponent, root
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so it leaves exactly
        // bit 1 set and requests a rebind.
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
            // True from construction or invalidateAll until executeBindings zeroes the flag.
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
