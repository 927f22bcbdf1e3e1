/*
 * Builds the one-line introduction binding from an inflated tree. The root LinearLayout takes slot
 * 0 and tvValue takes slot 1 through viewIdToIndex, so mapBindings needs an array of size 2. The
 * constructor clears the root tag, registers the binding and marks it dirty. Variable id 13 is
 * accepted but not read, so executeBindings only resets the flags.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.kyc.R;
import com.talsaria.money.customer.kyc.feature.KycViewModel;

public class KycIntroductionOneLineTemBindingImpl extends KycIntroductionOneLineTemBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    static {
        // tvValue at 1 and the root at 0 give the array size 2 used below.
        viewIdToIndex.put(R.id.tvValue, 1);
    }

    public KycIntroductionOneLineTemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }
    private KycIntroductionOneLineTemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself and becomes rootLayout.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the tag from the root view. setRootTag then attaches this binding to that view.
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
        // ClassCastException on the cast, while null is accepted.
        if (13 == variableId) {
            // The view model is accepted but not used by this layout.
            KycViewModel vm = (KycViewModel) variable;
        }
        else {
            // False signals an id this layout does not use.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never requests a rebind.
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
