/*
 * Ties an inflated divider layout to the data binding runtime. Since the divider is the whole
 * layout, mapBindings is given one slot and no id map, so only the root is collected; the
 * constructor passes it to the parent, clears its tag, tags it with this binding and marks it
 * dirty. executeBindings clears the dirty flag and writes nothing.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HelpItemFaqDetailDividerBindingImpl extends HelpItemFaqDetailDividerBinding {

    public HelpItemFaqDetailDividerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }
    private HelpItemFaqDetailDividerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[0]
            );
        // divider is the root itself, so setRootTag below overwrites the tag on this same view.
        divider.setTag(null);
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
