/*
 * Binds the remittance tab layout, which holds a toolbar, a tab strip and a pager but no
 * variables. The constructor finds the three identified views in a four-slot array and passes them
 * in the superclass's parameter order. It then clears the root ConstraintLayout's tag and tags the
 * root as bound. Rebinding only clears the dirty flags, because the layout has no expressions.
 */
package com.talsaria.money.customer.mmunclaimedremittance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmunclaimedremittance.R;
import com.google.android.material.tabs.TabLayout;

public class MmunclaimedremittanceRemittanceTabFragmentBindingImpl extends MmunclaimedremittanceRemittanceTabFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the root in slot 0, so mapBindings is given four slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public MmunclaimedremittanceRemittanceTabFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MmunclaimedremittanceRemittanceTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because the superclass constructor lists the pager before the toolbar
        // and the tab layout.
        super(root
            , (ViewPager2) bindings[3]
            , (ToolbarView) bindings[1]
            , (TabLayout) bindings[2]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks the root view with this binding, so a later lookup on that view returns it instead
        // of binding again.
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
            // The field starts as all ones and invalidateAll sets it to 0x1, so a new binding
            // reports pending work until executeBindings runs.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
