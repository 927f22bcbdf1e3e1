/*
 * Concrete binding for the link-account layout. The toolbar and web view ids map to slots 1 and 2
 * of a three-element array, with the root in slot 0. The constructor reads those slots only into
 * locals, so callers reach the views through the root view rather than through fields. A single
 * dirty bit marks the initial bind, which executeBindings clears.
 */
package com.talsaria.money.customer.mmcashin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.mmcashin.R;

public class MmcashinLinkAccWebviewFragmentBindingImpl extends MmcashinLinkAccWebviewFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the toolbar and slot 2 the web view; these indexes must match the casts in the
        // constructor.
        sViewsWithIds.put(R.id.toolBarView, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public MmcashinLinkAccWebviewFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array size of 3 covers the highest index, 2; no includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MmcashinLinkAccWebviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // These casts still check the widget types: if a layout change swaps a view's type,
        // construction throws ClassCastException.
        ToolbarView toolbar = (ToolbarView) bindings[1];
        TrueMoneyWebView webView = (TrueMoneyWebView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting the initial dirty bit makes hasPendingBindings true until the first bind.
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
        // Accepts any id and value and always reports success.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the bind; there is nothing else to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
