/*
 * Binds ProviderListViewModel's LiveData to the provider list screen. setVariable and
 * onFieldChange record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits, reads only the LiveData values the bits call for, derives
 * visibility, margins and enabled state, and sets them on the views. The low bits 0x1 to 0x20 mark
 * inputs (loading, search text, providers, empty state, view model and full invalidation), while
 * higher bits are set on a local copy during a pass. A ProviderSearchWatcher forwards typed text
 * to the view model's search.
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

import com.talsaria.money.customer.base.common.ViewBindingAdapters;
import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.billpayment.R;
import com.talsaria.money.customer.billpayment.presentation.provider.ProviderListViewModel;

import java.util.List;

public class BillpaymentFragmentProviderListBindingImpl extends BillpaymentFragmentProviderListBinding  {

    /**
     * Only the navigation icon is found by id. It fills slot 9, the last of the ten slots, and no
     * field keeps it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_navi, 9);
    }
    /**
     * These views have no field in the parent class, so they are held here for executeBindings to
     * set their visibility.
     */
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView emptyText;
    /**
     * Reused across passes so the same listener object stays on the search input; it is created
     * the first time a view model is bound.
     */
    public ProviderSearchWatcher searchWatcher;

    public BillpaymentFragmentProviderListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Uses ten slots: 0 is the root, 1 to 8 are tagged views, and 9 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BillpaymentFragmentProviderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (RecyclerSwipeRefreshView) bindings[7]
            , (ToolbarView) bindings[1]
            );
        // Clearing each tag drops the marker that mapBindings used to find the view, which leaves
        // the tag free for other uses.
        this.clearIcon.setTag(null);
        this.contentContainer.setTag(null);
        this.frameContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerImage = (ImageView) bindings[4];
        this.headerImage.setTag(null);
        this.emptyText = (TextView) bindings[8];
        this.emptyText.setTag(null);
        this.searchInput.setTag(null);
        this.swipeRefreshList.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every input mask tested in executeBindings (0x3f, 0x33, 0x31,
                // 0x30, 0x34, 0x3c and 0x38), so this forces a full pass. Replacing the flags
                // instead of OR-ing them is enough, because every branch runs anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and true again after any
            // change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id of the view model
        if (13 == variableId) {
            // An object that is not a ProviderListViewModel makes this cast throw
            // ClassCastException. Null is accepted and clears the view model.
            mViewModel = (ProviderListViewModel) variable;
            synchronized(this) {
                // 0x10 reruns every branch that reads the view model, which also re-registers each
                // LiveData on the new instance.
                mDirtyFlags |= 0x10L;
            }
            // Lets listeners on the binding's bindable properties see the new view model;
            // requestRebind then schedules executeBindings.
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
        // fieldId 0 means the whole observed value changed
        switch (localFieldId) {
            // Each local id matches the index passed to updateLiveDataRegistration (0 loading, 1
            // search text, 2 providers, 3 empty state) and sets bit 0x1, 0x2, 0x4 or 0x8 in turn.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    // Returning true makes ViewDataBinding schedule a rebind; returning false
                    // ignores the event.
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change that arrives during the pass
        // sets mDirtyFlags again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProviderListViewModel viewModel = mViewModel;
        // Initialised here because only the 0x31 branch assigns it. It is applied only under that
        // same mask, so this 0f never reaches the view.
        float contentContainerMargin = 0f;
        boolean loading;
        float swipeRefreshMargin;
        int toolbarVisibility;
        ProviderSearchWatcher watcher;
        LiveData viewModelProviders;
        List providersValue;
        int providersSize;
        boolean notEmptyState;
        int listVisibility;
        int frameVisibility;
        boolean hasProviders;
        // 0x3f covers all six input bits. When none is set, every derived value falls back to
        // false, zero or null.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x33 covers loading, search text, view model and full invalidation, which are
                // the inputs of the loading-driven views and the clear icon.
                if ((dirtyFlags & 0x33L) != 0) {
                        LiveData viewModelLoading = null;
                        if (viewModel != null) {
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(0, viewModelLoading);
                        // safeUnbox turns a null Boolean into false, so a missing view model or an
                        // unset LiveData counts as not loading.
                        loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(loading) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // 0x200000 is set only while loading, so the search text below is read and
                    // observed only then.
                    if((dirtyFlags & 0x33L) != 0) {
                        if(loading) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // Example: with loading true, the toolbar and header image are GONE, the frame
                    // is VISIBLE, the swipe list gets the start/end margin and the content
                    // container gets base_common_dimen_0. With loading false, each of these swaps.
                    if((dirtyFlags & 0x31L) != 0) {
                        toolbarVisibility = loading ? View.GONE : View.VISIBLE;
                        frameVisibility = loading ? View.VISIBLE : View.GONE;
                        swipeRefreshMargin = loading ? swipeRefreshList.getResources().getDimension(R.dimen.base_common_margin_start_end)
                                : swipeRefreshList.getResources().getDimension(R.dimen.base_common_dimen_0);
                        contentContainerMargin = contentContainer.getResources()
                                .getDimension(loading ? R.dimen.base_common_dimen_0 : R.dimen.base_common_margin_start_end);
                    }
                    else {
                        swipeRefreshMargin = 0f;
                        toolbarVisibility = 0;
                        frameVisibility = 0;
                    }
                }
                else {
                    loading = false;
                    swipeRefreshMargin = 0f;
                    toolbarVisibility = 0;
                    frameVisibility = 0;
                }
                // The watcher is refreshed only when the view model or a full invalidation is
                // dirty, and only when the view model is non-null. Otherwise it stays null, and it
                // is passed on only under the same mask.
                if((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    watcher = searchWatcher;
                    if (watcher == null) {
                        watcher = new ProviderSearchWatcher();
                        searchWatcher = watcher;
                    }
                    watcher.viewModel = viewModel;
                }
                else {
                    watcher = null;
                }
                // 0x34 covers providers, view model and invalidation. A null view model or a null
                // list gives size 0, so hasProviders is false and the search input is disabled.
                if((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            viewModelProviders = viewModel.getProviders();
                        }
                        else {
                            viewModelProviders = null;
                        }
                        updateLiveDataRegistration(2, viewModelProviders);
                        if (viewModelProviders != null) {
                            providersValue = (List) viewModelProviders.getValue();
                        }
                        else {
                            providersValue = null;
                        }
                        providersSize = providersValue != null ? providersValue.size() : 0;
                        hasProviders = providersSize > 0;
                }
                else {
                    viewModelProviders = null;
                    providersValue = null;
                    providersSize = 0;
                    hasProviders = false;
                }
                // 0x3c covers providers, empty state, view model and invalidation, which together
                // drive the empty text and the list and content visibility.
                if((dirtyFlags & 0x3cL) != 0) {
                        LiveData viewModelEmptyState = null;
                        if (viewModel != null) {
                            viewModelEmptyState = viewModel.getEmptyState();
                        }
                        updateLiveDataRegistration(3, viewModelEmptyState);
                        boolean emptyState = ViewDataBinding.safeUnbox(viewModelEmptyState != null ? (Boolean) viewModelEmptyState.getValue() : null);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(emptyState) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        notEmptyState = !emptyState;
                    // 0x800000 is set when the empty state is false, which makes the providers
                    // list be read again below.
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(notEmptyState) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                        // Example: with the empty state true and 0x38 dirty, the list and content
                        // container become GONE. A change to providers alone (0x4) gives VISIBLE
                        // here, but that value is applied only under 0x38.
                        listVisibility = ((dirtyFlags & 0x38L) != 0 && emptyState) ? View.GONE : View.VISIBLE;
                }
                else {
                    listVisibility = 0;
                    notEmptyState = false;
                }
        }
        else {
            loading = false;
            toolbarVisibility = 0;
            viewModelProviders = null;
            providersValue = null;
            listVisibility = 0;
            notEmptyState = false;
            watcher = null;
            providersSize = 0;
            frameVisibility = 0;
            hasProviders = false;
            swipeRefreshMargin = 0f;
        }
        boolean hasSearchText;
        if ((dirtyFlags & 0x200000L) != 0) {
                    LiveData viewModelSearchText = null;
                    if (viewModel != null) {
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    updateLiveDataRegistration(1, viewModelSearchText);
                    String searchTextValue = null;
                    if (viewModelSearchText != null) {
                        searchTextValue = (String) viewModelSearchText.getValue();
                    }
                    // A null value or zero-length text gives false.
                    hasSearchText = (searchTextValue != null ? searchTextValue.length() : 0) > 0;
        }
        else {
            hasSearchText = false;
        }
        boolean providersEmpty;
        if ((dirtyFlags & 0x800000L) != 0) {
                if (viewModel != null) {
                    viewModelProviders = viewModel.getProviders();
                }
                updateLiveDataRegistration(2, viewModelProviders);
                if (viewModelProviders != null) {
                    providersValue = (List) viewModelProviders.getValue();
                }
                // A null list counts as empty, since providersSize is then 0 as well.
                providersEmpty = (providersValue != null ? providersValue.size() : providersSize) <= 0;
        }
        else {
            providersEmpty = false;
        }
        int clearIconVisibility;
        // The clear icon shows only while loading and the search text is non-empty. In every other
        // case it is INVISIBLE and keeps its space; for example, loading false with the text "abc"
        // gives INVISIBLE.
        if ((dirtyFlags & 0x33L) != 0) {
                if (!loading) {
                    hasSearchText = false;
                }
                if(hasSearchText) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                clearIconVisibility = hasSearchText ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            clearIconVisibility = 0;
        }
        int emptyTextVisibility;
        // The empty text is VISIBLE only when the empty state is false and the providers list is
        // null or has no items. An empty state of true forces GONE.
        if ((dirtyFlags & 0x3cL) != 0) {
                if (!notEmptyState) {
                    providersEmpty = false;
                }
                if(providersEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                emptyTextVisibility = providersEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            emptyTextVisibility = 0;
        }
        // Each setter runs only under the mask of the inputs its value came from, so views that a
        // change does not touch keep their last value.
        if ((dirtyFlags & 0x34L) != 0) {
                this.searchInput.setEnabled(hasProviders);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // When the view model is null the watcher is null, which leaves the search input
                // with no text-change callback.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)watcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x33L) != 0) {
                this.clearIcon.setVisibility(clearIconVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                this.contentContainer.setVisibility(listVisibility);
                this.swipeRefreshList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                ViewBindingAdapters.setTopMargin(this.contentContainer, contentContainerMargin);
                this.frameContainer.setVisibility(frameVisibility);
                this.headerImage.setVisibility(toolbarVisibility);
                ViewBindingAdapters.setTopMargin(this.swipeRefreshList, swipeRefreshMargin);
                this.toolbar.setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
                this.emptyText.setVisibility(emptyTextVisibility);
        }
    }

    /**
     * Starts fully set so hasPendingBindings is true until the constructor's invalidateAll narrows
     * it to 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Bridges text changes to the view model. executeBindings assigns viewModel before it attaches
     * the watcher to the search input.
     */
    public static final class ProviderSearchWatcher implements TextViewBindingAdapter.OnTextChanged {
        public ProviderListViewModel viewModel;

        @Override
        public final void onTextChanged(CharSequence text, int start, int before, int count) {
            // Each change forwards the full current text, not the changed range; start, before and
            // count are ignored.
            viewModel.search(text);
        }
    }
}
