/*
 * Builds the NRC ID binding from the views found by mapping and keeps the outer FrameLayout in its
 * own field. The layout binds no variables, so the dirty flag only records whether a rebind is
 * due. executeBindings clears that flag without touching any view.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.BaseInputTextBox;
import com.talsaria.money.customer.base.widget.LabelWithHelpPrompt;

public class BaseItemNrcIdBindingImpl extends BaseItemNrcIdBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The six ids take slots 1 to 6. Slot 0 is the outer FrameLayout, so mapBindings below
        // needs an array of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_nrc, 1);
        sViewsWithIds.put(R.id.base_input_view_title, 2);
        sViewsWithIds.put(R.id.edtInputCode, 3);
        sViewsWithIds.put(R.id.edtInputTownship, 4);
        sViewsWithIds.put(R.id.edtInputType, 5);
        sViewsWithIds.put(R.id.edtInputNumber, 6);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public BaseItemNrcIdBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BaseItemNrcIdBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are reordered for the parent's parameter list: label 2, code 3, number 6, township
        // 4, type 5. For instance, edtInputNumber sits in slot 6 but is passed as the third view
        // argument.
        super(bindingComponent, root
            , (LabelWithHelpPrompt) bindings[2]
            , (BaseInputTextBox) bindings[3]
            , (BaseInputTextBox) bindings[6]
            , (BaseInputTextBox) bindings[4]
            , (BaseInputTextBox) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flags to 1 and schedules a rebind. hasPendingBindings stays
        // true until executeBindings clears the flags to 0.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
