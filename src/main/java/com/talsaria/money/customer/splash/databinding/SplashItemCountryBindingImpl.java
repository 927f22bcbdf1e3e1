/*
 * Binds the country row layout. The public constructor gathers 5 slots, the root at 0 and four
 * id-bearing views at 1 to 4, and the private constructor passes them to the superclass fields in
 * its parameter order. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under a lock on this.
 */
package com.talsaria.money.customer.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.splash.R;

public class SplashItemCountryBindingImpl extends SplashItemCountryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this map; for example base_divider lands in slot 4 and becomes
        // baseDivider.
        sViewsWithIds.put(R.id.base_img_flag, 1);
        sViewsWithIds.put(R.id.base_tv_country_name, 2);
        sViewsWithIds.put(R.id.base_img_select, 3);
        sViewsWithIds.put(R.id.base_divider, 4);
    }

    public SplashItemCountryBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 covers the root slot and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SplashItemCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed last as rootLayout, while slots 1 to 4 fill the other fields
        // out of numeric order.
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Reads the rootLayout field the superclass constructor just assigned, so it must stay
        // after super; it clears the layout tag before setRootTag records this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero mask marks the binding as pending for hasPendingBindings.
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
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the mask only; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
