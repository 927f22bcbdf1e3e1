/*
 * Binds the security-question item, whose root view is itself the input box. mapBindings runs with
 * one slot and no id table, and slot 0 is passed to the parent. No variables or fields are bound,
 * so each pass only clears the dirty flag.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AuthItemSecurityQuestionBindingImpl extends AuthItemSecurityQuestionBinding  {

    public AuthItemSecurityQuestionBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing null as the id table means only tagged views are collected; the single slot
        // receives the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private AuthItemSecurityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.widget.BaseInputTextBox) bindings[0]
            );
        // The root is the input box, so clearing its binding tag also clears the root's tag before
        // setRootTag stores this binding.
        this.inputTextBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and executeBindings resets it without touching the
                // view.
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
        // Accepts every id but stores nothing.
        return true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
