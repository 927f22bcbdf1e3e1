/*
 * Concrete binding for the My QR layout. A static table gives each view id a slot in a bindings
 * array. The public constructor has mapBindings walk the root and fill those slots, and the
 * private constructor casts chosen slots into the parent's fields. The layout binds no variables
 * or observable fields, so the dirty flag only records whether a rebind is pending. invalidateAll
 * sets the flag and executeBindings clears it.
 */
package com.talsaria.money.customer.bscanc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.bscanc.R;

public class BscancFragmentMyQrBindingImpl extends BscancFragmentMyQrBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so table values start at 1. Each value must be
        // unique and below the slot count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.containerBalance, 2);
        sViewsWithIds.put(R.id.textWalletBalance, 3);
        sViewsWithIds.put(R.id.buttonReload, 4);
        sViewsWithIds.put(R.id.containerQR, 5);
        sViewsWithIds.put(R.id.containerBarcode, 6);
        sViewsWithIds.put(R.id.imageBarcode, 7);
        sViewsWithIds.put(R.id.textBarcode, 8);
        sViewsWithIds.put(R.id.imageQR, 9);
        sViewsWithIds.put(R.id.ivQR, 10);
        sViewsWithIds.put(R.id.imageIconTrueMoney, 11);
        sViewsWithIds.put(R.id.containerRetry, 12);
        sViewsWithIds.put(R.id.buttonRetry, 13);
        sViewsWithIds.put(R.id.textRetry, 14);
        sViewsWithIds.put(R.id.buttonRefresh, 15);
        sViewsWithIds.put(R.id.buttonScan, 16);
        sViewsWithIds.put(R.id.textDescription, 17);
        sViewsWithIds.put(R.id.cta_guidelines, 18);
    }

    public BscancFragmentMyQrBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 19 is the root plus the 18 table entries. If the table grows without
        // raising this count, an entry would index past the array. The null argument means there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private BscancFragmentMyQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameters. For example,
        // bindings[15], the buttonRefresh id, becomes buttonRefresh. The root in bindings[0]
        // becomes rootContainer as a ConstraintLayout. The view with the imageQR id in bindings[9]
        // becomes containerImageQr. A wrong cast throws ClassCastException when the binding is
        // built.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            );
        // Clears the layout marker tag on the root view. setRootTag then stores this binding on
        // the root, so a later lookup on that view can return this same instance.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Ends construction with a rebind pending, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // All reads and writes of mDirtyFlags go through this monitor, because a rebind may be
        // requested and executed on different calls or threads.
        synchronized(this) {
                // Only bit 0 is used, because no variables or fields have their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so a change callback never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no binding expressions to evaluate, so executing bindings only clears the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
