/*
 * Binds the service-list screen's layout to its view model, hiding two views according to two
 * Boolean LiveData values on that model. The constructor maps the layout's views into a ten-slot
 * array, passes them to the superclass, then calls invalidateAll so the first executeBindings pass
 * evaluates everything. setVariable and the LiveData change callbacks set bits in mDirtyFlags
 * under the object's lock. executeBindings takes and clears those bits, reads only the values
 * whose bits are set, and applies visibility. The included loading-screen binding is driven
 * alongside: invalidation, pending checks, lifecycle owner and execution are all forwarded to it.
 */
package com.talsaria.money.customer.mmfeescalculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.mmfeescalculator.R;

public class MmfeescalculatorServicelistFragmentBindingImpl extends MmfeescalculatorServicelistFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 of the ten-slot binding array is a container that includes the base
        // loading-screen layout, whose own binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"base_view_screen_loading"},
            new int[] {4},
            new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        // Views in slots 5 to 9 are found by their resource ids. Each slot number decides which
        // constructor argument the view becomes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 5);
        sViewsWithIds.put(R.id.layout_search_back, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.iv_clear, 8);
        sViewsWithIds.put(R.id.rvList, 9);
    }
    @NonNull
    public final android.widget.ImageView mboundView2;

    public MmfeescalculatorServicelistFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Maps the inflated hierarchy into an array of length 10, covering indices 0 to 9 as used
        // below, then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MmfeescalculatorServicelistFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. Slot 0, the root ConstraintLayout,
        // and slot 2 are not passed up and are handled here.
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[5]
            );
        // Makes this binding the container of the included loading-screen binding.
        setContainedBinding(this.loadingScreen);
        // Clears the tags that marked these views for mapping, which are not needed once the array
        // is built.
        this.searchLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.emptyLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last: every field above is set by now, so the first pass can evaluate every
        // expression.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone falls inside both masks used in
                // executeBindings (0x1a and 0x1c), so both visibility values are recomputed.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        loadingScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, because executeBindings forwards
        // to it.
        if (loadingScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled, and it sets the view model. Any other id leaves state
        // unchanged and returns false, so the caller knows it was not accepted.
        if (13 == variableId) {
            // The cast throws ClassCastException for an object of another type. A null view model
            // is accepted, and both visibility values then resolve to View.VISIBLE.
            this.mViewModel = (com.talsaria.money.customer.mmfeescalculator.presentation.service.EvmeRelCalculatorServiceViewModel) variable;
            synchronized(this) {
                // 0x8 lies in both masks, 0x1a and 0x1c, so a new view model recomputes both
                // visibility values.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData expressions observe the same lifecycle as
        // this one.
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the first argument of updateLiveDataRegistration in executeBindings (1
        // and 2); slot 0 is the included binding. Returning true asks for a rebind, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingScreen((com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingScreen(com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding LoadingScreen, int fieldId) {
        // Only fieldId 0 is recorded. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside both masks in executeBindings, so this change only leads to
                    // executeBindingsOn(loadingScreen) updating the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches mask 0x1a only, so only the searchLayout visibility is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches mask 0x1c only, so only the mboundView2 visibility is
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Changes arriving while this pass runs then
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        int viewModelLoadingLiveDataViewGONEViewVISIBLE = 0;
        int viewModelLoadingLiveDataViewGONEViewVISIBLE1 = 0;
        com.talsaria.money.customer.mmfeescalculator.presentation.service.EvmeRelCalculatorServiceViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
        boolean safeUnboxViewModelLoadingLiveDataGetValue = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean safeUnboxViewModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

        // Runs when everything was invalidated (0x10), the view model changed (0x8) or
        // loadingLiveData changed (0x2). Example: only 0x2 set gives 0x2 & 0x1a = 0x2, so this
        // block runs, while 0x2 & 0x1c = 0 skips the next block.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingLiveData
                    viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                }
                // Registers the current LiveData in slot 1, so its later value changes come back
                // as onFieldChange(1, ...).
                updateLiveDataRegistration(1, viewModelLoadingLiveData);


                // A missing view model, a missing LiveData or a null value all unbox to false,
                // which yields View.VISIBLE.
                if (viewModelLoadingLiveData != null) {
                    // read viewModel.loadingLiveData.getValue()
                    viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingLiveData.getValue())
                safeUnboxViewModelLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveDataGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(safeUnboxViewModelLoadingLiveDataGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingLiveData.getValue()) ? View.GONE : View.VISIBLE
                viewModelLoadingLiveDataViewGONEViewVISIBLE = ((safeUnboxViewModelLoadingLiveDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same pattern for isLoading, read as a field rather than through a getter. Mask 0x1c
        // covers 0x10, 0x8 and 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Registers the current LiveData in slot 2, so its later value changes reach
                // onChangeViewModelIsLoading.
                updateLiveDataRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                safeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(safeUnboxViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.GONE : View.VISIBLE
                viewModelLoadingLiveDataViewGONEViewVISIBLE1 = ((safeUnboxViewModelIsLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are updated only when their inputs were dirty, so the default 0 (View.VISIBLE)
        // from a skipped block is never applied. searchLayout is GONE while loadingLiveData holds
        // true.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.searchLayout.setVisibility(viewModelLoadingLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView2 is GONE while isLoading holds true.
            this.mboundView2.setVisibility(viewModelLoadingLiveDataViewGONEViewVISIBLE1);
        }
        // Runs on every pass, even when none of this binding's own flags were set, so the loading
        // screen applies its pending changes in the same pass.
        executeBindingsOn(loadingScreen);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs. Every read and write in the methods here happens inside
     * synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingScreen
        flag 1 (0x2L): viewModel.loadingLiveData
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingLiveData.getValue()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingLiveData.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
