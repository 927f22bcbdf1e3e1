/*
 * Binds the PIN login layout, which has no variables or expressions, so its only work is finding
 * views once at construction. mapBindings fills a nine-slot array: slot 0 is the root and slots 1
 * to 8 come from the ids in sViewsWithIds. The private constructor casts six of these slots into
 * the superclass fields. The dirty flag only tracks whether a rebind is pending.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.authsdk.R;

public class AuthsdkActivityLoginPinBindingImpl extends AuthsdkActivityLoginPinBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array in the private constructor; changing a number here
        // means changing the matching cast there.
        sViewsWithIds.put(R.id.imvBack, 1);
        sViewsWithIds.put(R.id.text_view_sub_title, 2);
        sViewsWithIds.put(R.id.pinEntry, 3);
        sViewsWithIds.put(R.id.tvError, 4);
        sViewsWithIds.put(R.id.ll_biometric_login, 5);
        sViewsWithIds.put(R.id.iv_biometric_login, 6);
        sViewsWithIds.put(R.id.tv_biometric_login, 7);
        sViewsWithIds.put(R.id.text_view_reset_pin, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AuthsdkActivityLoginPinBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AuthsdkActivityLoginPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.talsaria.money.android.core.widgets.PinEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The root's layout tag is cleared once its views are found, and setRootTag then tags the
        // root with this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only clears the pending bits.
            mDirtyFlags = 0;
        }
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
            // Returns true from construction until the first executeBindings, because the
            // constructor's invalidateAll sets bit 0x1.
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
