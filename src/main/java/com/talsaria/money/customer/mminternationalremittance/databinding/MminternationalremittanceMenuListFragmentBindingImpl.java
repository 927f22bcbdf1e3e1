/*
 * Binds the menu list fragment's layout by mapping its views into six slots, keeping the included
 * loading-screen binding and tracking pending work as bits in mDirtyFlags. invalidateAll sets a
 * fresh flag and asks for a rebind. executeBindings clears the flags and hands the pass on to the
 * loading binding. The view model given through setVariable is accepted but written nowhere.
 * Outside invalidateAll, the only thing that sets a dirty bit is a change to field 0 of the
 * loading binding.
 */
package com.talsaria.money.customer.mminternationalremittance.databinding;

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
import com.talsaria.money.customer.mminternationalremittance.R;
import com.talsaria.money.customer.mminternationalremittance.presentation.menulist.MMIRMenuListViewModel;

public class MminternationalremittanceMenuListFragmentBindingImpl extends MminternationalremittanceMenuListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The loading layout is included inside the view in slot 1, and its binding lands in slot
        // 2, which the private constructor reads back as loadingScreen.
        sIncludes.setIncludes(1, new String[] {"base_view_screen_loading"}, new int[] {2},
                new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        // Views with ids take slots 3, 4 and 5. Only slot 4, the recycler, is passed on to the
        // parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 3);
        sViewsWithIds.put(R.id.rv_item_list, 4);
        sViewsWithIds.put(R.id.text_no_data, 5);
    }

    public MminternationalremittanceMenuListFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root view and fills a six-slot array using the two static tables;
        // slot 0 holds the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MminternationalremittanceMenuListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BaseViewScreenLoadingBinding) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerSwipeRefreshView) bindings[4]
            );
        // Registers the loading binding as a child of this one, so its bindings run in this
        // binding's passes.
        setContainedBinding(this.loadingScreen);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.containerLayout.setTag(null);
        // The view tags used during mapping are cleared first, and then invalidateAll schedules
        // the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bit set earlier, such as 0x1, is dropped.
                mDirtyFlags = 0x4L;
        }
        loadingScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when this binding has any dirty bit or the loading binding
            // reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 13 returns false, which tells the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // The view model variable is accepted but not bound to any view
        if (13 == variableId) {
            MMIRMenuListViewModel viewmodel = (MMIRMenuListViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                BaseViewScreenLoadingBinding loadingBinding = (BaseViewScreenLoadingBinding) object;
                // Only field id 0 of the loading binding marks this binding dirty, with bit 0x1.
                // Other fields leave the flags unchanged and return false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the pass, so a change that arrives during
            // it sets bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingScreen);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
