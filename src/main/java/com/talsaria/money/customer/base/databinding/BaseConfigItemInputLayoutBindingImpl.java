/*
 * Concrete row binding: mapBindings fills seven slots from the LinearLayout root and the six ids
 * below. The constructor passes all seven views to the parent in its parameter order. No variables
 * exist, so the dirty flag only records a pending first bind.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.base.R;

public class BaseConfigItemInputLayoutBindingImpl extends BaseConfigItemInputLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow table order: tvTile 1, rltParent 2, etValue 3, ivDropDown 4, viewClick 5,
        // tvErrorInput 6; slot 0 is the root.
        sViewsWithIds.put(R.id.tvTile, 1);
        sViewsWithIds.put(R.id.rltParent, 2);
        sViewsWithIds.put(R.id.etValue, 3);
        sViewsWithIds.put(R.id.ivDropDown, 4);
        sViewsWithIds.put(R.id.viewClick, 5);
        sViewsWithIds.put(R.id.tvErrorInput, 6);
    }

    public BaseConfigItemInputLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 7 is the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BaseConfigItemInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is etValue, ivDropDown, rootLayout, rltParent, tvErrorInput, tvTile,
        // viewClick, so the slots go 3, 4, 0, 2, 6, 1, 5. Each cast must match the view type at
        // its slot.
        super(bindingComponent, root, ((android.widget.EditText) bindings[3])
            , ((android.widget.ImageView) bindings[4])
            , ((android.widget.LinearLayout) bindings[0])
            , ((android.widget.RelativeLayout) bindings[2])
            , ((android.widget.TextView) bindings[6])
            , ((android.widget.TextView) bindings[1])
            , ((android.view.View) bindings[5])
            );
        // rootLayout is slot 0, the root, so its tag is cleared before setRootTag stores this
        // binding on it.
        rootLayout.setTag(null);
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
        // No fields are observed, so this always reports no change.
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
