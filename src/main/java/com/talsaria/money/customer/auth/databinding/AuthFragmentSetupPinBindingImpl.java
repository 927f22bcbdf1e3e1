/*
 * Keeps the PIN entry view and the view model's pin LiveData in sync in both directions. Three
 * dirty bits record what changed: 0x1 when the observed LiveData changes (via onFieldChange), 0x2
 * when setVariable installs a view model, and 0x4 on invalidateAll. executeBindings takes and
 * clears the bits under the lock. It then re-reads the LiveData, re-registers it as observed field
 * 0 and pushes its value into the PIN view. Only a full invalidate also installs the text watcher,
 * whose listener writes typed text back into the LiveData, and that write in turn marks bit 0x1
 * for the next pass.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.auth.presentation.registration.setuppin.SetupPinViewModel;
import com.talsaria.money.customer.base.databinding.BaseLayoutEducationTextInPinBinding;

public class AuthFragmentSetupPinBindingImpl extends AuthFragmentSetupPinBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots (0 to 6), so mapBindings is called with 7.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 (the LinearLayouts) and slot 2 (pinEntry) have no entry here. They are
        // found through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.layout_education_text_in_pin, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.ivDescription, 5);
        sViewsWithIds.put(R.id.tvError, 6);
    }
    // writes the PIN typed by the user back into the view model
    public final PinInputandroidTextAttrChanged pinInputandroidTextAttrChanged = new PinInputandroidTextAttrChanged();

    public AuthFragmentSetupPinBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 3 is bound as its own nested binding below, so the include gets a binding object
        // rather than a bare view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AuthFragmentSetupPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , bindings[3] != null ? BaseLayoutEducationTextInPinBinding.bind((View) bindings[3]) : null
            , (com.talsaria.money.android.core.widgets.PinEditText) bindings[2]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.pinEntry.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, so the first pass both loads the PIN text and installs the
        // watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced. This loses
                // nothing, because 0x4 alone triggers every step that those bits would.
                mDirtyFlags = 0x4L;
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
        // Id 9 stores the view model and marks 0x2; any other id leaves state untouched and
        // returns false.
        if (9 == variableId) {
            this.mViewModel = (SetupPinViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // requestRebind schedules executeBindings, which moves the LiveData observation from
            // the old view model to the new one.
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the pin LiveData registered in executeBindings. A LiveData change
            // arrives with fieldId 0, so it marks 0x1 and asks for a rebind by returning true.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside the lock means any change that arrives during this
        // pass sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinLiveData = null;
        java.lang.String viewModelPinLiveDataGetValue = null;
        com.talsaria.money.customer.auth.presentation.registration.setuppin.SetupPinViewModel viewModel = mViewModel;

        // Any of the three bits requires re-reading the PIN. For example, a LiveData change alone
        // gives 0x1, so 0x1 & 0x7 is non-zero: the text is refreshed but the watcher step is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinLiveData
                    viewModelPinLiveData = viewModel.getPinLiveData();
                }
                // Registration runs on every such pass, even with null, so observation always
                // follows the current view model's LiveData; registering null drops the previous
                // observer.
                updateLiveDataRegistration(0, viewModelPinLiveData);

                if (viewModelPinLiveData != null) {
                    // read viewModel.getPinLiveData()
                    viewModelPinLiveDataGetValue = viewModelPinLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter skips the update when the view already shows this text. That stops a
            // value written back by the watcher from being set again in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinEntry, viewModelPinLiveDataGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set, so the watcher is replaced on a full invalidate but
            // not on ordinary LiveData or view-model updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinEntry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pinLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private class PinInputandroidTextAttrChanged implements androidx.databinding.InverseBindingListener {

        /**
         * Called by the watcher after each edit. It writes the current text into the LiveData, or
         * does nothing if the view model or its LiveData is null.
         */
        @Override
        public void onChange() {
            // Inverse of viewModel.getPinLiveData()
            //         is viewModel.pinLiveData.setValue(pinText)
            java.lang.String pinText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinEntry);
            // localize variables for thread safety
            SetupPinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinLiveData = viewModel.getPinLiveData();
                if (viewModelPinLiveData != null) {
                    viewModelPinLiveData.setValue(pinText);
                }
            }
        }
    }
}
