/*
 * Concrete binding for the scanner layout. A static id-to-slot table drives mapBindings, which
 * fills a 10-slot array from the root. The private constructor then casts selected slots into the
 * parent's fields. Nothing is data-bound, so the dirty flag only tracks whether a rebind is
 * pending between invalidateAll and executeBindings.
 */
package com.talsaria.money.customer.bscanc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.bscanc.R;

public class BscancFragmentMyScannerBindingImpl extends BscancFragmentMyScannerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 9, leaving slot 0 for the root. Ids such as clWalletBalance
        // and tvBottom still take slots even though no field receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 1);
        sViewsWithIds.put(R.id.scannerView, 2);
        sViewsWithIds.put(R.id.clWalletBalance, 3);
        sViewsWithIds.put(R.id.tvWalletBalance, 4);
        sViewsWithIds.put(R.id.tvReload, 5);
        sViewsWithIds.put(R.id.ivScanImage, 6);
        sViewsWithIds.put(R.id.ivFlash, 7);
        sViewsWithIds.put(R.id.ivQR, 8);
        sViewsWithIds.put(R.id.tvBottom, 9);
    }

    public BscancFragmentMyScannerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 10 is the root plus the nine table entries, and it must cover the highest
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BscancFragmentMyScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, bindings[7], the ivFlash id,
        // goes to ivFlash, and bindings[2] is cast to DecoratedBarcodeView as scannerView. The
        // root in bindings[0] becomes rootContainer.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Removes the root's layout marker tag, then records this binding on the root for later
        // lookup.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit is enough because there are no variables to track individually.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from construction until the first executeBindings call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable was ever registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole of the work, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
