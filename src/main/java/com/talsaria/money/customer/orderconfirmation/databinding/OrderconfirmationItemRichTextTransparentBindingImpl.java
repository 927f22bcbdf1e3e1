/*
 * Concrete binding for the rich-text transparent item. The public constructor scans the view tree
 * into a three-slot array, and the private constructor passes slots 1 and 2 to the base class and
 * treats slot 0 as the ConstraintLayout root. There are no variables or observables, so the rebind
 * that invalidateAll schedules only resets the dirty flags.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemRichTextTransparentBindingImpl extends OrderconfirmationItemRichTextTransparentBinding  {

    /**
     * Slot 0 is the root, iv takes slot 1 and webView takes slot 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    /**
     * All bits start set, so the binding is dirty before invalidateAll sets the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public OrderconfirmationItemRichTextTransparentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 3 covers the root plus both mapped ids, and null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private OrderconfirmationItemRichTextTransparentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 and 2 go to the base class, because it declares no root field.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TrueMoneyWebView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is cast from slot 0 as a ConstraintLayout and has its tag cleared, and
        // setRootTag then stores this binding on it.
        setRootTag(root);
        // Invalidating after every slot is assigned means the first rebind sees the complete view
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs.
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
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no bound values, so resetting the flags completes the bind pass.
            mDirtyFlags = 0;
        }
    }
}
