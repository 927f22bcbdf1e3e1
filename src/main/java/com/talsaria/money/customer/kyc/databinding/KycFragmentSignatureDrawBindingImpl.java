/*
 * Binds the views of the signature-drawing screen. A static table maps each view id to a slot in
 * an eight-entry array. mapBindings fills that array from the inflated tree, and the private
 * constructor casts each slot and passes it to the parent. The layout takes no variables and has
 * no expressions, so the dirty-flag cycle only records whether a rebind is pending: invalidateAll
 * sets the flags, hasPendingBindings tests them and executeBindings clears them. Every access to
 * mDirtyFlags happens while holding this instance's monitor.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.kyc.R;

public class KycFragmentSignatureDrawBindingImpl extends KycFragmentSignatureDrawBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    static {
        // Slot 0 belongs to the root view, so the ids start at 1. The size 8 passed to mapBindings
        // must stay one above the highest index here, which is 7.
        viewIdToIndex.put(R.id.toolBarView, 1);
        viewIdToIndex.put(R.id.tvHelpText, 2);
        viewIdToIndex.put(R.id.bgSignature, 3);
        viewIdToIndex.put(R.id.signaturePad, 4);
        viewIdToIndex.put(R.id.llClearSignature, 5);
        viewIdToIndex.put(R.id.tvClearSignature, 6);
        viewIdToIndex.put(R.id.btnSubmit, 7);
    }

    public KycFragmentSignatureDrawBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns an array laid out by viewIdToIndex, with the root at index 0. The
        // private constructor then reads slots 1 to 7 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }
    private KycFragmentSignatureDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[7]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[4]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The clear-signature container is read from slot 5 but kept only in a local, so the
        // binding exposes no field for it.
        LinearLayout clearSignatureLayout = (LinearLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so the view can be mapped back to its binding
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings call runs
        // after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used by this layout. Any nonzero value makes hasPendingBindings
                // return true.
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
        // Returns true for every id and value, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never triggers a rebind.
        return false;
    }

    // This layout has no binding expressions; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
