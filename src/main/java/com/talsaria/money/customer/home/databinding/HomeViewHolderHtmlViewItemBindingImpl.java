/*
 * Maps the HTML item layout into three slots and passes the card and the HtmlView to the parent.
 * Its dirty bit is raised once on construction and cleared by an executeBindings that binds
 * nothing.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.home.R;

public class HomeViewHolderHtmlViewItemBindingImpl extends HomeViewHolderHtmlViewItemBinding {

    /**
     * cvMain goes to slot 1 and wvContent to slot 2, which with the root in slot 0 gives the count
     * of 3 below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvMain, 1);
        sViewsWithIds.put(R.id.wvContent, 2);
    }

    public HomeViewHolderHtmlViewItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeViewHolderHtmlViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the card and slot 2 the HtmlView; the root in slot 0 is cast to
        // LinearLayout, so changing the layout's root type makes that cast throw at runtime.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.talsaria.money.customer.home.presentation.customview.HtmlView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit stands for every pending change because the layout has no
                // variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings.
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
        // Nothing observable is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view properties are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
