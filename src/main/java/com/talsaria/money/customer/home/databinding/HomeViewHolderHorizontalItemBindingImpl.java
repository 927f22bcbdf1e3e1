/*
 * Builds the horizontal section binding by letting mapBindings collect the tree into ten slots and
 * then handing six of them to the parent constructor. A single dirty bit is set on construction
 * and cleared by executeBindings. Nothing is bound to any view, so the only state kept is whether
 * a pass is still pending.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.home.R;

public class HomeViewHolderHorizontalItemBindingImpl extends HomeViewHolderHorizontalItemBinding {

    /**
     * The number stored for each id is its slot index; the count of 10 passed below covers these
     * nine ids plus slot 0 for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.text_view_section, 2);
        sViewsWithIds.put(R.id.tvSeeAll, 3);
        sViewsWithIds.put(R.id.rltParentView, 4);
        sViewsWithIds.put(R.id.recycler_view_list, 5);
        sViewsWithIds.put(R.id.rltBanner, 6);
        sViewsWithIds.put(R.id.slider_view_banner, 7);
        sViewsWithIds.put(R.id.page_indicator_view, 8);
        sViewsWithIds.put(R.id.text_view_more, 9);
    }

    public HomeViewHolderHorizontalItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private HomeViewHolderHorizontalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names alphabetically: slot 8 page indicator, 5 RecyclerView, 6
        // banner layout, 7 slider, 2 section text, 3 see-all text.
        super(bindingComponent, root
            , (com.rd.PageIndicatorView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.talsaria.money.android.core.widgets.slider.SliderView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after setRootTag so the scheduled pass sees a fully attached binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables whose changes need
                // separate tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so a concurrent executeBindings cannot be observed half way.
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
        // Always false because no observable objects are registered for this layout.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work in a pass is clearing the flag, so after it hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
