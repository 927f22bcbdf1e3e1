/*
 * Binds the favorite detail layout, whose toolbar, list and web view are found but not stored in
 * fields, so callers reach them only through the root view. Construction maps the views, clears
 * the root's lookup tag, records this binding on the root and then requests a first rebind.
 * Because nothing is bound, that rebind just resets the dirty flag.
 */
package com.talsaria.money.customer.favorite.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.favorite.R;

public class FavoriteFragmentDetailBindingImpl extends FavoriteFragmentDetailBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three id-mapped views fill slots 1 to 3 and the root takes slot 0, giving the array size
        // of 4 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 1);
        sViewsWithIds.put(R.id.rv_favorite_list, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public FavoriteFragmentDetailBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FavoriteFragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            );
        androidx.recyclerview.widget.RecyclerView _bindingViewRvFavoriteList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        com.talsaria.money.customer.base.widget.ToolbarView _bindingViewToolBarView = (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1];
        com.talsaria.money.customer.base.widget.TrueMoneyWebView _bindingViewWebView = (com.talsaria.money.customer.base.widget.TrueMoneyWebView) bindings[3];
        android.widget.RelativeLayout _bindingRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root; setRootTag then stores this
        // binding on the root so bind can find it later.
        _bindingRootLayout.setTag(null);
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
        // Any bit left in mDirtyFlags counts as a pending rebind, including the all-ones starting
        // value.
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
