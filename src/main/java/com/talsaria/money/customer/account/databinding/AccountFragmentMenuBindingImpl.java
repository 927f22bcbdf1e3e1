/*
 * Binds a five-slot layout to a view model so that its nested scroll view is hidden while the view
 * model's loading LiveData holds true and is shown otherwise. setVariable (a new view model) and
 * onFieldChange (the observed LiveData changed) each set a bit in mDirtyFlags and do not touch any
 * views. executeBindings later takes and clears those bits under the object lock. If any relevant
 * bit is set, it re-reads the LiveData and applies the visibility.
 */
package com.talsaria.money.customer.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.account.R;
import com.talsaria.money.customer.account.ui.menu.AccountMenuViewModel;
import com.talsaria.money.customer.base.common.StatusViewModel;
import com.talsaria.money.customer.base.widget.ToolbarView;

public class AccountFragmentMenuBindingImpl extends AccountFragmentMenuBinding {

    /**
     * Maps each id-tagged view to its slot in the bindings array: toolbar to 2, the background
     * image to 3 and the list to 4. Slots 0 and 1 hold the root layout and the scroll view, as the
     * constructor casts them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view_background, 3);
        sViewsWithIds.put(R.id.rv_menu, 4);
    }
    /**
     * Taken from slot 1; executeBindings sets its visibility.
     */
    @NonNull
    public final NestedScrollView mboundView0;

    public AccountFragmentMenuBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root and fills a five-element array, one entry per
        // slot numbered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AccountFragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 4 and 3 go to the base class; slot 2 is cast into the local below.
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (AppCompatImageView) bindings[3]
            );
        ToolbarView toolbar = (ToolbarView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[1];
        // Clears the tag on the scroll view once it has been matched to its slot.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that later lookups on that view find it.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass runs even if no view model is ever set.
        // In that case the view model is null, the LiveData is null, safeUnbox gives false and the
        // scroll view is VISIBLE.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is invalidate-all. Assigning instead of OR-ing drops other pending bits,
                // which costs nothing because 0x4 alone makes executeBindings redo the whole pass.
                mDirtyFlags = 0x4L;
        }
        // Asks for executeBindings to run later; no view is changed here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 13 is accepted; for any other id nothing is stored and false is
        // returned.
        boolean variableSet = true;
        // 13 is the view model variable
        if (13 == variableId) {
            // Passing an object that is not an AccountMenuViewModel for id 13 throws
            // ClassCastException here.
            this.mViewModel = (AccountMenuViewModel) variable;
            synchronized(this) {
                // Bit 0x2 marks the view model as changed, so the next pass fetches the loading
                // LiveData again from the new model.
                mDirtyFlags |= 0x2L;
            }
            // Tells this binding's property listeners that variable 13 changed.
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
        // Slot 0 is the only observed field, the loading LiveData registered in executeBindings,
        // so any other slot is not handled here.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData viewModelLoadingLiveData = (MutableLiveData) object;
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change signalled during this pass
        // sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingVisibilityGoneIntZeroViewVISIBLEViewGONE = 0;
        LiveData viewModelLoadingLiveData = null;
        // Read once into a local so the whole pass works with one view model even if setVariable
        // runs meanwhile.
        StatusViewModel viewModel = mViewModel;
        boolean viewModelLoadingVisibilityGone = false;

        // 0x7 covers the LiveData, view-model and invalidate-all bits; with none of them set the
        // pass changes no view.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingLiveData
                    viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                }
                // Registers the current LiveData in observation slot 0 so its changes reach
                // onFieldChange with localFieldId 0. Doing this on every pass follows a view model
                // that has been swapped.
                updateLiveDataRegistration(0, viewModelLoadingLiveData);


                // read viewModel.loadingLiveData.getValue(), null counts as false
                viewModelLoadingVisibilityGone = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? (Boolean) viewModelLoadingLiveData.getValue() : null);
            // Records the outcome as bit 0x10 for true or 0x8 for false, in the local copy only;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingVisibilityGone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.loadingLiveData.getValue() ? View.GONE : View.VISIBLE
                viewModelLoadingVisibilityGoneIntZeroViewVISIBLEViewGONE = ((viewModelLoadingVisibilityGone) ? (View.GONE) : (View.VISIBLE));
       }
        // Example: loading true gives View.GONE and the scroll view disappears; false, a null
        // value or no view model gives View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(viewModelLoadingVisibilityGoneIntZeroViewVISIBLEViewGONE);
        }
    }
    // 0x1: loading LiveData, 0x2: view model, 0x4: invalidate all, 0x8 / 0x10: loading false / true
    public long mDirtyFlags = 0xffffffffffffffffL;
}
