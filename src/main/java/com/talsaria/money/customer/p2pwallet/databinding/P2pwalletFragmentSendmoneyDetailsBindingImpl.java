/*
 * Wires the send-money details view tree into its binding. Five ids map to slots 1 to 5, three of
 * those slots go to the parent, and the root RelativeLayout in slot 0 has its tag cleared. State
 * is one dirty-flag word that invalidateAll sets and executeBindings clears under the object's
 * lock.
 */
package com.talsaria.money.customer.p2pwallet.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.p2pwallet.R;

public class P2pwalletFragmentSendmoneyDetailsBindingImpl extends P2pwalletFragmentSendmoneyDetailsBinding  {

    /**
     * R.id.rlHeader maps to 1, and bindings[1] is cast to ToolbarView and stored as toolBarView,
     * so the view with id rlHeader must be a ToolbarView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.rlContent, 2);
        sViewsWithIds.put(R.id.rcvReceiver, 3);
        sViewsWithIds.put(R.id.rlLoadingMask, 4);
        sViewsWithIds.put(R.id.btnContinue, 5);
    }

    public P2pwalletFragmentSendmoneyDetailsBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private P2pwalletFragmentSendmoneyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3 and 1 become btnContinue, rcvReceiver and toolBarView, and slots 2 and 4 are
        // dropped. Slot 0, the root, must be a RelativeLayout for the cast after this call.
        super(bindingComponent
            , root/*0*/
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests the first rebind.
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
            // Clears the flag only; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
