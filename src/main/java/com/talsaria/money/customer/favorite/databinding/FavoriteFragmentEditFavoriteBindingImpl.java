/*
 * Keeps the account number text on the edit-favorite screen in step with the state flow of an
 * EditFavoriteViewModel. setVariable stores the view model. executeBindings registers this binding
 * on the model's state flow and copies the account number into the text view. onFieldChange marks
 * the binding dirty whenever that flow emits. The dirty flags are read and written under the
 * binding's own lock.
 */
package com.talsaria.money.customer.favorite.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.favorite.R;

public class FavoriteFragmentEditFavoriteBindingImpl extends FavoriteFragmentEditFavoriteBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 10 are views found by id; the root and the account number text, at slots 0
        // and 1, are found through layout tags, giving 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_receiver_name, 5);
        sViewsWithIds.put(R.id.tv_account_number_label, 6);
        sViewsWithIds.put(R.id.tv_amount_label, 7);
        sViewsWithIds.put(R.id.et_amount, 8);
        sViewsWithIds.put(R.id.et_prefer_name, 9);
        sViewsWithIds.put(R.id.bt_update, 10);
    }

    public FavoriteFragmentEditFavoriteBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FavoriteFragmentEditFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[10]
            , (com.talsaria.money.customer.base.widget.CurrencyEditText) bindings[8]
            , (com.talsaria.money.customer.base.widget.BaseInputTextBox) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        com.talsaria.money.customer.base.widget.ToolbarView _bindingViewToolbar = (com.talsaria.money.customer.base.widget.ToolbarView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvAccountNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is outside the two mapped flags but inside the 0x7 mask that executeBindings
                // checks, so a full invalidation still rebinds the text.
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
        // Only variable id 13 is accepted and stored as viewModel; flag 0x2 makes the next pass
        // re-read the state flow from the new model, and any other id returns false.
        if (13 == variableId) {
            this.viewModel = (com.talsaria.money.customer.favorite.ui.edit.EditFavoriteViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the state flow registered in executeBindings; for field id 0, setting
                // 0x1 and returning true tells the caller a rebind is needed.
                kotlinx.coroutines.flow.MutableStateFlow viewModelState = (kotlinx.coroutines.flow.MutableStateFlow) object;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsaria.money.customer.favorite.ui.edit.EditFavoriteViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.state.getValue()
                com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel viewModelStateGetValue = null;
                // read viewModel.state.getValue().getAccountNumber()
                java.lang.String viewModelStateGetValueAccountNumber = null;
                // read viewModel.state
                kotlinx.coroutines.flow.MutableStateFlow<com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel> viewModelState = null;

                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }

                // Registers the current flow in slot 0 on every pass, so replacing the view model
                // switches observation to the new flow; a null model registers null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getAccountNumber()
                    viewModelStateGetValueAccountNumber = viewModelStateGetValue.getAccountNumber();
                }

            // A null view model or null state value clears the text. Example: after setVariable,
            // dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so a state with account number 1234
            // shows 1234.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, viewModelStateGetValueAccountNumber);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag mapping end*/
}
