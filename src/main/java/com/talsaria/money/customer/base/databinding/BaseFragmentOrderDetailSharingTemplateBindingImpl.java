/*
 * Concrete binding for the order-detail sharing template. mapBindings fills a three-slot array
 * from the id table, and the private constructor hands slots 0 to 2 to the superclass fields in
 * order, clears the root tag and calls invalidateAll. Since there are no variables, a rebind only
 * clears mDirtyFlags.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public class BaseFragmentOrderDetailSharingTemplateBindingImpl extends BaseFragmentOrderDetailSharingTemplateBinding {

    // Binding indexes of the views looked up by id
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTrueMoneyLogo, 1);
        sViewsWithIds.put(R.id.rcvOrderDetail, 2);
    }

    public long mDirtyFlags = -1L;

    public BaseFragmentOrderDetailSharingTemplateBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root constraint layout at 0, then ids 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BaseFragmentOrderDetailSharingTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.talsaria.money.android.core.widgets.FullHeightListView) bindings[2]
            );
        // Uses the field the superclass constructor has just set, which is why this line must come
        // after super.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts, including the initial -1 before invalidateAll sets 0x1.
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
            // Clearing to zero is the whole binding pass, so hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
