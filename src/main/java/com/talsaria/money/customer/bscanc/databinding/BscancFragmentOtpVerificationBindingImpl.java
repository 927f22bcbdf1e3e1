/*
 * Concrete binding for the OTP verification layout, holding views such as the OTP entry field,
 * error and expiry texts, the resend text and a timer. The static id table gives each view a slot
 * in a 13-entry array that mapBindings fills from the root. The private constructor passes nine of
 * those slots, cast to their widget types, to the superclass constructor. No variables or
 * observables are bound, so the dirty flag only tracks whether a rebind is pending.
 */
package com.talsaria.money.customer.bscanc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.bscanc.R;

public class BscancFragmentOtpVerificationBindingImpl extends BscancFragmentOtpVerificationBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values 1 to 12 are slot indices, and slot 0 is the root. Slots 2, 8, 10 and 11, for the
        // subtitle, resend row, timer row and resend progress bar, are filled but not passed on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.text_view_sub_title, 2);
        sViewsWithIds.put(R.id.otp_view, 3);
        sViewsWithIds.put(R.id.text_view_error, 4);
        sViewsWithIds.put(R.id.text_view_expired, 5);
        sViewsWithIds.put(R.id.text_view_ref, 6);
        sViewsWithIds.put(R.id.text_view_phone, 7);
        sViewsWithIds.put(R.id.rl_resend, 8);
        sViewsWithIds.put(R.id.text_view_resend, 9);
        sViewsWithIds.put(R.id.ll_Timer, 10);
        sViewsWithIds.put(R.id.progress_bar_resend, 11);
        sViewsWithIds.put(R.id.text_timer, 12);
    }

    public BscancFragmentOtpVerificationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 13 is the root plus the twelve table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private BscancFragmentOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The position of each cast must match the superclass parameters. For example, bindings[3]
        // is cast to OtpTextView, bindings[12], the text_timer id, goes in as a TextView, and
        // bindings[1], the toolBar id, becomes the ToolbarView.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talsaria.money.android.core.widgets.otpview.OtpTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            );
        // Clears the marker tag on layoutContainer, then tags the root with this binding.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the one pending bit and asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id although the layout has no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observables are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Executing bindings only resets the flag, since no expressions exist.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
