/*
 * Builds the concrete binding for the menu-list layout, which nests the base loading-screen layout
 * inside the RelativeLayout at slot 1. It owns a child binding, so invalidation, pending checks,
 * the lifecycle owner and binding execution are all passed on to loadingBinding. A change reported
 * by that child as local field 0 marks this binding dirty. The dirty word uses bit 0x2 for a full
 * invalidation and bit 0x1 for a child change, and executeBindings clears both and then runs the
 * child.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmcashout.R;

public class MmcashoutFragmentMenuListBindingImpl extends MmcashoutFragmentMenuListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the RelativeLayout, 2 the included binding, and 3 to 5 the
        // views with ids. The first argument to setIncludes is the index of the parent view, 1,
        // and the include itself lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"base_view_screen_loading"},
            new int[] {2},
            new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 3);
        sViewsWithIds.put(R.id.rv_item_list, 4);
        sViewsWithIds.put(R.id.text_no_data, 5);
    }

    public MmcashoutFragmentMenuListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MmcashoutFragmentMenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BaseViewScreenLoadingBinding) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerSwipeRefreshView) bindings[4]
            , (ToolbarView) bindings[3]
            );
        // Registers the included binding as a child, so its rebinds are routed through this
        // binding's pass instead of being scheduled on their own.
        setContainedBinding(this.loadingBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The RelativeLayout also carries a mapping tag, so it is cleared just like the root's.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the single scheduled pass finds it
        // dirty too.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock, so the result covers both this binding's bits and the child's own
        // pending state.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down ties the included layout's lifecycle-aware observations to
        // this screen as well.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, as the count given to the base constructor allows; any other
        // id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingBinding((BaseViewScreenLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingBinding(BaseViewScreenLoadingBinding LoadingBinding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a child change and is kept apart from the 0x2 bit set by
                    // invalidateAll; for example, a full invalidation followed by a child change
                    // leaves 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to request a rebind; any other field id falls
            // through to false and leaves the flags unchanged.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so after clearing the flags the only work
        // left is running the child's pending bindings in the same pass.
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
