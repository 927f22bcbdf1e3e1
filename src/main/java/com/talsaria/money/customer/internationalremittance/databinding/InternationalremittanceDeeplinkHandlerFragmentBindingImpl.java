/*
 * Builds the deeplink handler fragment binding by mapping the root FrameLayout and keeping it in a
 * field of its own, then tracks pending rebinds with one flag. The public constructor maps the
 * tree once and passes the array to the private one, which assigns the view, clears its mapping
 * tag, sets the root tag and invalidates. invalidateAll, executeBindings and hasPendingBindings
 * share mDirtyFlags under a lock on this.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InternationalremittanceDeeplinkHandlerFragmentBindingImpl extends InternationalremittanceDeeplinkHandlerFragmentBinding {

    /**
     * All bits are set at first. Any non-zero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;
    /**
     * This field is declared only here, not on the base type, so code holding the base type cannot
     * reach it without a cast.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * mapBindings with one slot and no id table yields an array whose slot 0 is the root view.
     */
    public InternationalremittanceDeeplinkHandlerFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Views are mapped before the super constructor runs, then assigned here
    private InternationalremittanceDeeplinkHandlerFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 0 is the root, so the layout's root element must be a FrameLayout or this cast
        // throws ClassCastException.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The lock keeps this write ordered with the clear in executeBindings. The rebind is then
     * requested outside it.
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
     * Returns true for any id without keeping the value.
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
     * Only resets the flags, because no view values are written here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
