/*
 * Connects the nearby-agents list screen's views to its view model, keeping the visibility of two
 * views in step with two Boolean LiveData values. The constructor maps the inflated view tree into
 * a slot array, passes the slots to the superclass fields and requests a first rebind. setVariable
 * stores the view model, and LiveData changes arrive through onFieldChange. Both of these only set
 * bits in mDirtyFlags while holding the object's lock. executeBindings takes and clears those bits
 * in one locked step, recomputes only the values whose bits are set, applies them, and then runs
 * the included loading screen's bindings.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;


public class MmnearbyagentsAgentListFragmentBindingImpl extends MmnearbyagentsAgentListFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The loading-screen layout is included inside the view in slot 3, and its own binding
        // goes into slot 4 of the 12-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"base_view_screen_loading"},
            new int[] {4},
            new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        // Maps each layout id to the array slot that holds its view, here slots 5 to 11; the count
        // of 12 passed to mapBindings must stay above the highest slot used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.toolBarView, 5);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.filterImg, 6);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.layout_search_back, 7);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.etSearch, 8);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.iv_clear, 9);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.rvAgentList, 10);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.llEmptyPrisaLor, 11);
    }
    /**
     * The ImageView in slot 2, whose visibility follows viewModel.isLoading.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;

    public MmnearbyagentsAgentListFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MmnearbyagentsAgentListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Each slot is cast to the type the superclass expects, in the superclass's parameter
        // order. If the layout changes a view to an unrelated class, the cast throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[5]
            );
        // Marks this binding as the container of the included loading screen, which ties the
        // include's rebinds to this binding.
        setContainedBinding(this.bsvsElementsLoadingScreen);
        // Clears the tags that the layout used to let mapBindings find these views.
        this.clContainer.setTag(null);
        this.llSearchBackground.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.llCustomActionbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit 0x10
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means everything is stale. It falls inside both the 0x1a and 0x1c
                // masks, so the next pass recomputes and applies both visibilities. The include
                // keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        bsvsElementsLoadingScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any bit of this binding is set, or otherwise if the included loading screen
        // has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bsvsElementsLoadingScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, and its value is taken as the view model. A value of
        // another type throws ClassCastException. Any other id leaves all state untouched and
        // returns false.
        if (13 == variableId) {
            this.mViewModel = (com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist.LorreRioAgentsShopListViewModel) variable;
            synchronized(this) {
                // Bit 0x8 is in both masks, so a new view model, or null, makes the next pass
                // reread both LiveData fields.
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
        // Passes the same owner to the include so that its LiveData bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bsvsElementsLoadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 1 and 2 are the slots passed to updateLiveDataRegistration below, and case 0
        // is the loading screen. Each id maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4. Only
        // fieldId 0 counts as a change, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                // bsvsElementsLoadingScreen
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.isLoading
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel.loadingLiveData
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives during the
            // pass therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelLoadingLiveDataViewGONEViewVISIBLE = 0;
        com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist.LorreRioAgentsShopListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoading = null;
        java.lang.Boolean viewModelLoadingLiveData = null;
        boolean viewModelLoadingLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading1 = null;
        boolean viewModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingLiveData1 = null;

        // 0x1e covers bits 0x2 to 0x10. A change to bsvsElementsLoadingScreen alone (0x1) skips both reads and
        // only rebinds the include below.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a is 0x2 | 0x8 | 0x10, meaning isLoading itself changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading;
                }
                // Moves the observer at local field 1 onto the current isLoading LiveData. A null
                // view model passes null, so nothing is observed there.
                updateLiveDataRegistration(1, viewModelIsLoading1);


                // A null view model or an unset LiveData leaves viewModelIsLoading null, and
                // safeUnbox turns null into false. In that case mboundView2 ends VISIBLE, while
                // true gives GONE.
                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoading = viewModelIsLoading1.getValue();
                }


                // read viewModel.isLoading.getValue().booleanValue()
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }


                // read viewModel.isLoading.getValue().booleanValue() ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x1c is 0x4 | 0x8 | 0x10, the loadingLiveData counterpart of the 0x1a mask.
            if ((dirtyFlags & 0x1cL) != 0) {

                // loadingLiveData is read through its getter, while isLoading above is read as a
                // field.
                if (viewModel != null) {
                    // read viewModel.loadingLiveData
                    viewModelLoadingLiveData1 = viewModel.getLoadingLiveData();
                }
                // Same re-registration as for isLoading, here at local field 2.
                updateLiveDataRegistration(2, viewModelLoadingLiveData1);


                // Example: loadingLiveData holding true hides llSearchBackground with GONE, while
                // false, no value or no view model shows it with VISIBLE.
                if (viewModelLoadingLiveData1 != null) {
                    // read viewModel.loadingLiveData.getValue()
                    viewModelLoadingLiveData = viewModelLoadingLiveData1.getValue();
                }


                // read viewModel.loadingLiveData.getValue().booleanValue()
                viewModelLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveData);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelLoadingLiveDataGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.loadingLiveData.getValue().booleanValue() ? View.GONE : View.VISIBLE
                viewModelLoadingLiveDataViewGONEViewVISIBLE = ((viewModelLoadingLiveDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: with only bit 0x4 set, this branch applies and the mboundView2 branch below is
        // skipped, so each LiveData touches only its own view.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.llSearchBackground.setVisibility(viewModelLoadingLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        // Runs the include's pending bindings on every pass, whatever bits were set, so bit 0x1
        // needs no branch of its own.
        executeBindingsOn(bsvsElementsLoadingScreen);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
