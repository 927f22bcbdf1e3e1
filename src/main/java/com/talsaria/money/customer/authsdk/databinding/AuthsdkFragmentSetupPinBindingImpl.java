/*
 * Keeps the PIN field and the view model's PIN LiveData in step in both directions. setVariable
 * stores the view model and sets bit 0x2, a change in the observed LiveData sets 0x1, and
 * invalidateAll sets 0x4. In executeBindings, any of these bits makes it re-read the LiveData,
 * re-register it at local field 0 and copy its value into the field, while only 0x4 installs the
 * text watcher. Typed text flows back through the inverse listener into the same LiveData.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.talsaria.money.android.core.widgets.PinEditText;
import com.talsaria.money.customer.authsdk.R;
import com.talsaria.money.customer.authsdk.presentation.registration.setuppin.SetupPinViewModel;
import com.talsaria.money.customer.base.databinding.BaseLayoutEducationTextInPinBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;

public class AuthsdkFragmentSetupPinBindingImpl extends AuthsdkFragmentSetupPinBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are absent here. The inner LinearLayout and pinEntry are found by their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_education_text_in_pin, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.ivDescription, 5);
        sViewsWithIds.put(R.id.tvError, 6);
    }
    // Writes the text typed into the PIN field back into the view model
    public final InverseBindingListener pinInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs from the watcher installed in executeBindings, so it fires on every edit
            // of the field.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinEntry);
            // localize variables for thread safety
            // viewModel
            SetupPinViewModel viewModel = mViewModel;
            // viewModel.pinEntry.getValue() != null
            boolean viewModelPinInputJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pinEntry.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinInput1 = null;



            // If the view model or its LiveData is null, the typed text is dropped and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPinInput1 = viewModel.getPinLiveData();

                viewModelPinInputJavaLangObjectNull1 = (viewModelPinInput1) != (null);
                if (viewModelPinInputJavaLangObjectNull1) {



                    // setValue must run on the main thread. The observer then sets 0x1 and
                    // rebinds, and the setText adapter skips unchanged text, which ends the round
                    // trip.
                    viewModelPinInput1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AuthsdkFragmentSetupPinBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0, the inner LinearLayout at 1, pinEntry at 2 and the table
        // entries at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AuthsdkFragmentSetupPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included layout's root, which is wrapped in its own binding; if that
        // view is missing, null is passed instead.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , bindings[3] != null ? BaseLayoutEducationTextInPinBinding.bind((View) bindings[3]) : null
            , (PinEditText) bindings[2]
            , (ToolbarView) bindings[4]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.pinEntry.setTag(null);
        setRootTag(root);
        // Sets only 0x4, so the first executeBindings both pushes the PIN value and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // 9 is the id of the view model variable
        if (9 == variableId) {
            // For example, setVariable(9, vm) stores vm and ORs in 0x2. The next executeBindings
            // sees 0x2 & 0x7 as nonzero and re-reads the PIN, but 0x2 & 0x4 is zero, so the
            // watcher is not attached again.
            this.mViewModel = (SetupPinViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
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
            case 0 :
                return onChangeViewModelPinInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPinInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPinInput, int fieldId) {
        // field id 0 stands for a change of the whole live data
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a new PIN value, and returning true makes the framework
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinInput = null;
        SetupPinViewModel viewModel = mViewModel;
        java.lang.String viewModelPinInputGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pinEntry
                    viewModelPinInput = viewModel.getPinLiveData();
                }
                // Moves the observer to the current LiveData, or drops it when that is null;
                // values reach onFieldChange only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelPinInput);


                if (viewModelPinInput != null) {
                    // read viewModel.pinEntry.getValue()
                    viewModelPinInputGetValue = viewModelPinInput.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinEntry, viewModelPinInputGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is supplied, so the watcher's sole job is to push edits
            // back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinEntry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
