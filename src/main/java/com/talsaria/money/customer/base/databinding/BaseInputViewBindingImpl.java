/*
 * Concrete binding for the input view layout, extending a binding type whose constructor takes
 * seven views. The id table maps eight views to slots 1 to 8, and mapBindings fills a nine-slot
 * array with the root constraint layout at slot 0. The constructor hands seven slots to the
 * superclass, casts the relative layout at slot 2 into a local, clears the root tag and calls
 * invalidateAll. executeBindings only clears the dirty flags.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public class BaseInputViewBindingImpl extends BaseInputViewBinding {

    // Binding indexes of the views looked up by id
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_input_view_title, 1);
        sViewsWithIds.put(R.id.relInputView, 2);
        sViewsWithIds.put(R.id.base_input_view_input, 3);
        sViewsWithIds.put(R.id.base_input_char_counting, 4);
        sViewsWithIds.put(R.id.tvLeft, 5);
        sViewsWithIds.put(R.id.base_input_view_error, 6);
        sViewsWithIds.put(R.id.base_image_view_state, 7);
        sViewsWithIds.put(R.id.view_click, 8);
    }

    public long mDirtyFlags = -1L;

    public BaseInputViewBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine is the eight mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private BaseInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7, the state image
        // view, comes first, and slot 8, the click view, comes last.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        final android.widget.RelativeLayout relInputView = (android.widget.RelativeLayout) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
                // True from construction until the first executeBindings, since the flags start at
                // -1 and invalidateAll sets them to 0x1.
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
}
