/*
 * Concrete binding for the buy-load detail layout: it finds the views by id, hands the tab layout,
 * list and pager to the base class, and clears the root tag. It binds no variables, so its rebind
 * cycle only sets and clears a single dirty bit guarded by the instance lock.
 */
package com.talsaria.money.customer.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talsaria.money.customer.topup.R;
import com.google.android.material.tabs.TabLayout;

public class TopupBuyLoadDetailFragmentBindingImpl extends TopupBuyLoadDetailFragmentBinding  {

    /**
     * Slots 1 to 4 hold the toolbar, input list, tab layout and pager; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_top_up_input, 2);
        sViewsWithIds.put(R.id.layout_tabs, 3);
        sViewsWithIds.put(R.id.vp_top_up, 4);
    }

    public TopupBuyLoadDetailFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TopupBuyLoadDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (toolbar) is mapped but not handed to the base class; the other three slots are
        // cast in the order the base constructor expects.
        super(bindingComponent, root
            , (TabLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (ViewPager2) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Comes after the layout tag on bindings[0] is cleared, and then invalidateAll replaces
        // the all-ones initial flag with 0x1.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
