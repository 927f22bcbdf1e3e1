/*
 * Builds the consent fragment binding by mapping the root web view, then tracks pending rebinds in
 * one flag field. The constructor casts slot 0 of mapBindings to TrueMoneyWebView, clears its
 * mapping tag, sets the root tag and marks everything dirty. invalidateAll sets mDirtyFlags and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.TrueMoneyWebView;

public class InternationalremittanceConsentFragmentBindingImpl extends InternationalremittanceConsentFragmentBinding {

    /**
     * Starts with all bits set. Non-zero means work is pending, and executeBindings is the only
     * place that resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public InternationalremittanceConsentFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // With one slot and no id table, slot 0 is the root, so the web view itself is the
        // layout's root element.
        super(bindingComponent, root, (TrueMoneyWebView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Synchronizing on this keeps the write ordered with the clear in executeBindings.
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
