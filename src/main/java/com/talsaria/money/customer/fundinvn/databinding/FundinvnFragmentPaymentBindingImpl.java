/*
 * Binds a layout of a root ConstraintLayout, a toolbar and a web view, with no data variables. The
 * public constructor maps the view tree into three slots, and the private one passes slots 1 and 2
 * to the superclass and then claims the root. mDirtyFlags, guarded by the instance lock, ties
 * invalidateAll, hasPendingBindings and executeBindings together.
 */
package com.talsaria.money.customer.fundinvn.databinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.fundinvn.R;

public class FundinvnFragmentPaymentBindingImpl extends FundinvnFragmentPaymentBinding
 {

    @androidx.annotation.Nullable
    public static final   android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Slot indexes for views found by id; slot 0 holds the root, so the toolbar gets 1 and the
        // web view 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }


    public FundinvnFragmentPaymentBindingImpl(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FundinvnFragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarView) bindings[1], (TrueMoneyWebView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // The root's tag is cleared first, then setRootTag stores this binding on it, and
        // invalidateAll queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Value 1 marks a rebind as pending until executeBindings sets it back to 0.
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
