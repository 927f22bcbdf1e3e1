/*
 * Concrete binding for the menu list layout. A static table maps the included loading layout and
 * three view ids to slots of a six-element bindings array, and the constructor casts those slots
 * into the base class fields. The mDirtyFlags bitmask tracks pending work: a change in the loading
 * binding sets 0x1, and invalidateAll replaces the value with 0x4. executeBindings clears every
 * bit and then runs the loading binding's pending bindings, so the included layout is rebound
 * through this binding.
 */
package com.talsaria.money.customer.mmcashin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmcashin.presentation.menulist.SelteRioInMenuListViewModel;
import com.talsaria.money.customer.mmcashin.R;

public class MmcashinFragmentMenuListBindingImpl extends MmcashinFragmentMenuListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root ConstraintLayout, 1 the container, 2 the included loading
        // layout, and 3 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 1 (the container), its binding lands in slot 2, and its
        // layout comes from the base module's resources.
        sIncludes.setIncludes(1, 
            new String[] {"base_view_screen_loading"},
            new int[] {2},
            new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        // Each id maps to its slot index: toolbar to 3, recycler to 4, no-data text to 5. These
        // indexes must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 3);
        sViewsWithIds.put(R.id.rv_item_list, 4);
        sViewsWithIds.put(R.id.text_no_data, 5);
    }

    public MmcashinFragmentMenuListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills the six-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MmcashinFragmentMenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BaseViewScreenLoadingBinding) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerSwipeRefreshView) bindings[4]
            , (ToolbarView) bindings[3]
            );
        // The no-data text view is cast from slot 5 but only held in a local, since the base class
        // has no field for it.
        TextView textNoData = (TextView) bindings[5];
        // Registering the included binding routes its property changes to onFieldChange as local
        // field 0.
        setContainedBinding(this.loadingView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Layout tags used during mapping are cleared, and the root then gets the binding's own
        // tag.
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction so the first frame runs a full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from the loading view is replaced
                // by 0x4; any nonzero value still counts as pending.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own bindings rerun on the next pass.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are 0.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the one id this layout declares.
        boolean variableSet = true;
        // Only variable id 13 is accepted. The value is cast to SelteRioInMenuListViewModel, so
        // another type throws ClassCastException. Other ids return false.
        if (13 == variableId) {
            SelteRioInMenuListViewModel viewModel = (SelteRioInMenuListViewModel) variable;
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
                // Local field 0 is the loading binding registered through setContainedBinding;
                // other ids report no change.
                return onChangeLoadingView((BaseViewScreenLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(BaseViewScreenLoadingBinding LoadingView, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers all properties of the included binding
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 under the lock; returning true tells the framework to
                        // schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that lifecycle-aware data in the included layout follows the
        // same lifecycle.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change that arrives during the
            // pass sets them again and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass; it does nothing if that
        // binding has none.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
