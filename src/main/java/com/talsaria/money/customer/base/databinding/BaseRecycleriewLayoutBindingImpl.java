/*
 * Binds a layout whose root view is itself the RecyclerView. Construction maps the root, passes it
 * up as recyclerView, records this binding on it and marks it dirty. executeBindings only clears
 * the dirty flags under the instance lock, as there are no variables or expressions.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecycleriewLayoutBindingImpl extends BaseRecycleriewLayoutBinding {

    public BaseRecycleriewLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // With a size of 1 and no id map, only slot 0 is filled, holding the root, which must be a
        // RecyclerView.
        super(bindingComponent, root
            , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the tag on the RecyclerView, which is also the root, before setRootTag records
        // this binding there.
        this.recyclerView.setTag(null);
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
     * Clearing the flags is all a rebind does, so hasPendingBindings turns false.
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
