/*
 * Concrete binding for the mmmyvouchers_myvoucher_tab_item layout that only locates its views. It
 * declares no variables and no observed fields, so its dirty flag only records that a first pass
 * is due. The constructor maps seven slots by view id and passes the root plus four found views to
 * the parent. invalidateAll then schedules a pass, which executeBindings completes by clearing the
 * flag.
 */
package com.talsaria.money.customer.mmmyvouchers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class MmmyvouchersMyvoucherTabItemBindingImpl extends MmmyvouchersMyvoucherTabItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are filled from these view ids, and slot 0 is always the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.top_ll, 1);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.tmmLogo, 2);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.descriptionTV, 3);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.voucherCodeTV, 4);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.expiredDateTV, 5);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.clickImg, 6);
    }

    public MmmyvouchersMyvoucherTabItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout has no includes, so null is passed where the include table would go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MmmyvouchersMyvoucherTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With nothing to bind, 0x1 serves only as a nonzero marker that keeps
                // hasPendingBindings true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
