/*
 * Builds the security question binding when the layout's root is itself the input box.
 * `mapBindings` gets a single slot and no id map, so slot 0, the root, becomes `inputBox`. The
 * dirty flags, guarded by the instance lock, are set on construction and cleared by
 * `executeBindings`, and no variable or field feeds the views.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AuthsdkItemSecurityQuestionBindingImpl extends AuthsdkItemSecurityQuestionBinding  {

    public long mDirtyFlags = -1L;

    public AuthsdkItemSecurityQuestionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot and null id map: only the root is captured, with no child ids and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private AuthsdkItemSecurityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view is cast straight to `BaseInputTextBox`, so the layout's root must be that
        // type or construction fails.
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.widget.BaseInputTextBox) bindings[0]
            );
        // `inputBox` is the root, so this clears the root's tag before `setRootTag` stores the
        // binding on it.
        inputBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps `hasPendingBindings` true until the next binding pass.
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
        // Accepts any id and value and stores nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so nothing outside `invalidateAll` marks the binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, because no view property is bound.
            mDirtyFlags = 0;
        }
    }
}
