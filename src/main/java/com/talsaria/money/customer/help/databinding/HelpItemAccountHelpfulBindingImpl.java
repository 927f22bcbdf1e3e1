/*
 * Ties one inflated helpful-link row to the data binding runtime. The constructor gathers the root
 * and five id'd views into a six-slot array, gives the root, logo and the two text views to the
 * parent binding, clears the root's tag, tags the root with this binding and marks it dirty.
 * mDirtyFlags, read and written under this object's monitor, is the only state: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.talsaria.money.customer.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.help.R;

public class HelpItemAccountHelpfulBindingImpl extends HelpItemAccountHelpfulBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these five ids take slots 1 to 5, which is why mapBindings
        // receives a size of 6; the detail text is slot 4 and the name slot 3, matching the order
        // of the parent's parameters in the constructor below.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.gl_content, 2);
        sViewsWithIds.put(R.id.tvNameHelpful, 3);
        sViewsWithIds.put(R.id.tvDetailHelpful, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
    }

    public HelpItemAccountHelpfulBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HelpItemAccountHelpfulBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (CircularImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        Guideline glContent = (Guideline) bindings[2];
        ImageView ivNext = (ImageView) bindings[5];
        clRoot.setTag(null);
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
