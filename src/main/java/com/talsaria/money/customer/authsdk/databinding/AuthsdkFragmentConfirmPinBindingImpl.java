/*
 * Keeps the confirm-PIN entry field and the view model's pin LiveData in step, in both directions.
 * setVariable stores the view model and marks it dirty. executeBindings reads getPinLiveData,
 * registers it in observed slot 0 and writes its value into pinEntry. onFieldChange marks the
 * LiveData dirty when it changes, and pinTextListener writes typed text back into the same
 * LiveData. The dirty bits are 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for a
 * full invalidation.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaria.money.customer.authsdk.R;
import com.talsaria.money.customer.base.databinding.BaseLayoutEducationTextInPinBinding;

public class AuthsdkFragmentConfirmPinBindingImpl extends AuthsdkFragmentConfirmPinBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.text_view_label, 5);
        sViewsWithIds.put(R.id.tvError, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.talsaria.money.customer.base.databinding.BaseLayoutEducationTextInPinBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AuthsdkFragmentConfirmPinBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: 0 is the root, 1 the inner ConstraintLayout, 2 pinEntry, 3 the included
        // education layout, and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AuthsdkFragmentConfirmPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.talsaria.money.android.core.widgets.PinEditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included education text is a plain view binding, bound only when present
        this.mboundView01 = (bindings[3] != null) ? BaseLayoutEducationTextInPinBinding.bind((View) bindings[3]) : null;
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pinEntry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here, and it is what makes the next executeBindings install
                // the text watcher.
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
        // 9 is the BR id of the view model variable
        if (9 == variableId) {
            this.mViewModel = (com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinViewModel) variable;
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
                // Slot 0 is the only observed field; the cast holds because executeBindings
                // registers nothing else in that slot.
                return onChangeViewModelStateFlow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateFlow(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStateFlow, int fieldId) {
        // Only a whole-value change of the LiveData (BR._all) sets bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == com.talsaria.money.customer.authsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateFlowGetValue = null;
        com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStateFlow = null;

        // Any of the three bits makes this pass read the LiveData again. If the view model is
        // null, null is registered in slot 0, which drops the earlier observation, and the text
        // stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.stateFlow
                    viewModelStateFlow = viewModel.getPinLiveData();
                }
            updateLiveDataRegistration(0, viewModelStateFlow);


            if (viewModelStateFlow != null) {
                // read viewModel.stateFlow.getValue()
                viewModelStateFlowGetValue = viewModelStateFlow.getValue();
            }
        }
        // Example: after setVariable only 0x2 is set, so 0x2 & 0x7 sets the text again, but 0x2 &
        // 0x4 is 0 and the watcher is not added a second time.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.pinEntry, viewModelStateFlowGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The three null listeners leave the before, on and after text callbacks unset; only
            // pinTextListener is called on each edit.
            TextViewBindingAdapter.setTextWatcher(this.pinEntry, null, null, null, pinTextListener);
        }
    }
    // Inverse Binding Event Handlers
    public final androidx.databinding.InverseBindingListener pinTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stateFlow.getValue()
            //         is viewModel.stateFlow.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pinEntry);
            // localize variables for thread safety
            // viewModel
            com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinViewModel viewModel = mViewModel;
            // viewModel.stateFlow
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStateFlow = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.stateFlow != null
            boolean viewModelStateFlowJavaLangObjectNull = false;



            // Both the view model and its LiveData are checked, so typing before a view model is
            // set, or while getPinLiveData returns null, changes nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStateFlow = viewModel.getPinLiveData();

                viewModelStateFlowJavaLangObjectNull = (viewModelStateFlow) != (null);
                if (viewModelStateFlowJavaLangObjectNull) {




                    // If the LiveData is observed, this change comes back through onFieldChange,
                    // and the rebind writes the same text back; TextViewBindingAdapter.setText
                    // leaves the field alone when the text has not changed, so the edit does not
                    // loop.
                    viewModelStateFlow.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
