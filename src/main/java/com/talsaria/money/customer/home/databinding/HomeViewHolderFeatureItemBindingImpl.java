/*
 * Concrete binding for the feature item. mapBindings fills a three-slot array whose slot 0 is the
 * root ConstraintLayout. The constructor passes the root, icon, name and component in the
 * reordered parameter list of its superclass. It then registers on the root and requests a first
 * rebind, and after that the dirty flag is the only state that changes.
 */
package com.talsaria.money.customer.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.home.R;

public class HomeViewHolderFeatureItemBindingImpl extends HomeViewHolderFeatureItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The icon is slot 1 and the name is slot 2. Adding the root slot gives the 3 passed
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_feature_item, 1);
        sViewsWithIds.put(R.id.text_view_feature_name, 2);
    }
    public long mDirtyFlags = -1L;

    public HomeViewHolderFeatureItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeViewHolderFeatureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , bindingComponent
        );
        // The root layout is reached through rootLayout because slot 0 was handed to the
        // superclass under that name.
        this.rootLayout.setTag(null);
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
}
