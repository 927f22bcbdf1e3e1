/*
 * Builds the concrete binding for the OTP verification layout, whose typed fields are declared in
 * MmcashoutFragmentOtpVerificationBinding. The static table gives thirteen view ids slots 1 to 13,
 * mapBindings fills a fourteen-element array from the root, and the private constructor casts
 * eleven of those slots into the base class fields in the order of its parameters. With no
 * variables or observables, the binding cycle is a one-bit dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.widgets.otpview.OtpTextView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmcashout.R;

public class MmcashoutFragmentOtpVerificationBindingImpl extends MmcashoutFragmentOtpVerificationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order here and match the casts in the private constructor; for
        // example, otp_view is slot 3 and reaches the base class as an OtpTextView.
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
        sViewsWithIds.put(R.id.text_view_max_otp, 12);
        sViewsWithIds.put(R.id.text_view_back, 13);
    }

    public MmcashoutFragmentOtpVerificationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 must be one past the highest slot, 13, since slot numbers index straight into the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private MmcashoutFragmentOtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, so any
        // change to the slot table means updating these indices as well.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (OtpTextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (ToolbarView) bindings[1]
            );
        // layoutContainer is slot 0, so this clears the root view's tag.
        this.layoutContainer.setTag(null);
        // Stores this binding on the root so the view can later be resolved back to it.
        setRootTag(root);
        // Runs after all fields are set, so the first scheduled rebind sees a complete binding.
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
        // Any variable id is accepted and ignored, because the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from expressions, and clearing the flag is what makes
        // hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
