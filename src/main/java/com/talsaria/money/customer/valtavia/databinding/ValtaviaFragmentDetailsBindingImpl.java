/*
 * Concrete binding for valtavia_fragment_details that declares no variables or expressions. The
 * constructor finds the views through mapBindings, passes the two exposed ones to the base class
 * and calls invalidateAll, which sets the dirty flag and requests a rebind; executeBindings then
 * only clears that flag.
 */
package com.talsaria.money.customer.valtavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.valtavia.R;

public class ValtaviaFragmentDetailsBindingImpl extends ValtaviaFragmentDetailsBinding  {

    /**
     * Maps view ids to slots of the bindings array; slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.rlContent, 2);
        sViewsWithIds.put(R.id.rcvReceiver, 3);
        sViewsWithIds.put(R.id.rlLoadingMask, 4);
        sViewsWithIds.put(R.id.btnContinue, 5);
    }

    public ValtaviaFragmentDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots are the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ValtaviaFragmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 3 hold btnContinue and rcvReceiver, matching the indices in sViewsWithIds.
        super(bindingComponent, root, (CommonButtonLoading) bindings[5], (RecyclerView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout has no variables to track.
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
        // Returns true for any id without storing anything, because the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then resets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
