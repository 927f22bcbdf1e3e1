/*
 * Connects the verification layout to its binding. mapBindings fills a nine-slot array from the
 * RelativeLayout root and eight ids; four slots become the superclass fields and four more are
 * only cast. No variables are bound, so executeBindings just clears mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings share those flags under the lock on this.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.mmcashout.R;

public class MmcashoutVerifyBankAccFragmentBindingImpl extends MmcashoutVerifyBankAccFragmentBinding  {

    /**
     * The ToolbarView field comes from the view with id rlHeader at slot 1, not from an id named
     * after the toolbar; the highest slot, 8, sets the array size of 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.layout_favorite, 2);
        sViewsWithIds.put(R.id.llMainContent, 3);
        sViewsWithIds.put(R.id.llItemInput, 4);
        sViewsWithIds.put(R.id.ivHelp, 5);
        sViewsWithIds.put(R.id.tilAccNo, 6);
        sViewsWithIds.put(R.id.etValue, 7);
        sViewsWithIds.put(R.id.btnContinue, 8);
    }
    /**
     * Begins at -1 so a new binding counts as pending before invalidateAll sets the single bit
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public MmcashoutVerifyBankAccFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private MmcashoutVerifyBankAccFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are picked by the slot indices above, so changing sViewsWithIds without changing
        // these casts puts the wrong view in a field or throws ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            );
        // The other mapped views are only checked for their type.
        com.talsaria.money.customer.base.widget.favorite.FavoriteView layoutFavorite = (com.talsaria.money.customer.base.widget.favorite.FavoriteView) bindings[2];
        android.widget.LinearLayout llItemInput = (android.widget.LinearLayout) bindings[4];
        androidx.constraintlayout.widget.ConstraintLayout llMainContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        com.google.android.material.textfield.TextInputLayout tilAccNo = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
