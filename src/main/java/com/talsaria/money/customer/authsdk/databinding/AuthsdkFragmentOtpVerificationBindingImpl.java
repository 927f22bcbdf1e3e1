/*
 * Concrete binding for the OTP verification layout that fills the fields of its abstract parent
 * from the inflated tree. mapBindings walks the tree once and places each view whose id is in the
 * static table into a thirteen-slot array, with the root ConstraintLayout in slot 0. The private
 * constructor then casts ten of those slots into the parent's constructor arguments. No variables
 * are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty bit.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.widgets.otpview.OtpTextView;
import com.talsaria.money.customer.authsdk.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public class AuthsdkFragmentOtpVerificationBindingImpl extends AuthsdkFragmentOtpVerificationBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.text_view_sub_title, 2);
        sViewsWithIds.put(R.id.otp_view, 3);
        sViewsWithIds.put(R.id.text_view_error, 4);
        sViewsWithIds.put(R.id.text_view_ref, 5);
        sViewsWithIds.put(R.id.text_view_phone, 6);
        sViewsWithIds.put(R.id.rl_resend, 7);
        sViewsWithIds.put(R.id.ll_Timer, 8);
        sViewsWithIds.put(R.id.progress_bar_resend, 9);
        sViewsWithIds.put(R.id.text_timer, 10);
        sViewsWithIds.put(R.id.text_view_resend, 11);
        sViewsWithIds.put(R.id.text_view_back, 12);
    }

    public AuthsdkFragmentOtpVerificationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 13 is one more than the largest slot in sViewsWithIds, which is 12, because slot 0
        // holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private AuthsdkFragmentOtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order: the root first, then ll_Timer from slot 8,
        // then otp_view from slot 3, and so on. If the table is renumbered without updating these
        // casts, a cast fails or a view lands in the wrong field.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (OtpTextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (ToolbarView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones start value with the
        // single rebind bit and schedules executeBindings.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
