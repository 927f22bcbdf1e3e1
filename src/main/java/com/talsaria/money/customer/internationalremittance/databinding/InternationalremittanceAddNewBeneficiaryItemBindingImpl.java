/*
 * Builds the add-new-beneficiary item binding from an inflated root and tracks whether a rebind is
 * pending. The constructor maps the single root view, clears its mapping tag, sets the root tag
 * and marks all work dirty. The only state is mDirtyFlags: invalidateAll sets it to 1 and requests
 * a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InternationalremittanceAddNewBeneficiaryItemBindingImpl extends InternationalremittanceAddNewBeneficiaryItemBinding {

    /**
     * Starts with all bits set, and invalidateAll narrows it to 0x1. Any non-zero value means a
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings uses one slot and no id table, so slot 0 is the root LinearLayout. Calling
     * setRootTag after the cast lets bind() find this binding from the view later.
     */
    public InternationalremittanceAddNewBeneficiaryItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag write is locked on this so it cannot interleave with executeBindings clearing it.
     * The rebind request is made outside the lock.
     */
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

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated, so executing only clears the flags. hasPendingBindings then returns
     * false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
