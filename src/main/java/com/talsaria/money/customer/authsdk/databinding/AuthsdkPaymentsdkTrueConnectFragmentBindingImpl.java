/*
 * Builds the screen's binding by collecting its views into a 5-slot array, with slot 0 as the root
 * `LinearLayout` and slots 1 to 4 chosen by `sViewsWithIds`. It then passes the slots to the
 * parent in the parent's argument order, which differs from slot order. The constructor clears the
 * root's tag, links the root back to the binding and marks it dirty. `mDirtyFlags` is guarded by
 * the instance lock, and `executeBindings` only resets it because nothing is data-bound.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.authsdk.R;

public class AuthsdkPaymentsdkTrueConnectFragmentBindingImpl extends AuthsdkPaymentsdkTrueConnectFragmentBinding  {

    /**
     * `tool_bar`, `webView`, `btn_cancel` and `btn_allow` land in slots 1 to 4 in that order.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_allow, 4);
    }

    public long mDirtyFlags = -1L;

    public AuthsdkPaymentsdkTrueConnectFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four mapped ids. No included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AuthsdkPaymentsdkTrueConnectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Allow comes from slot 4 and cancel from slot 3, matching the parent's parameter order
        // rather than slot order. Swapping them would wire each button to the other's field.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            , (com.talsaria.money.customer.base.widget.TrueMoneyWebView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its tag is cleared, so the view can be mapped back
        // to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps the binding pending until `executeBindings` runs.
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
        // True is returned for any id and value, and nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the pass, since no view property is computed from
            // variables.
            mDirtyFlags = 0;
        }
    }
}
