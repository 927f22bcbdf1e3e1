/*
 * Concrete binding for the receipt-status block, which holds a live-status container and a
 * non-live container with their text, image and animation views. The public constructor scans the
 * view tree into a twelve-slot array. The private constructor casts ten of those views into the
 * base class and then marks the binding dirty. There are no variables or observables, so the
 * scheduled rebind only clears the dirty flags.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemReceiptStatusBindingImpl extends OrderconfirmationItemReceiptStatusBinding  {

    /**
     * Slot 0 is the root and the eleven ids take slots 1 to 11 in listed order; for example,
     * lottieAnimation is slot 4 and tvNonLiveTransactionId is slot 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLiveStatusContainer, 1);
        sViewsWithIds.put(R.id.rlStatusContainer, 2);
        sViewsWithIds.put(R.id.ivStatus, 3);
        sViewsWithIds.put(R.id.lottieAnimation, 4);
        sViewsWithIds.put(R.id.tvTransactionStatus, 5);
        sViewsWithIds.put(R.id.tvLiveTransactionId, 6);
        sViewsWithIds.put(R.id.tvLiveDateOrderDetail, 7);
        sViewsWithIds.put(R.id.llNonLiveStatusContainer, 8);
        sViewsWithIds.put(R.id.ivAppLogo, 9);
        sViewsWithIds.put(R.id.tvNonLiveDateOrderDetail, 10);
        sViewsWithIds.put(R.id.tvNonLiveTransactionId, 11);
    }
    /**
     * All bits start set so the binding counts as dirty before invalidateAll sets the flags to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public OrderconfirmationItemReceiptStatusBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 12 is the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private OrderconfirmationItemReceiptStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: slot 9 (ivAppLogo) comes first and slot 5
        // (tvTransactionStatus) comes last. Reordering either the map or this call must therefore
        // be matched in the other. Slot 2 (rlStatusContainer) is found by the scan but not passed
        // on.
        super(bindingComponent, root, (AppCompatImageView) bindings[9], (ImageView) bindings[3],
            (LinearLayout) bindings[1], (LinearLayout) bindings[8], (LottieAnimationView) bindings[4],
            (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is read straight from slot 0 as a LinearLayout and has its tag cleared before
        // setRootTag stores this binding on it.
        setRootTag(root);
        // Invalidating comes last, so every view slot is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the scheduled executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flags is the entire bind.
            mDirtyFlags = 0;
        }
    }
}
