/*
 * Concrete discount-code row binding. It maps a RelativeLayout root and three TextViews by id,
 * keeps two of them in the base class and only checks the type of the third. The dirty-flag cycle
 * matches the other item bindings: invalidateAll sets it, executeBindings clears it, and no view
 * is ever written.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBindingImpl extends OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textCode, 1);
        sViewsWithIds.put(R.id.tvCode, 2);
        sViewsWithIds.put(R.id.tvYesOrChange, 3);
    }

    public OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: root, textCode, tvCode and tvYesOrChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 go to tvCode and tvYesOrChange; slot 1 is handled just below.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // This view has no field in the base class; only its type is checked
        android.widget.TextView textCode = (android.widget.TextView) bindings[1];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Runs after the root's layout tag has been cleared, and links this binding to the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout declares no variables.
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
        // Any variable id is accepted and dropped.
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
            // Nothing is rebound, so this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
