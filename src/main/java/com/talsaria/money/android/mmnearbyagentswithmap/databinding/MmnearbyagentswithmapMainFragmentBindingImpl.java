/*
 * Connects the main fragment layout to its view model. It pushes the view model's search text into
 * the search field, writes user edits back through an inverse listener, sets the action button's
 * click handler and drives the included toolbar binding. Each change arrives through setViewModel
 * or a field-change callback, which ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views they cover.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the nested
 * toolbar binding.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.android.mmnearbyagentswithmap.R;

import ui.toggle.ToggleClickListener;

public class MmnearbyagentswithmapMainFragmentBindingImpl extends MmnearbyagentswithmapMainFragmentBinding implements ToggleClickListener.ToggleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The six slots are 0 root, 1 search field, 2 action button, 3 included toolbar, 4 agent
        // count text and 5 view pager. The include entry makes mapBindings build the toolbar's own
        // binding into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_layout"},
            new int[] {3},
            new int[] {com.talsaria.money.customer.base.R.layout.base_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumOfAgents, 4);
        sViewsWithIds.put(R.id.vp_mm_nearby_agents_content, 5);
    }
    /**
     * Built once in the constructor with this binding as its ToggleBinding. It is attached to the
     * action button only on a full rebind.
     */
    @Nullable
    public final ToggleClickListener mCallback1;
    // Writes the edited search text back into the view model's live data
    public final InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents.LorreRioAgentsWIthMapViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            boolean viewModelJavaLangObjectNull = false;

            // If the view model is null, or its current inner live data is null, the edit is
            // dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // searchText holds a MutableLiveData as its value. The edit goes into that inner
                // live data, which is the one executeBindings observes.
                viewModelSearchText = viewModel.searchText.getValue();
                if (viewModelSearchText != null) {
                    viewModelSearchText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public MmnearbyagentswithmapMainFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MmnearbyagentswithmapMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[1]
            , (com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.searchEdit.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's changes come back
        // through onFieldChange with local id 0.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, because the rebind it requests attaches this
        // listener to the action button.
        mCallback1 = new ToggleClickListener(this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. executeBindings treats it as covering the search
                // text, and it is the only bit that installs the text watcher and click listener.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of the view model
        if (12 == variableId) {
            setViewModel((com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents.LorreRioAgentsWIthMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents.LorreRioAgentsWIthMapViewModel ViewModel) {
        // The field is assigned before bit 0x4 is set, so the rebind reads the new model. For
        // example, passing null sets 0x4; the rebind then finds no search text, clears observation
        // slot 1 and hands null to the field's text adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId 0 is the toolbar and 1 is the search text; any other id returns false,
            // so no rebind follows.
            case 0 :
                return onChangeToolbar((com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding Toolbar, int fieldId) {
        // fieldId 0 is the whole-object change id. Other field ids return false and leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the toolbar's own live data observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a bit set while views update
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents.LorreRioAgentsWIthMapViewModel viewModel = mViewModel;

        // 0xe covers search text (0x2), view model (0x4) and full rebind (0x8). For example, a
        // toolbar-only change sets 0x1, and 0x1 & 0xe is 0, so the field text is left alone and
        // only the toolbar rebinds.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelSearchText = viewModel.searchText.getValue();
                }
                // Points observation slot 1 at the current inner live data, or clears it on null,
                // so later value changes arrive through onChangeViewModelSearchText.
                updateLiveDataRegistration(1, viewModelSearchText);

                if (viewModelSearchText != null) {
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The text adapter skips text equal to the field's current content, which keeps the
            // watcher's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // With the three callbacks null, only the inverse listener remains, and it copies each
            // edit into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            this.actionButton.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(toolbar);
    }
}
