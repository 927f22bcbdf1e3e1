/*
 * Concrete transaction row binding. Nine ids in sViewsWithIds set the slots of a ten-entry view
 * array whose slot 0 is the root LinearLayout. The private constructor passes seven views to the
 * base class and reads the two guidelines into locals. It has no variables, so binding only clears
 * the dirty flag.
 */
package com.talsaria.money.customer.transactionhistory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.transactionhistory.R;

public class TransactionhistoryItemBindingImpl extends TransactionhistoryItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values 1 to 9 are the view slots and slot 0 is the root, so mapBindings is called with a
        // count of 10.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_transaction_type, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.guideline75, 7);
        sViewsWithIds.put(R.id.guideline65, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
    }

    public TransactionhistoryItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TransactionhistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tvPrice is slot 5 but is the second argument, because the base constructor
        // lists its views alphabetically after ivAvatar.
        super(bindingComponent, root
            , (com.talsaria.money.android.core.widgets.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[9]
        );
        // guidelines have no field in the binding
        androidx.constraintlayout.widget.Guideline guideline65 = (androidx.constraintlayout.widget.Guideline) bindings[8];
        androidx.constraintlayout.widget.Guideline guideline75 = (androidx.constraintlayout.widget.Guideline) bindings[7];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag was just cleared; this binding now takes its place on the root
        // view.
        setRootTag(root);
        // Replaces the all-ones initializer with 1 and asks for a rebind, so the row starts with a
        // pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables or observed fields, so the pass only clears the flag, under
            // the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
