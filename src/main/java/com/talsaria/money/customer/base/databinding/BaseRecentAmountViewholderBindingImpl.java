/*
 * Binds the recent-amount item, where the root view itself is the button. Construction maps the
 * root, passes it up as the button, records this binding on it and marks it dirty. executeBindings
 * then only clears the flags under the instance lock, since there are no variables or expressions.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BaseRecentAmountViewholderBindingImpl extends BaseRecentAmountViewholderBinding {

    public BaseRecentAmountViewholderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // With a size of 1 and no id map, mapBindings fills only slot 0 with the root, which must
        // be an AppCompatButton or the cast fails.
        super(bindingComponent, root
            , (AppCompatButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the tag on the button, which is also the root, before setRootTag stores this
        // binding on it.
        this.button.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 after the field initializer and requests a rebind.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Resetting the flags is the whole rebind here, so hasPendingBindings turns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
