/*
 * Builds the nationality item binding. The root LinearLayout fills slot 0 and tvValue fills slot 1
 * through viewIdToIndex, so the array size is 2. The constructor clears the root tag, attaches the
 * binding and marks it dirty. Variable id 13 is accepted but unread, so executeBindings only
 * resets the flags.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.kyc.R;
import com.talsaria.money.customer.kyc.feature.KycViewModel;

public class KycItemNationalityBindingImpl extends KycItemNationalityBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    static {
        // With the root at 0 and tvValue at 1, mapBindings needs an array of size 2.
        viewIdToIndex.put(R.id.tvValue, 1);
    }

    public KycItemNationalityBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }
    private KycItemNationalityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view and becomes rootLayout.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root view's tag. setRootTag then attaches this binding to that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L is set here. Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // Only variable id 13 is accepted. A value that is not a KycViewModel throws
        // ClassCastException, while null passes the cast.
        if (13 == variableId) {
            // The view model is accepted but not used by this layout.
            KycViewModel vm = (KycViewModel) variable;
        }
        else {
            // False tells the caller the id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    // This layout has no binding expressions; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
