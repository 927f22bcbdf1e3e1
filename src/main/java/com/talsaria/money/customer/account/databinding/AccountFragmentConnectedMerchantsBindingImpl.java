/*
 * Binds the connected-merchants layout, which has views to reach but no data expressions. The
 * constructor finds the views through a four-slot array, passes the root, list and toolbar to the
 * parent and queues a first rebind; executeBindings then only clears the pending flag. The dirty
 * flag starts with every bit set and drops to zero after the first pass.
 */
package com.talsaria.money.customer.account.databinding;

import com.talsaria.money.customer.account.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class AccountFragmentConnectedMerchantsBindingImpl extends AccountFragmentConnectedMerchantsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.rcv_merchant, 3);
    }

    public AccountFragmentConnectedMerchantsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: slot 0 for the root plus the three ids listed in sViewsWithIds, so the count
        // has to grow if an id is added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AccountFragmentConnectedMerchantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout defines, so any non-zero value means a pass is
                // pending.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
