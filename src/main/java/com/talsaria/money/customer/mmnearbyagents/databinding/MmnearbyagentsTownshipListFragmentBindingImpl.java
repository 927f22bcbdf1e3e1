/*
 * Concrete binding for the township list screen. It maps the layout, including an included
 * loading-screen layout, into a 10-slot array. It observes two Boolean LiveData on the view model
 * and turns their values into View visibility on each rebind. Dirty bits record what changed: 0x1
 * the loading screen, 0x2 loadingLiveData, 0x4 isLoading, 0x8 the view model and 0x10 a full
 * invalidate. setVariable and the change callbacks set bits, and executeBindings takes and clears
 * them, applies visibility, then runs the included binding.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmnearbyagents.R;
import com.talsaria.money.customer.mmnearbyagents.presentation.township.LorreRioAgentsTownshipViewModel;

public class MmnearbyagentsTownshipListFragmentBindingImpl extends MmnearbyagentsTownshipListFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 10 slots: the root at 0, tagged views at 1 to 3, the included loading
        // layout at 4, and views found by id at 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // the loading screen layout is included inside view 3
        sIncludes.setIncludes(3, 
            new String[] {"base_view_screen_loading"},
            new int[] {4},
            new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        // These ids fill slots 5 to 9, which the private constructor casts in order as toolbar,
        // search back frame, search edit, clear icon and item list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.layout_search_back, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.iv_clear, 8);
        sViewsWithIds.put(R.id.rv_item_list, 9);
    }
    /**
     * Image view in slot 2, found by tag rather than id. Its visibility follows the view model's
     * isLoading value.
     */
    @NonNull
    public final ImageView mboundView2;

    public MmnearbyagentsTownshipListFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MmnearbyagentsTownshipListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BaseViewScreenLoadingBinding) bindings[4]
            , (EditText) bindings[7]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[9]
            , (ToolbarView) bindings[5]
            );
        // Registers the included loading binding as contained in this one, so the two are tied
        // together.
        setContainedBinding(this.loadingScreen);
        // The tags used only for view mapping are cleared on the header, root, image and list
        // container before the binding is attached to the root.
        this.headerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.listLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind. Until a view model is set, both values unbox to false and
        // the two views stay VISIBLE.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x1e, 0x1a and 0x1c), so a full
                // invalidate re-reads and re-registers both LiveData values.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so it rebinds completely when
        // executeBindingsOn runs it.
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
        // Also pending when only the included loading binding has work queued.
        if (loadingScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes LiveData under the same lifecycle as
        // this one.
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the view model variable
        if (13 == variableId) {
            this.mViewModel = (LorreRioAgentsTownshipViewModel) variable;
            synchronized(this) {
                // 0x8 lies in both 0x1a and 0x1c, so a new view model makes the next pass fetch
                // and re-register both LiveData values.
                mDirtyFlags |= 0x8L;
            }
            // Tells listeners on this binding that the view model property changed, then asks for
            // a rebind.
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the loading screen, and 1 and 2 for the
        // LiveData registered by updateLiveDataRegistration in executeBindings. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingScreen((BaseViewScreenLoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingScreen(BaseViewScreenLoadingBinding LoadingScreen, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the binding dirty. Other field ids
        // return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(MutableLiveData<Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoadingLiveData = null;
        LiveData<Boolean> viewModelIsLoading = null;
        int viewModelLoadingLiveDataViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataGetValue = false;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        LorreRioAgentsTownshipViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;

        // 0x1e covers 0x2, 0x4, 0x8 and 0x10. A change flagged only as 0x1, from the loading
        // screen, skips the view-model work here.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                }
                // Registers slot 1 against the current LiveData, which is null when there is no
                // view model. Later value changes then arrive as onChangeViewModelLoadingLiveData.
                updateLiveDataRegistration(1, viewModelLoadingLiveData);

                // safeUnbox maps null to false. A value of true gives GONE; false, null or a
                // missing view model gives VISIBLE to the header.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                viewModelLoadingLiveDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Registers slot 2 against isLoading, which is read as a field here rather than
                // through a getter.
                updateLiveDataRegistration(2, viewModelIsLoading);

                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                viewModelIsLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // For example, after setVariable the dirty value is 0x8. Since 0x8 & 0x1a is nonzero, the
        // header gets its visibility, and the same holds for the image view through 0x1c.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.headerLayout.setVisibility(viewModelLoadingLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        // Runs the included binding's own pending work after this binding has applied its views.
        ViewDataBinding.executeBindingsOn(loadingScreen);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before construction finishes.
     * invalidateAll then narrows the value to 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
