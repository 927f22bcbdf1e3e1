/*
 * Builds the balance-item binding from a five-slot view array and hands three text views to the
 * base class. The icon and the root are cast but not stored in fields. The binding pass only
 * clears the dirty flags, so no text is set here.
 */
package com.talsaria.money.customer.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.R;

public class AccountItemMenuBalanceBindingImpl extends AccountItemMenuBalanceBinding {

    /**
     * Maps tvKycStatus to slot 1, ivIcon to slot 2, tvAmount to slot 3 and tvAddMoney to slot 4;
     * slot 0 is the root constraint layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvKycStatus, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tvAddMoney, 4);
    }

    public AccountItemMenuBalanceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a five-element array indexed as in the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AccountItemMenuBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the base constructor: slot 4 (tvAddMoney) becomes addMoneyText,
        // slot 3 (tvAmount) becomes amountText and slot 1 (tvKycStatus) becomes kycStatusText.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // The icon in slot 2 is held only in this local and is not exposed as a field.
        AppCompatImageView icon = (AppCompatImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so that later lookups on that view find it.
        setRootTag(root);
        // Marks bit 0x1 so a first pass is owed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field slots are observed, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass only zeroes the flags under the lock; the text views keep whatever values
        // callers set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
