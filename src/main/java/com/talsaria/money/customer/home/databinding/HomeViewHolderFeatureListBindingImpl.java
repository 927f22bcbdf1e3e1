/*
 * Concrete binding for the feature list. mapBindings fills a five-slot array with the root
 * LinearLayout in slot 0 and four id-mapped views after it. The constructor passes the list and
 * both texts to the superclass, then registers on the root and requests a rebind. With no
 * variables, executeBindings only clears the dirty flag.
 */
package com.talsaria.money.customer.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.home.R;

public class HomeViewHolderFeatureListBindingImpl extends HomeViewHolderFeatureListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tvTitle gets slot 1, tvSeeAll slot 2, ll_service_card slot 3 and
        // recycler_view_feature_list slot 4. With the root, that makes the 5 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSeeAll, 2);
        sViewsWithIds.put(R.id.ll_service_card, 3);
        sViewsWithIds.put(R.id.recycler_view_feature_list, 4);
    }
    public long mDirtyFlags = -1L;

    public HomeViewHolderFeatureListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HomeViewHolderFeatureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass, so slot 2 becomes seeAllLink and slot 1
        // becomes titleText.
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
