/*
 * Concrete binding for the contact shimmer layout. Its private constructor receives the five-slot
 * view array from mapBindings, clears the tags of the shimmer root and its linear container, binds
 * whichever of the three included placeholder rows are present, then marks itself dirty. With no
 * variables, executeBindings only clears the dirty flags, so the binding never writes anything to
 * its views.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class BaseFragmentContactShimmerItemsBindingImpl extends BaseFragmentContactShimmerItemsBinding {

    /**
     * Starts with all bits set, so hasPendingBindings reports pending work even before
     * invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public BaseFragmentContactShimmerItemsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: index 0 is the shimmer root, 1 the linear container, and 2 to 4 the included
        // rows. No include table or id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private BaseFragmentContactShimmerItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The included shimmer rows are bound but their bindings are not kept
        if (bindings[2] != null) {
            BaseItemContactLayoutShimmerBinding.bind((View) bindings[2]);
        }
        if (bindings[3] != null) {
            BaseItemContactLayoutShimmerBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            BaseItemContactLayoutShimmerBinding.bind((View) bindings[4]);
        }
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
}
