/*
 * Binds a layout whose root is itself the title TextView. mapBindings gets one slot and no id
 * table, so slot 0 holds the root, which becomes titleText. A rebind only resets the dirty flag,
 * because nothing is bound.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BaseItemTitleTextOnlyBindingImpl extends BaseItemTitleTextOnlyBinding  {

    public BaseItemTitleTextOnlyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private BaseItemTitleTextOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[defaultValue] is bindings[0], the root; changing defaultValue would also change
        // the observable-field count that the parent constructor passes.
        super(bindingComponent, root, (TextView) bindings[defaultValue]
            );
        // titleText is the root, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.titleText.setTag(null);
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
    // dirty flag: non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
