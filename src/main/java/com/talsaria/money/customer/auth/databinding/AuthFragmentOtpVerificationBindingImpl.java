/*
 * Fills the OTP verification screen's view fields from its layout without binding any variables or
 * expressions. Twelve IDs take slots 1 to 12 of the thirteen-slot array mapBindings returns, with
 * the root layout in slot 0; ten slots go to the base class and three are only cast. The dirty
 * flag starts fully set, invalidateAll sets it to 0x1 and schedules a pass, and executeBindings
 * clears it, so hasPendingBindings turns false after that pass.
 */
package com.talsaria.money.customer.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.widgets.otpview.OtpTextView;
import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public class AuthFragmentOtpVerificationBindingImpl extends AuthFragmentOtpVerificationBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The constructor's indexes refer to these slot numbers; otp_view in slot 3, for example,
        // is read as the OtpTextView.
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
    public long mDirtyFlags = -1L;

    public AuthFragmentOtpVerificationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 slots: slot 0 plus the twelve in the table, the highest being 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private AuthFragmentOtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's parameter order, so slot 0, the root
        // ConstraintLayout, comes first and becomes container.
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
        // Views the base binding does not keep are still type-checked
        ProgressBar progressBarResend = (ProgressBar) bindings[9];
        RelativeLayout rlResend = (RelativeLayout) bindings[7];
        TextView textViewSubTitle = (TextView) bindings[2];
        // Clears the root's plain tag now that its views are mapped.
        this.container.setTag(null);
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
        // Any id is reported as set and nothing is stored, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is all a pass does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
