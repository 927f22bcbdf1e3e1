/*
 * Connects the receive-money screen's inflated view tree to typed fields: a static table gives
 * each view id a slot, the public constructor gathers the views into those slots, and the private
 * constructor passes the chosen slots to the parent. Binding state is one dirty-flag word guarded
 * by the object's lock. invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it.
 */
package com.talsaria.money.customer.p2pwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.p2pwallet.R;

public class P2pwalletFragmentReceiveMoneyBindingImpl extends P2pwalletFragmentReceiveMoneyBinding  {

    /**
     * Maps each view id to its slot in the bindings array, leaving slot 0 for the root; for
     * example R.id.tv_amount is stored as 17, so that view lands in bindings[17]. Slots such as 1,
     * 2 or 25 are filled but not passed to the parent.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 1);
        sViewsWithIds.put(R.id.containerRoot, 2);
        sViewsWithIds.put(R.id.containerQR, 3);
        sViewsWithIds.put(R.id.gl_left, 4);
        sViewsWithIds.put(R.id.gl_right, 5);
        sViewsWithIds.put(R.id.tv_label_copy_and_share, 6);
        sViewsWithIds.put(R.id.tv_receipt_share_link, 7);
        sViewsWithIds.put(R.id.ivCopyClipboard, 8);
        sViewsWithIds.put(R.id.tv_label_scan_qr_code, 9);
        sViewsWithIds.put(R.id.clQrContainer, 10);
        sViewsWithIds.put(R.id.ivQR, 11);
        sViewsWithIds.put(R.id.imageIconTrueMoney, 12);
        sViewsWithIds.put(R.id.tv_label_receiver_name, 13);
        sViewsWithIds.put(R.id.amount_layout, 14);
        sViewsWithIds.put(R.id.ctaButton, 15);
        sViewsWithIds.put(R.id.amountViewGroup, 16);
        sViewsWithIds.put(R.id.tv_amount, 17);
        sViewsWithIds.put(R.id.iv_edit_amount, 18);
        sViewsWithIds.put(R.id.bottom_view_bar, 19);
        sViewsWithIds.put(R.id.tv_save_qr, 20);
        sViewsWithIds.put(R.id.tv_share_qr, 21);
        sViewsWithIds.put(R.id.refreshViewGroup, 22);
        sViewsWithIds.put(R.id.refresh_view, 23);
        sViewsWithIds.put(R.id.buttonRetry, 24);
        sViewsWithIds.put(R.id.textRetry, 25);
    }

    public P2pwalletFragmentReceiveMoneyBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 26 covers slot 0 plus the 25 mapped ids; null means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private P2pwalletFragmentReceiveMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent
            , root/*0*/
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Clears the tag on layoutTop, then setRootTag stores this binding on root so it can be
        // looked up from the view.
        this.layoutTop.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones here;
        // invalidateAll sets it to 1 and schedules the first rebind.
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
            // Nothing is stored; every id and value gives true.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notice returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
