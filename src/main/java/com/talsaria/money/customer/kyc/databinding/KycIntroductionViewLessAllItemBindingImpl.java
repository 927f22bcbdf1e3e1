/*
 * Binds a layout whose root is the only view, a TextView. No id table is needed: mapBindings gets
 * a null map and size 1, and slot 0 becomes tvRoot. The binding accepts only variable id 13 and
 * reads nothing, so its dirty flags only mark whether a rebind is pending.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.kyc.feature.KycViewModel;

public class KycIntroductionViewLessAllItemBindingImpl extends KycIntroductionViewLessAllItemBinding {

    public KycIntroductionViewLessAllItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 1 holds only the root, and the null map means no child ids are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private KycIntroductionViewLessAllItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[0]
            );
        // tvRoot is the root view, so this clears the root's tag before setRootTag attaches the
        // binding to it.
        this.tvRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L is set here. Any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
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
        // Only variable id 13 is accepted. A value that is not a KycViewModel fails the cast with
        // ClassCastException, while null passes.
        if (13 == variableId) {
            // The view model is accepted but not used by this layout.
            KycViewModel vm = (KycViewModel) variable;
        }
        else {
            // Returning false marks the id as unknown to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    // This layout has no binding expressions; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
