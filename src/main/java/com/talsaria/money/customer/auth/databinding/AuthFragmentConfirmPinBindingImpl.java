/*
 * Keeps the confirm-PIN field and the view model's pinFlow LiveData in step in both directions.
 * setVariable stores the view model and sets bit 0x2, a LiveData change sets bit 0x1 through
 * onFieldChange, and invalidateAll sets bit 0x4; each schedules executeBindings, which reads
 * pinFlow, registers it under local id 0 and pushes its value into the field. The text watcher
 * installed on a full pass runs PinEntryInverseBindingListener, which writes typed text back into
 * pinFlow, and that change returns through onFieldChange.
 */
package com.talsaria.money.customer.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.talsaria.money.android.core.widgets.PinEditText;
import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinViewModel;
import com.talsaria.money.customer.base.databinding.BaseLayoutEducationTextInPinBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;

public class AuthFragmentConfirmPinBindingImpl extends AuthFragmentConfirmPinBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only three views are found by ID; slots 0 to 3 are filled without IDs, which is why
        // mapBindings is asked for seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.text_view_label, 5);
        sViewsWithIds.put(R.id.tvError, 6);
    }
    /**
     * One listener instance per binding, reused each time a full pass installs the text watcher.
     */
    public final PinEntryInverseBindingListener pinEntryTextAttrChanged = new PinEntryInverseBindingListener();
    /**
     * All bits start set, so the first executeBindings takes every branch, including the one that
     * installs the text watcher.
     */
    public long mDirtyFlags = -1L;

    public AuthFragmentConfirmPinBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AuthFragmentConfirmPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (PinEditText) bindings[2]
            , (TextView) bindings[6]
            );
        // Views the base binding does not keep are still type-checked
        TextView textViewLabel = (TextView) bindings[5];
        ToolbarView toolBar = (ToolbarView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The included layout's slot can be null, so it is bound only when a view is there.
        Object containedBinding = bindings[3];
        if (containedBinding != null) {
            BaseLayoutEducationTextInPinBinding.bind((View) containedBinding);
        }
        this.pinEntry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; only it re-installs the text watcher, while 0x1
                // and 0x2 just refresh the text.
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
        // Id 9 is the only variable this layout takes; any other id returns false so the caller
        // can tell it was not used.
        if (9 == variableId) {
            this.mViewModel = (ConfirmPinViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Tells observers of this binding that the @Bindable mViewModel changed, then
            // schedules a pass.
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
                return onChangeViewModelSessionFlow((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSessionFlow(MutableLiveData<String> viewModelSessionFlow, int fieldId) {
        // Only field id 0 counts: it sets bit 0x1, and returning true asks for a rebind, while
        // other ids leave the flags untouched.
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands mid-pass sets fresh
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmPinViewModel viewModel = mViewModel;
        String viewModelSessionFlowValue = null;

        // Mask 0x7 covers all three bits; after setVariable alone dirtyFlags is 0x2, so pinFlow is
        // read and the text set, but 0x2 & 0x4 is 0, so the watcher is not added again.
        if ((dirtyFlags & 0x7L) != 0) {
            // pinFlow holds the typed PIN; it is observed so the field follows it.
            MutableLiveData<String> viewModelSessionFlow = null;
            if (viewModel != null) {
                viewModelSessionFlow = viewModel.getPinFlow();
            }
            // Registering under id 0 routes later changes of this LiveData to case 0 of
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelSessionFlow);

            if (viewModelSessionFlow != null) {
                viewModelSessionFlowValue = viewModelSessionFlow.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // which ends the round trip from the watcher back into pinFlow.
            TextViewBindingAdapter.setText(this.pinEntry, viewModelSessionFlowValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.pinEntry, null, null, null, pinEntryTextAttrChanged);
        }
    }

    // Writes the text typed into the PIN entry back into the view model's live data
    public final class PinEntryInverseBindingListener implements InverseBindingListener {

        @Override
        public final void onChange() {
            AuthFragmentConfirmPinBinding binding = AuthFragmentConfirmPinBindingImpl.this;
            String pinText = TextViewBindingAdapter.getTextString(binding.pinEntry);
            ConfirmPinViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSessionFlow = viewModel.getPinFlow();
                if (viewModelSessionFlow != null) {
                    viewModelSessionFlow.setValue(pinText);
                }
            }
        }
    }
}
