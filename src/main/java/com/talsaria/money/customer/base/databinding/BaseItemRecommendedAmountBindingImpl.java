/*
 * Builds the recommended-amount binding from mapped views: the button comes from slot 1 and the
 * outer FrameLayout from slot 0. No variables are bound, so the dirty flag only marks that a
 * rebind is due, and executeBindings clears it.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.R;

public class BaseItemRecommendedAmountBindingImpl extends BaseItemRecommendedAmountBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // btn_amount takes slot 1. With the root in slot 0, the array below has size 2.
        sViewsWithIds.put(R.id.btn_amount, 1);
    }

    public BaseItemRecommendedAmountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private BaseItemRecommendedAmountBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Clears the tag on the outer view, after which setRootTag attaches this binding to root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 1 and schedules executeBindings, which resets them to
        // 0.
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
        // Accepts any variable id and stores nothing, since the layout has no variables to set.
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
