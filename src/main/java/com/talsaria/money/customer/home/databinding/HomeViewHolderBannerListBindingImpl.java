/*
 * Connects the banner list layout's views to its binding. The static id table tells mapBindings
 * where to place the slider and the page indicator, and the private constructor passes them to the
 * superclass. A single dirty flag records whether a rebind is due. The layout has no variables, so
 * invalidateAll marks work, executeBindings only clears the flag, and hasPendingBindings reports
 * it. Every flag access takes the instance lock.
 */
package com.talsaria.money.customer.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.widgets.slider.SliderView;
import com.talsaria.money.customer.home.R;
import com.rd.PageIndicatorView;

public class HomeViewHolderBannerListBindingImpl extends HomeViewHolderBannerListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so two ids plus
        // the root give the size 3 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slider_view_banner, 1);
        sViewsWithIds.put(R.id.page_indicator_view, 2);
    }
    public long mDirtyFlags = -1L;

    public HomeViewHolderBannerListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeViewHolderBannerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (PageIndicatorView) bindings[2]
            , (SliderView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 replaces the initial -1, so hasPendingBindings stays true
                // until executeBindings resets it to 0.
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
