/*
 * Binds the home screen layout whose root is a CoordinatorLayout, exposing its balance row, add
 * button, swipe-to-refresh container and content list, and nests the shimmer placeholder binding
 * included inside the ConstraintLayout in slot 1. The public constructor lets mapBindings fill a
 * 16-slot array from the include table and the ID table, and the private one casts the slots into
 * the parent constructor. Invalidation, the pending check, the lifecycle owner and execution are
 * each forwarded to the nested shimmer binding so the two stay in step. With no expressions in the
 * layout, executing bindings only clears the dirty flags and flushes the child.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.home.R;

public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the CoordinatorLayout root, 1 is the ConstraintLayout holding the
        // include, 2 receives the included shimmer binding, and 3 to 15 come from the ID table
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Records that the view in slot 1 holds one include of home_fragment_home_shimmer whose
        // binding goes to slot 2; slot 2 therefore holds a binding object, not a view, hence the
        // cast to HomeFragmentHomeShimmerBinding.
        sIncludes.setIncludes(1, 
            new String[] {"home_fragment_home_shimmer"},
            new int[] {2},
            new int[] {com.talsaria.money.customer.home.R.layout.home_fragment_home_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.llRootTrueMoney, 4);
        sViewsWithIds.put(R.id.imgTruemoney, 5);
        sViewsWithIds.put(R.id.ln_balance, 6);
        sViewsWithIds.put(R.id.llBalanceCustomer, 7);
        sViewsWithIds.put(R.id.tvBalanceCurrencyCustomer, 8);
        sViewsWithIds.put(R.id.tvBalanceCustomer, 9);
        sViewsWithIds.put(R.id.tvPointCurrencyCustomer, 10);
        sViewsWithIds.put(R.id.btnAdd, 11);
        sViewsWithIds.put(R.id.imgAdd, 12);
        sViewsWithIds.put(R.id.tvAdd, 13);
        sViewsWithIds.put(R.id.swipeLoading, 14);
        sViewsWithIds.put(R.id.recycler_view_content, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public HomeFragmentHomeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[11]
            , (com.talsaria.money.customer.home.databinding.HomeFragmentHomeShimmerBinding) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the shimmer binding as a child so its change notifications can reach
        // onFieldChange, which treats local field 0 as that binding.
        setContainedBinding(this.homeShimmer);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; the nested binding is invalidated too so both
                // rebind together.
                mDirtyFlags = 0x4L;
        }
        homeShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the shimmer binding counts as pending here even when this binding's
        // own flags are clear.
        if (homeShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 2 is accepted and any other ID returns false; a value for ID 2 that is
        // not a HomeViewModel makes the cast throw ClassCastException.
        if (2 == variableId) {
            // the view model is type-checked but not kept
            com.talsaria.money.customer.home.presentation.home.HomeViewModel viewModel = (com.talsaria.money.customer.home.presentation.home.HomeViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeShimmer((com.talsaria.money.customer.home.databinding.HomeFragmentHomeShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeShimmer(com.talsaria.money.customer.home.databinding.HomeFragmentHomeShimmerBinding binding, int fieldId) {
        // Field 0 means the shimmer binding as a whole changed: it sets bit 0x1 and returns true
        // so a rebind is requested, while any other field ID is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested binding follows the same lifecycle.
        homeShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child is flushed, so a change raised while the child
        // executes sets a fresh bit instead of being wiped.
        executeBindingsOn(homeShimmer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
