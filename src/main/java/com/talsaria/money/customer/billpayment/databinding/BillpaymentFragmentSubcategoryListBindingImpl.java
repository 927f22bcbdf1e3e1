/*
 * Keeps the subcategory list screen's views in step with a SubcategoryListViewModel through
 * Android data binding. Setting the view model, or a change in one of four observed LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, recomputes only the values whose inputs changed, and writes them to
 * the views. The loading value drives most of the layout: it swaps toolbar and frame container
 * visibility, swaps two top margins, and decides which of LiveData slots 2 and 3 are read at all.
 * Text typed into the search input goes back to the view model through one reused watcher.
 */
package com.talsaria.money.customer.billpayment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talsaria.money.customer.base.common.ViewBindingAdapters;
import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.favorite.FavoriteView;
import com.talsaria.money.customer.billpayment.R;
import com.talsaria.money.customer.billpayment.presentation.subcategory.SubcategoryListViewModel;

import java.util.List;

/**
 * The concrete binding for this layout. Observed LiveData use local field slots 0 to 3, in the
 * same order for updateLiveDataRegistration and onFieldChange.
 */
public class BillpaymentFragmentSubcategoryListBindingImpl extends BillpaymentFragmentSubcategoryListBinding {

    /**
     * Views with these ids carry no binding tag, so mapBindings finds them by id and places them
     * at slots 10 and 11 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_navi, 10);
        sViewsWithIds.put(R.id.text_no_data, 11);
    }
    @NonNull
    public final ImageView boundImageView;
    /**
     * Created the first time a view model is bound and kept afterwards. Each bind with a view
     * model points its value at the current one.
     */
    public SubcategoryQueryWatcher mSearchQueryWatcher;

    public BillpaymentFragmentSubcategoryListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 12-slot array from the inflated hierarchy. Index 0 is the root
        // ConstraintLayout and the other indexes match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private BillpaymentFragmentSubcategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[3]
            , (EditText) bindings[7]
            , (ImageView) bindings[8]
            , (FavoriteView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (RecyclerSwipeRefreshView) bindings[9]
            , (TextView) bindings[11]
            , (ToolbarView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.backgroundView.setTag(null);
        this.searchInput.setTag(null);
        this.clearIcon.setTag(null);
        this.favoriteButton.setTag(null);
        this.contentContainer.setTag(null);
        this.frameContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This image view has no field in the base class, so it is kept here.
        this.boundImageView = (ImageView) bindings[6];
        this.boundImageView.setTag(null);
        this.swipeRefreshList.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only variable this binding accepts. It sets the view model and marks bit
        // 0x10. Any other id returns false so the caller knows it was not handled.
        if (13 == variableId) {
            this.mViewModel = (SubcategoryListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 and 2 the two
        // list LiveData, 3 search text. An unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCategories((MutableLiveData<?>) object, fieldId);
            case 2 :
                return onChangeViewModelSubcategories((LiveData<?>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Returning true tells the base class to
        // rebind, and the bit chooses which outputs are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategories(MutableLiveData<?> ViewModelCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubcategories(LiveData<?> ViewModelSubcategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A change that arrives during
            // this pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubcategoryListViewModel viewModel = mViewModel;
        // These defaults reach a view only when the mask guarding that view's setter is hit.
        boolean viewModelLoadingGetValue = false;
        int frameContainerVisibility = 0;
        int toolbarVisibility = 0;
        float swipeRefreshListTopMargin = 0;
        float contentContainerTopMargin = 0;
        boolean viewModelNotLoading = false;
        SubcategoryQueryWatcher searchQueryWatcher = null;
        boolean searchInputEnabled = false;
        boolean subcategoriesNotEmpty = false;
        boolean searchTextNotEmpty = false;
        int favoriteVisibility = 0;
        int clearIconVisibility = 0;

        // 0x3f covers every bit that setVariable, onFieldChange or invalidateAll can set.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x3d includes every input except the categories list, so loading is read for
                // every output that depends on it.
                if ((dirtyFlags & 0x3dL) != 0) {
                    LiveData<Boolean> viewModelLoading = null;

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registers slot 0 on the current LiveData, switching observers if the
                    // instance changed. A null LiveData or a null value unboxes to false.
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read safe_unbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // Bits from 0x40 upward record which branch was taken. They live only in the local
                // copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Loading sets 0x200000, which later allows search text to be read. Not loading
                // sets 0x100000 instead.
                if((dirtyFlags & 0x39L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // With loading true, the frame container is VISIBLE, the toolbar and image are
                // GONE, the swipe list top margin is base_common_margin_start_end and the content
                // container margin is base_common_dimen_0. With loading false, each of these is
                // reversed.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingGetValue) {
                        frameContainerVisibility = View.VISIBLE;
                    }
                    else {
                        frameContainerVisibility = View.GONE;
                    }
                    if(viewModelLoadingGetValue) {
                        swipeRefreshListTopMargin = this.swipeRefreshList.getResources().getDimension(R.dimen.base_common_margin_start_end);
                    }
                    else {
                        swipeRefreshListTopMargin = this.swipeRefreshList.getResources().getDimension(R.dimen.base_common_dimen_0);
                    }
                    if(viewModelLoadingGetValue) {
                        toolbarVisibility = View.GONE;
                    }
                    else {
                        toolbarVisibility = View.VISIBLE;
                    }
                    if(viewModelLoadingGetValue) {
                        contentContainerTopMargin = this.contentContainer.getResources().getDimension(R.dimen.base_common_dimen_0);
                    }
                    else {
                        contentContainerTopMargin = this.contentContainer.getResources().getDimension(R.dimen.base_common_margin_start_end);
                    }
                }
                // Not loading sets 0x80000, the only path that reads and registers slot 2 below.
                if((dirtyFlags & 0x35L) != 0) {
                    viewModelNotLoading = !viewModelLoadingGetValue;
                    if(viewModelNotLoading) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            // With a null view model the watcher stays null, and null is what reaches
            // setTextWatcher.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                if (this.mSearchQueryWatcher == null) {
                    this.mSearchQueryWatcher = new SubcategoryQueryWatcher();
                }
                searchQueryWatcher = this.mSearchQueryWatcher;
                searchQueryWatcher.value = viewModel;
            }
            // 0x32 is categories, view model or full rebind. A null list or an empty list leaves
            // the search input disabled.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<? extends List<?>> viewModelCategories = null;
                List<?> viewModelCategoriesGetValue = null;

                if (viewModel != null) {
                    // read viewModel.categories
                    viewModelCategories = viewModel.getCategories();
                }
                updateLiveDataRegistration(1, viewModelCategories);

                if (viewModelCategories != null) {
                    // read viewModel.categories.getValue()
                    viewModelCategoriesGetValue = viewModelCategories.getValue();
                }

                searchInputEnabled = (viewModelCategoriesGetValue != null ? viewModelCategoriesGetValue.size() : 0) > 0;
            }
        }
        // Runs only when loading was false in this pass. Otherwise slot 2 keeps whatever
        // registration it had from an earlier pass.
        if ((dirtyFlags & 0x80000L) != 0) {
            LiveData<? extends List<?>> viewModelSubcategories = null;
            List<?> viewModelSubcategoriesGetValue = null;

            if (viewModel != null) {
                // read viewModel.subcategories
                viewModelSubcategories = viewModel.getCategories();
            }
            // Slot 2 is the one onFieldChange case 2 handles, so changes to this LiveData set bit
            // 0x4.
            updateLiveDataRegistration(2, viewModelSubcategories);

            if (viewModelSubcategories != null) {
                viewModelSubcategoriesGetValue = viewModelSubcategories.getValue();
            }

            subcategoriesNotEmpty = (viewModelSubcategoriesGetValue != null ? viewModelSubcategoriesGetValue.size() : 0) > 0;
        }
        // Runs only when loading was true in this pass. A null text or an empty text counts as not
        // empty = false.
        if ((dirtyFlags & 0x200000L) != 0) {
            LiveData<String> viewModelSearchText = null;
            String viewModelSearchTextGetValue = null;

            if (viewModel != null) {
                // read viewModel.searchText
                viewModelSearchText = viewModel.getSearchText();
            }
            updateLiveDataRegistration(3, viewModelSearchText);

            if (viewModelSearchText != null) {
                viewModelSearchTextGetValue = viewModelSearchText.getValue();
            }

            searchTextNotEmpty = (viewModelSearchTextGetValue != null ? viewModelSearchTextGetValue.length() : 0) > 0;
        }
        // Example: loading true gives GONE whatever the list holds. Loading false with a list of 3
        // items gives VISIBLE, and with an empty or null list gives GONE.
        if ((dirtyFlags & 0x35L) != 0) {
            if (!viewModelNotLoading) {
                subcategoriesNotEmpty = false;
            }
            if(subcategoriesNotEmpty) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            favoriteVisibility = subcategoriesNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Example: loading true with text "ab" gives VISIBLE. Loading true with empty text, or
        // loading false, gives INVISIBLE, so the icon keeps its layout space.
        if ((dirtyFlags & 0x39L) != 0) {
            if (!viewModelLoadingGetValue) {
                searchTextNotEmpty = false;
            }
            if(searchTextNotEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            clearIconVisibility = searchTextNotEmpty ? View.VISIBLE : View.INVISIBLE;
        }
        // The background view shares the favorite button's visibility.
        if ((dirtyFlags & 0x35L) != 0) {
            this.backgroundView.setVisibility(favoriteVisibility);
            this.favoriteButton.setVisibility(favoriteVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.searchInput.setEnabled(searchInputEnabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Installs only the on-text-changed callback. The other three callback slots are
            // passed null.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, searchQueryWatcher, null, null);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.clearIcon.setVisibility(clearIconVisibility);
        }
        // The bound image view follows the toolbar's visibility.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapters.setTopMargin(this.contentContainer, contentContainerTopMargin);
            this.frameContainer.setVisibility(frameContainerVisibility);
            this.boundImageView.setVisibility(toolbarVisibility);
            ViewBindingAdapters.setTopMargin(this.swipeRefreshList, swipeRefreshListTopMargin);
            this.toolbar.setVisibility(toolbarVisibility);
        }
    }
    public static final class SubcategoryQueryWatcher implements TextViewBindingAdapter.OnTextChanged {
        public SubcategoryListViewModel value;
        @Override
        public final void onTextChanged(CharSequence text, int start, int before, int count) {
            this.value.search(text);
        }
    }
    // Bits 0-3 track the view model's live data, bit 4 the view model itself and bit 5 a full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
