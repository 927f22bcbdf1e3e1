/*
 * Binds the login PIN screen's layout to its views without binding any variables or expressions.
 * The ID table tells mapBindings which slot of a ten-slot view array each view goes into, the
 * private constructor hands those slots to the base class, and the public one builds the array.
 * mDirtyFlags is the only state: rebind requests mark it and executeBindings clears it.
 */
package com.talsaria.money.customer.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.widgets.PinEditText;
import com.talsaria.money.customer.auth.R;

public class AuthActivityLoginPinBindingImpl extends AuthActivityLoginPinBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array mapBindings fills; slot 0 is not in the
        // table, so the nine IDs take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imvBack, 1);
        sViewsWithIds.put(R.id.true_logo_iv, 2);
        sViewsWithIds.put(R.id.text_view_sub_title, 3);
        sViewsWithIds.put(R.id.pinEntry, 4);
        sViewsWithIds.put(R.id.tvError, 5);
        sViewsWithIds.put(R.id.ll_biometric_login, 6);
        sViewsWithIds.put(R.id.iv_biometric_login, 7);
        sViewsWithIds.put(R.id.tv_biometric_login, 8);
        sViewsWithIds.put(R.id.text_view_reset_pin, 9);
    }
    /**
     * Starts with every bit set, so the view counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public AuthActivityLoginPinBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 10 covers slot 0 plus slots 1 to 9 from sViewsWithIds; any smaller size leaves no
        // room for slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private AuthActivityLoginPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the view type at that slot in the layout.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (PinEditText) bindings[4]
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // Views the base binding does not keep are still type-checked
        ImageView ivBiometricLogin = (ImageView) bindings[7];
        TextView textViewSubTitle = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // With no variables in this layout, any id is reported as set and nothing is stored.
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
