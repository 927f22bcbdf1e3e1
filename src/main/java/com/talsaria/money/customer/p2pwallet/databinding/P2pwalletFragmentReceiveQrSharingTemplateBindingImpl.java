/*
 * Builds the QR sharing template binding from an inflated tree: the id table places nine views in
 * slots 1 to 9, and the root fills slot 0. Four of those slots plus the root are passed to the
 * parent. invalidateAll sets the dirty flag and executeBindings clears it, both under the object's
 * lock.
 */
package com.talsaria.money.customer.p2pwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.p2pwallet.R;

public class P2pwalletFragmentReceiveQrSharingTemplateBindingImpl extends P2pwalletFragmentReceiveQrSharingTemplateBinding  {

    /**
     * For example R.id.ivQR is stored as 5, so that view fills bindings[5], which the constructor
     * passes as the parent's ivQR; containerQR, the guidelines and a few others take slots that
     * are filled but not kept.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerQR, 1);
        sViewsWithIds.put(R.id.gl_left, 2);
        sViewsWithIds.put(R.id.gl_right, 3);
        sViewsWithIds.put(R.id.ivTrueMoneyLogo, 4);
        sViewsWithIds.put(R.id.ivQR, 5);
        sViewsWithIds.put(R.id.imageIconTrueMoney, 6);
        sViewsWithIds.put(R.id.tv_label_image_description, 7);
        sViewsWithIds.put(R.id.tv_receiver_name, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
    }

    public P2pwalletFragmentReceiveQrSharingTemplateBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private P2pwalletFragmentReceiveQrSharingTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root/*0*/
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // containerLayout comes from slot 0, the root, so its tag is cleared before the binding is
        // stored on root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; leaves it at 1 with a
        // rebind requested.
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
            // Any nonzero flag counts as pending, so work stays pending from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores the variable and returns true for any id.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
