/*
 * Concrete binding for the sign-out row, whose layout root is a single text view and which holds
 * no variables. The constructor collects that root through mapBindings, clears its plain tag and
 * records the binding on it. It then starts a rebind cycle, and executeBindings in that cycle only
 * clears the dirty flag.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccountItemMenuSignOutBindingImpl extends AccountItemMenuSignOutBinding {

    public AccountItemMenuSignOutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // One slot and no id table: the root text view at index 0 is the only view collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private AccountItemMenuSignOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((androidx.appcompat.widget.AppCompatTextView) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass; with no bound data it only clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the full-rebind flag, the only one used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start value, counts as pending.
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
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No values to set; resetting the flag under the lock ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
