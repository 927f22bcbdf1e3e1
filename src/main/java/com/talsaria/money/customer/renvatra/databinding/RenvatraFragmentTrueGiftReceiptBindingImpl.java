/*
 * Wires the receipt screen's inflated views into the base binding's fields and runs a binding
 * cycle that tracks only a dirty flag. mapBindings fills an 8-slot array whose slot 0 is the root
 * and whose slots 1 to 7 follow sViewsWithIds. The private constructor casts those slots into the
 * five base fields and type-checks the two views that have no field. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and
 * executeBindings only clears it since no variable is bound.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.renvatra.R;

public class RenvatraFragmentTrueGiftReceiptBindingImpl extends RenvatraFragmentTrueGiftReceiptBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_receipt_illustration, 2);
        sViewsWithIds.put(R.id.tv_receipt_description, 3);
        sViewsWithIds.put(R.id.tv_receipt_share_link, 4);
        sViewsWithIds.put(R.id.iv_receipt_copy, 5);
        sViewsWithIds.put(R.id.tv_receipt_expiry, 6);
        sViewsWithIds.put(R.id.btnShareLink, 7);
    }

    public RenvatraFragmentTrueGiftReceiptBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots cover the root plus the seven ids above; a smaller count would leave index 7
        // without room.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RenvatraFragmentTrueGiftReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (ToolbarView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        // Views without a binding field are still type-checked
        AppCompatImageView ivReceiptIllustration = (AppCompatImageView) bindings[2];
        AppCompatTextView tvReceiptDescription = (AppCompatTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, replacing the all-ones initial flag with 0x1 and
        // requesting the first rebind.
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
            // No view takes a bound value, so binding only marks the work done and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
