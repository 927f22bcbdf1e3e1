/*
 * Maps the views of the inflated scan-to-pay layout into the binding's typed fields and tracks
 * rebinding with a single dirty-flag word. sViewsWithIds gives each view id a slot in the array
 * that mapBindings fills, and the private constructor casts chosen slots into the base class
 * fields. The layout declares no variables, so setVariable, onFieldChange and executeBindings only
 * report or clear the flag.
 */
package com.talsaria.money.customer.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public class PaymentScantopayFragmentBindingImpl extends PaymentScantopayFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 16, because slot 0 of the bindings array holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.barcode, 2);
        sViewsWithIds.put(R.id.imvLotus, 3);
        sViewsWithIds.put(R.id.imvBarcode, 4);
        sViewsWithIds.put(R.id.imvIconTrueMoney, 5);
        sViewsWithIds.put(R.id.tv_truemoney_wallet, 6);
        sViewsWithIds.put(R.id.tv_phone_number, 7);
        sViewsWithIds.put(R.id.tv_change, 8);
        sViewsWithIds.put(R.id.wallet_balance, 9);
        sViewsWithIds.put(R.id.ln_balance, 10);
        sViewsWithIds.put(R.id.tv_wallet_balance, 11);
        sViewsWithIds.put(R.id.tvTitleBalance, 12);
        sViewsWithIds.put(R.id.tv_value_wallet, 13);
        sViewsWithIds.put(R.id.btnHideWalletBalance, 14);
        sViewsWithIds.put(R.id.btnRefresh, 15);
        sViewsWithIds.put(R.id.tvTimer, 16);
    }

    public PaymentScantopayFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 17 is the root slot 0 plus the 16 id slots put into sViewsWithIds, so every
        // mapped index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private PaymentScantopayFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's parameter order. Only these eight slots
        // become fields, and slot 0 is the root RelativeLayout.
        super(bindingComponent, root
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ToolbarView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            );
        // Clears any tag on the root layout before setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag this binding uses.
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
            // No views are bound from variables, so a pass only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
