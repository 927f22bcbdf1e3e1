/*
 * Concrete binding for the key/value row. It finds the LinearLayout root and both TextViews by id,
 * then runs a dirty-flag cycle that never writes to those views. invalidateAll sets the flag and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemOrderConfirmBindingImpl extends OrderconfirmationItemOrderConfirmBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is reserved for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvKey, 1);
        sViewsWithIds.put(R.id.tvValue, 2);
    }

    public OrderconfirmationItemOrderConfirmBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, tvKey at 1 and tvValue at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private OrderconfirmationItemOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , bindingComponent
            );
        // Clears the tag the root carried in the layout. setRootTag then links this binding to the
        // root view so it can be found from that view later.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables. It replaces the
                // all-ones value the field starts with.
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
            // Accepts any variable id without storing it, so callers always see success.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated here, since the layout binds no expressions. Afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
