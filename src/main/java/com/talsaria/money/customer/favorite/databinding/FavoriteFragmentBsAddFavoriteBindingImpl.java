/*
 * Binds the add-favorite bottom sheet layout, which has no binding expressions, so the work here
 * is view lookup and dirty-flag bookkeeping. The public constructor collects the layout's views
 * into an array, hands four of them to the parent and then calls invalidateAll, which schedules
 * executeBindings. executeBindings only clears the flag.
 */
package com.talsaria.money.customer.favorite.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.favorite.R;

public class FavoriteFragmentBsAddFavoriteBindingImpl extends FavoriteFragmentBsAddFavoriteBinding {

    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 is the root, which is why
     * five slots are requested for four ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCloseButton, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_prefer_name, 3);
        sViewsWithIds.put(R.id.btn_add_favorite, 4);
    }

    public FavoriteFragmentBsAddFavoriteBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FavoriteFragmentBsAddFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.talsaria.money.customer.base.widget.BaseInputTextBox) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The title view at slot 2 is cast into a local only, so no field exposes it.
        androidx.appcompat.widget.AppCompatTextView _bindingViewTvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Resets the flags to the single bit 0x1 before asking for a rebind; any nonzero value
        // makes hasPendingBindings report true until executeBindings clears it.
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
