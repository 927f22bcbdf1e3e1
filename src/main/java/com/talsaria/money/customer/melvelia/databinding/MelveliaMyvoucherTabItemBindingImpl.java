/*
 * Maps the views of one voucher list item into a seven-slot array with no included layouts. The
 * root ConstraintLayout in slot 0 becomes a field, along with four child views. With no variables
 * or child bindings, the dirty flags only record whether a pass is due, and a pass simply clears
 * them.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.melvelia.R;

public class MelveliaMyvoucherTabItemBindingImpl extends MelveliaMyvoucherTabItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 6. Only slots 2 to 5, together with the root in slot 0, are passed
        // to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 1);
        sViewsWithIds.put(R.id.tmmLogo, 2);
        sViewsWithIds.put(R.id.descriptionTV, 3);
        sViewsWithIds.put(R.id.voucherCodeTV, 4);
        sViewsWithIds.put(R.id.expiredDateTV, 5);
        sViewsWithIds.put(R.id.clickImg, 6);
    }

    public MelveliaMyvoucherTabItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The null argument means the layout has no includes, and 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MelveliaMyvoucherTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so a lookup from the view returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for full invalidation, because there is no child
                // binding to track.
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

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, because no values are written to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // 0x1L: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
