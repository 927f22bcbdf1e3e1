/*
 * Builds the order-confirm binding by walking an inflated view tree once and casting the found
 * views into the parent's fields. A dirty-flag word, guarded by the instance lock, records pending
 * work: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it. No
 * variable or observable field changes any view, so a rebind only resets the flags.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.orderconfirmation.R;
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.OrderConfirmFragment;
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.OrderConfirmViewModel;

public class OrderconfirmationFragmentOrderConfirmBindingImpl extends OrderconfirmationFragmentOrderConfirmBinding  {

    /**
     * Maps view ids to slot indexes in the array filled by mapBindings; slot 0 is left for the
     * root, which is found by its layout tag rather than by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.rvOrderConfirm, 2);
        sViewsWithIds.put(R.id.rlPolicy, 3);
        sViewsWithIds.put(R.id.imvLock, 4);
        sViewsWithIds.put(R.id.lnPolicy, 5);
        sViewsWithIds.put(R.id.tv_safe_secure, 6);
        sViewsWithIds.put(R.id.btnContinue, 7);
        sViewsWithIds.put(R.id.layoutInputDiscountCode, 8);
        sViewsWithIds.put(R.id.inputDiscountCode, 9);
    }

    public OrderconfirmationFragmentOrderConfirmBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Allocates 10 slots, one per index 0 to 9 used in the id table, with no included layouts.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private OrderconfirmationFragmentOrderConfirmBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast picks a slot by its index in the id table, so changing an index there means
        // changing the matching cast here; for example rlHeader at 1 becomes the toolbar field and
        // btnContinue at 7 becomes the button.
        super(bindingComponent, root
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[7]
            , (com.talsaria.money.customer.base.widget.BaseInputTextBox) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tag read during view lookup, so the root is not mistaken for an
        // unbound layout later.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The field initializer has already set every flag bit before this runs; this call
        // replaces them with 0x4 and schedules a pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind.
                mDirtyFlags = 0x4L;
        }
        // Schedules a later pass that runs executeBindings rather than updating views now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example the 0x4 left by invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known variables are type-checked but not stored.
        if (9 == variableId) {
            OrderConfirmViewModel viewModel = (OrderConfirmViewModel) variable;
        } else if (10 == variableId) {
            OrderConfirmFragment fragment = (OrderConfirmFragment) variable;
        } else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void refreshBindings() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
