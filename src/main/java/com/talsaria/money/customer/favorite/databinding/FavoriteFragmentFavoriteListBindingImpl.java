/*
 * Connects the favorite list layout to its binding. The constructor maps the toolbar, list and web
 * view into the parent's fields, clears the root's lookup tag and requests a first rebind.
 * executeBindings sets no view properties; it only clears the dirty flag.
 */
package com.talsaria.money.customer.favorite.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.favorite.R;

public class FavoriteFragmentFavoriteListBindingImpl extends FavoriteFragmentFavoriteListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and the three ids take slots 1 to 3, so mapBindings is asked for 4
        // slots. The list is found under rv_favorite_list and exposed as recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_favorite_list, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public FavoriteFragmentFavoriteListBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FavoriteFragmentFavoriteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            , (com.talsaria.money.customer.base.widget.TrueMoneyWebView) bindings[3]
            );
        android.widget.RelativeLayout _bindingRootLayout = (android.widget.RelativeLayout) bindings[0];
        _bindingRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Starts a pass with only bit 0x2 set; hasPendingBindings treats any nonzero flag
                // as pending.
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
        // Accepts only variable id 13, cast to FavoriteListViewModel, and reports true; a value of
        // another type makes the cast throw, and any other id returns false.
        if (13 == variableId) {
            com.talsaria.money.customer.favorite.ui.list.FavoriteListViewModel viewModel = (com.talsaria.money.customer.favorite.ui.list.FavoriteListViewModel) variable;
        }
        else {
            variableSet = false;
        }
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
