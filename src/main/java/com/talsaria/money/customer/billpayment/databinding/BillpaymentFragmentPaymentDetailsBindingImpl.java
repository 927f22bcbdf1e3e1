/*
 * Binds the payment details layout without holding any variables. It finds the toolbar and list
 * views, then only raises and clears a dirty flag, setting nothing on the views.
 */
package com.talsaria.money.customer.billpayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.billpayment.R;

public class BillpaymentFragmentPaymentDetailsBindingImpl extends BillpaymentFragmentPaymentDetailsBinding  {

    /**
     * Lists the views found by resource id rather than by binding tag, each mapped to its slot in
     * the bindings array: slot 1 is the toolbar and slot 2 the list.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.rv_payment_details, 2);
    }

    public BillpaymentFragmentPaymentDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Uses three slots: slot 0 is the root, and slots 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BillpaymentFragmentPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (ToolbarView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding pass, so hasPendingBindings reports false until
        // invalidateAll raises the flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
