/*
 * Ties one inflated account-category row to the data binding runtime. The constructor collects the
 * row's root and four id'd views into a five-slot array, hands the LinearLayout and two TextViews
 * to the parent binding, tags the root with this binding and marks it dirty. The only state is
 * mDirtyFlags, read and written under this object's monitor: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports whether it is nonzero, and executeBindings clears it without
 * writing to any view.
 */
package com.talsaria.money.customer.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.help.R;
import com.google.android.material.card.MaterialCardView;

public class HelpItemAccountCategoryChildBindingImpl extends HelpItemAccountCategoryChildBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id names the slot it takes in the array mapBindings returns; slot 0 is the
        // MaterialCardView root, so these ids take slots 1 to 4 and the array size passed below is
        // 5.
        sViewsWithIds.put(R.id.llItemCategory, 1);
        sViewsWithIds.put(R.id.tvNameCategories, 2);
        sViewsWithIds.put(R.id.tvDetailCategories, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
    }

    public HelpItemAccountCategoryChildBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HelpItemAccountCategoryChildBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , bindingComponent
            );
        ImageView ivClear = (ImageView) bindings[4];
        ((MaterialCardView) bindings[0]).setTag(null);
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
