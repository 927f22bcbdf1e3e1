/*
 * Concrete binding for the main search screen. It binds etSearch in both directions to
 * viewModel.searchText: LiveData changes go into the field and typed text is written back.
 * btnSearch clicks toggle viewModel.listViewMode. Flags: 0x1 searchText changed, 0x2 toolbar
 * changed, 0x4 new view model, 0x8 full invalidation. executeBindings reads the text for 0x1, 0x4
 * or 0x8, installs the watcher and click listener only for 0x8, and always finishes by binding the
 * included toolbar.
 */
package com.talsaria.money.android.obvator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.android.obvator.presentation.ObvaTorMainViewModel;

import callback.ClickHandler;

public class ObvatorFragmentMainBindingImpl extends ObvatorFragmentMainBinding implements ClickHandler.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots. The toolbar layout is included under the root (slot 0) and its binding lands in
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_layout"},
            new int[] {3},
            new int[] {com.talsaria.money.customer.base.R.layout.base_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // bindings[4] is never handed to the super constructor, so tvNumOfAgents has no field.
        // vpObvaTorContent is taken from slot 5, the view with id vp_nearby_agents_content.
        sViewsWithIds.put(com.talsaria.money.android.obvator.R.id.tvNumOfAgents, 4);
        sViewsWithIds.put(com.talsaria.money.android.obvator.R.id.vp_nearby_agents_content, 5);
    }
    /**
     * Created once in the constructor with this as its Listener, and attached to btnSearch when
     * flag 0x8 is bound.
     */
    @Nullable
    public final ClickHandler mcallback2;
    /**
     * Runs on each edit and copies the field's text into searchText. When the view model or its
     * LiveData is null, the typed text is not stored anywhere.
     */
    public final androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.value
            java.lang.String viewModelSearchTextValue = TextViewBindingAdapter.getTextString(etSearch);
            // viewModel
            ObvaTorMainViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    // setValue notifies the LiveData observer, which sets flag 0x1 and rebinds.
                    // The loop stops because TextViewBindingAdapter.setText returns early when the
                    // text is unchanged.
                    viewModelSearchText.setValue(((java.lang.String) (viewModelSearchTextValue)));
                }
            }
        }
    };

    public ObvatorFragmentMainBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 6 slots, with the include layout info so the toolbar binding is created and placed in
        // slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObvatorFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[1]
            , (com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.etSearch.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the included binding so its changes reach onChangeToolbarLayout as local field
        // 1.
        setContainedBinding(this.toolbarLayout);
        this.btnSearch.setTag(null);
        setRootTag(root);
        // this is the ClickHandler.Listener; _internalCallbackOnClick below is the method it
        // provides.
        mcallback2 = new ClickHandler(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 forces the text to be read and the watcher and click listener to be
                // installed. The toolbar is invalidated as well, because its views are bound
                // separately.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen also counts as pending while the included toolbar still has work.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id used for viewModel, the same id passed to notifyPropertyChanged.
        if (12 == variableId) {
            setViewModel((ObvaTorMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ObvaTorMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read searchText from the new view model and move the
            // LiveData registration over to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its LiveData bindings follow the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(View view) {
        ObvaTorMainViewModel viewModel = mViewModel;
        if (viewModel != null) {
            Boolean listViewMode = viewModel.getListViewMode().getValue();
            // A null value counts as false and becomes false, so the toggle goes true to false,
            // false to true, and null to false.
            viewModel.getListViewMode().setValue(listViewMode != null && !listViewMode);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the searchText LiveData and slot 1 the toolbar binding; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only whole-object notifications (field id 0) mark the text as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only whole-object notifications (field id 0) set 0x2; that flag makes executeBindings
        // run without re-reading the search text.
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
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during the pass schedule a new
            // one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        ObvaTorMainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8. A toolbar-only change (0x2) skips re-reading the text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // Moves observation to the current LiveData, or drops it when that is null.
                    // Updates only arrive once a lifecycle owner is set.
                    updateLiveDataRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value clears the field.
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on full invalidation (0x8). Swapping the view model later keeps the
            // same watcher, which reads mViewModel at the moment of each edit.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.btnSearch.setOnClickListener(mcallback2);
        }
        // The toolbar is bound last, on every pass, whatever flags were set here.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
