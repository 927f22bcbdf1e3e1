/*
 * Binds the help category search layout to a HelpCategoryViewModel. Two Boolean LiveData values on
 * the view model set the list's visibility, the toolbar's visibility and the list's top margin.
 * setVariable stores the view model, and onFieldChange records LiveData changes, each as a bit in
 * mDirtyFlags. executeBindings then snapshots and clears the bits and re-reads only the inputs
 * whose bits are set. It also registers each LiveData it reads, which is how later changes reach
 * onFieldChange.
 */
package com.talsaria.money.customer.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.common.ViewBindingAdapters;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.help.feature.category.HelpCategoryViewModel;
import com.talsaria.money.customer.help.R;

public class HelpAccountSearchCategoryFragmentBindingImpl extends HelpAccountSearchCategoryFragmentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only the search bar, the search box and the empty-data text are found by id. Slots 0 to 2
    // (root, toolbar, list) carry bound expressions, and mapBindings finds them by their binding
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_search, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.tvNoData, 5);
  }

  public HelpAccountSearchCategoryFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 6 slots: indices 0 to 2 come from binding tags, and 3 to 5 come from the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private HelpAccountSearchCategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (EditText) bindings[4]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (ToolbarView) bindings[1]
        , (TextView) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Once mapping is done, the binding tags on the list and the toolbar are cleared.
    this.recyclerView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Sets 0x8 and schedules a pass. 0x8 lies in both 0xd and 0xe, so the first pass computes
    // every bound property.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the binding variable id of the view model
    if (13 == variableId) {
      this.mViewModel = (HelpCategoryViewModel) variable;
      synchronized(this) {
        // 0x4 lies in both masks 0xd and 0xe, so a new view model makes the next pass re-read and
        // re-register both LiveData values.
        mDirtyFlags |= 0x4L;
      }
      // Tells property listeners about the new view model before the rebind is scheduled.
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
    // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0 for
    // loadingLiveData and 1 for isLoadingLiveData. Any other index returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingLiveData(MutableLiveData<Boolean> ViewModelLoadingLiveData, int fieldId) {
    // Only fieldId 0 sets the loading bit. Returning true tells ViewDataBinding to schedule a
    // rebind; false leaves the binding as it is.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadingLiveData(MutableLiveData<Boolean> ViewModelIsLoadingLiveData, int fieldId) {
    // Same rule for bit 0x2. With only 0x2 set, the next pass matches 0xe but not 0xd, so the
    // list's visibility is left unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits for a later pass, without altering this one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> viewModelLoadingLiveData = null;
    int viewModelLoadingLiveDataViewGONEViewVISIBLE0 = 0;
    // Read once into a local, so the whole pass works on the same view model.
    HelpCategoryViewModel viewModel = mViewModel;
    LiveData<Boolean> viewModelIsLoadingLiveData = null;
    float recyclerViewAndroidDimenBaseCommonMarginStartEndRecyclerViewAndroidDimenBaseCommonMarginMedium1 = 0f;
    boolean viewModelLoadingLiveDataGetValue = false;
    boolean viewModelIsLoadingLiveDataGetValue = false;
    int viewModelIsLoadingLiveDataViewGONEViewVISIBLE0 = 0;

    // 0xf covers all four input bits. If none is set, every guarded block below is skipped and no
    // view is touched.
    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd is loading (0x1), plus view model (0x4), plus full rebind (0x8).
      if ((dirtyFlags & 0xdL) != 0) {

        // With a null view model the LiveData stays null, and its value below is treated as false.
        if (viewModel != null) {
          // read viewModel.loadingLiveData
          viewModelLoadingLiveData = viewModel.getLoadingLiveData();
        }
        // Registers the current LiveData under local id 0 so its changes reach onFieldChange;
        // passing null, as with a null view model, drops any earlier observer.
        updateLiveDataRegistration(0, viewModelLoadingLiveData);

        // a missing value counts as false
        viewModelLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(
            viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);

        if((dirtyFlags & 0xdL) != 0) {
          if(viewModelLoadingLiveDataGetValue) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }

        // read (viewModel.loadingLiveData.getValue()) ? (View.GONE) : (View.VISIBLE)
        viewModelLoadingLiveDataViewGONEViewVISIBLE0 = ((viewModelLoadingLiveDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      // 0xe is isLoading (0x2), plus view model (0x4), plus full rebind (0x8).
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.isLoadingLiveData
          viewModelIsLoadingLiveData = viewModel.isLoadingLiveData();
        }
        // Same registration rule as above, under local id 1.
        updateLiveDataRegistration(1, viewModelIsLoadingLiveData);

        // a missing value counts as false
        viewModelIsLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(
            viewModelIsLoadingLiveData != null ? viewModelIsLoadingLiveData.getValue() : null);

        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelIsLoadingLiveDataGetValue) {
              dirtyFlags |= 0x20L;
                dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
          }
        }

        // read (viewModel.isLoadingLiveData.getValue()) ? (View.GONE) : (View.VISIBLE)
        viewModelIsLoadingLiveDataViewGONEViewVISIBLE0 = ((viewModelIsLoadingLiveDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        // read (viewModel.isLoadingLiveData.getValue()) ? (recyclerView.getResources().getDimension(R.dimen.base_common_margin_start_end)) : (recyclerView.getResources().getDimension(R.dimen.base_common_margin_medium))
        recyclerViewAndroidDimenBaseCommonMarginStartEndRecyclerViewAndroidDimenBaseCommonMarginMedium1 = ((viewModelIsLoadingLiveDataGetValue) ? (recyclerView.getResources().getDimension(R.dimen.base_common_margin_start_end)) : (recyclerView.getResources().getDimension(R.dimen.base_common_margin_medium)));
      }
    }
    // Example: loadingLiveData holds true and bit 0x1 is set, so 0x1 & 0xd is nonzero and the list
    // becomes GONE; a null or false value gives VISIBLE.
    if ((dirtyFlags & 0xdL) != 0) {
      this.recyclerView.setVisibility(viewModelLoadingLiveDataViewGONEViewVISIBLE0);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A true isLoading gives a top margin of base_common_margin_start_end; false or missing
      // gives base_common_margin_medium. getDimension returns the value in pixels.
      ViewBindingAdapters.setTopMargin(this.recyclerView, recyclerViewAndroidDimenBaseCommonMarginStartEndRecyclerViewAndroidDimenBaseCommonMarginMedium1);
      // The toolbar is hidden while isLoading is true; it shares the 0xe guard with the margin, so
      // both change in the same pass.
      this.toolbar.setVisibility(viewModelIsLoadingLiveDataViewGONEViewVISIBLE0);
    }
  }

  // dirty flags: 0x1 loadingLiveData, 0x2 isLoadingLiveData, 0x4 viewModel, 0x8 full rebind
  public long mDirtyFlags = -1L;
}
