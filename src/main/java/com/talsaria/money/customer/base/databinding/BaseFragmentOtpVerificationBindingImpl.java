/*
 * Concrete binding for the OTP verification layout. The id table places eleven views, from the
 * subtitle through the back link, at slots 1 to 11, and mapBindings fills a twelve-slot array with
 * the root constraint layout at slot 0. The constructor passes only that root to the superclass
 * and casts the rest into locals. After clearing the root tag it calls invalidateAll, and
 * executeBindings later just resets the dirty flags, because no variables or observables are
 * bound.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public class BaseFragmentOtpVerificationBindingImpl extends BaseFragmentOtpVerificationBinding {

    // Binding indexes of the views looked up by id
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_sub_title, 1);
        sViewsWithIds.put(R.id.otp_view, 2);
        sViewsWithIds.put(R.id.text_view_error, 3);
        sViewsWithIds.put(R.id.text_view_ref, 4);
        sViewsWithIds.put(R.id.text_view_phone, 5);
        sViewsWithIds.put(R.id.rl_resend, 6);
        sViewsWithIds.put(R.id.ll_Timer, 7);
        sViewsWithIds.put(R.id.progress_bar_resend, 8);
        sViewsWithIds.put(R.id.text_timer, 9);
        sViewsWithIds.put(R.id.text_view_resend, 10);
        sViewsWithIds.put(R.id.text_view_back, 11);
    }

    public long mDirtyFlags = -1L;

    public BaseFragmentOtpVerificationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Twelve is the eleven mapped ids plus the root. The casts below rely on each slot holding
        // the view type named for it, such as the OtpTextView in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private BaseFragmentOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        final android.widget.LinearLayout llTimer = (android.widget.LinearLayout) bindings[7];
        final com.talsaria.money.android.core.widgets.otpview.OtpTextView otpView = (com.talsaria.money.android.core.widgets.otpview.OtpTextView) bindings[2];
        final android.widget.ProgressBar progressBarResend = (android.widget.ProgressBar) bindings[8];
        final android.widget.RelativeLayout rlResend = (android.widget.RelativeLayout) bindings[6];
        final android.widget.TextView textTimer = (android.widget.TextView) bindings[9];
        final android.widget.TextView textViewBack = (android.widget.TextView) bindings[11];
        final android.widget.TextView textViewError = (android.widget.TextView) bindings[3];
        final android.widget.TextView textViewPhone = (android.widget.TextView) bindings[5];
        final android.widget.TextView textViewRef = (android.widget.TextView) bindings[4];
        final android.widget.TextView textViewResend = (android.widget.TextView) bindings[10];
        final android.widget.TextView textViewSubTitle = (android.widget.TextView) bindings[1];
        // The root tag is cleared only after super has stored the root, so the field is non-null
        // here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind, so the first pass runs even though there
        // is nothing to bind.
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
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
