/*
 * Concrete binding for the country-selection screen layout. It finds the toolbar and the country
 * RecyclerView in an inflated view tree and hands them to its base class, which exposes them as
 * fields. Construction runs through mapBindings, which fills a three-slot array using viewIdMap,
 * and then marks the binding dirty. executeBindings only clears the dirty flag.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.internationalremittance.R;

public class InternationalremittanceSelectCountryFragmentBindingImpl extends InternationalremittanceSelectCountryFragmentBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot numbers must match the indexes cast in the private constructor: 1 is the toolbar
        // and 2 the RecyclerView, while slot 0 holds the root layout.
        viewIdMap.put(R.id.toolBarView, 1);
        viewIdMap.put(R.id.rcvCountry, 2);
    }

    public InternationalremittanceSelectCountryFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks root and returns an array of length 3 (root plus two mapped views).
        // Passing it through this(...) lets the private constructor cast each slot before super
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private InternationalremittanceSelectCountryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and requestRebind then asks the
                // library to run executeBindings.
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
    /**
     * The all-ones initializer runs after super returns in the private constructor, and
     * invalidateAll then replaces it with 1. A new binding therefore reports pending bindings
     * until executeBindings clears the flag.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
