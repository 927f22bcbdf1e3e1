/*
 * Concrete binding for the amount-plan row. The constructor reads seven tagged view slots, keeps
 * the button and two text views, and marks itself dirty. There are no variables or observed
 * fields, so executeBindings only clears the dirty flag set by invalidateAll.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.jalvazo.R;

public class JalvazoItemAmountBindingImpl extends JalvazoItemAmountBinding  {

    /**
     * The root is slot 0, and ll_jalvazo_plan through btn_select fill slots 1 to 6, matching the
     * count of 7 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_jalvazo_plan, 1);
        sViewsWithIds.put(R.id.tvPlan, 2);
        sViewsWithIds.put(R.id.tvPlanName, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
        sViewsWithIds.put(R.id.btn_select, 6);
    }
    public long mDirtyFlags = -1L;

    public JalvazoItemAmountBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private JalvazoItemAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (btn_select) becomes selectButton, slot 5 (tvAmount) amountText and slot 3
        // (tvPlanName) planNameText; the layout's views must have these types or the casts throw.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests a rebind, so hasPendingBindings returns true
        // until executeBindings runs.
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
}
