/*
 * Fills the static-page binding from an inflated view tree. viewIdToIndex places the four views at
 * slots 1 to 4, and the root LinearLayout takes slot 0. The constructor casts the slots, clears
 * the root tag, registers the binding and marks it dirty. The only variable this layout accepts is
 * id 13, and it reads none, so executeBindings only resets the flags.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.kyc.R;
import com.talsaria.money.customer.kyc.feature.KycViewModel;

public class KycFragmentStaticPageBindingImpl extends KycFragmentStaticPageBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    static {
        // The array size 5 passed to mapBindings is the highest index here, 4, plus one for the
        // root.
        viewIdToIndex.put(R.id.toolBarView, 1);
        viewIdToIndex.put(R.id.webView, 2);
        viewIdToIndex.put(R.id.tvReasonRejected, 3);
        viewIdToIndex.put(R.id.bt_start_verifying, 4);
    }

    public KycFragmentStaticPageBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }
    private KycFragmentStaticPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's parameter order (button, toolbar,
        // reason text, web view), not in index order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.talsaria.money.customer.base.widget.TrueMoneyWebView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so the view can be mapped back to its binding.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so a first binding pass happens after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L is set here. Any nonzero value counts as pending work in
                // hasPendingBindings.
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
        // Only variable id 13 is accepted. The value is cast, so an object that is not a
        // KycViewModel throws ClassCastException, while null passes.
        if (13 == variableId) {
            // The view model is accepted but not used by this layout.
            KycViewModel vm = (KycViewModel) variable;
        }
        else {
            // Returning false tells the caller that this layout does not know the id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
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
