/*
 * Concrete binding for the choose-bank screen that resolves its views once and keeps only a dirty
 * flag afterwards. An eleven-slot array is filled through sViewsWithIds. Seven slots go to the
 * base class in the order its constructor expects, and slots 2, 8 and 9 are cast but not stored.
 * Construction ends with invalidateAll, so one rebind runs and executeBindings clears the flag,
 * since there are no variables to bind.
 */
package com.talsaria.money.customer.fundinvn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsaria.money.customer.fundinvn.R;

public class FundinvnFragmentChooseBankScreenBindingImpl extends FundinvnFragmentChooseBankScreenBinding {

    /**
     * Ids map to slots 1 through 10, leaving slot 0 for the root ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.layout_search_back, 3);
        sViewsWithIds.put(R.id.ic_navi, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.clPanelSearchInformation, 7);
        sViewsWithIds.put(R.id.ivBankListInfo, 8);
        sViewsWithIds.put(R.id.tvBankListInfo, 9);
        sViewsWithIds.put(R.id.rvItemList, 10);
    }

    public FundinvnFragmentChooseBankScreenBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 11 is the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FundinvnFragmentChooseBankScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 7 comes
        // first as clPanelSearchInformation, and slot 1 comes last as the toolbar.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            );
        // these views are only type-checked, not kept
        AppCompatImageView ivBankListInfo = (AppCompatImageView) bindings[8];
        ConstraintLayout layoutSearch = (ConstraintLayout) bindings[2];
        AppCompatTextView tvBankListInfo = (AppCompatTextView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's string tag is cleared just above, this binding is stored on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only flag used is 0x1, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind, which ends in executeBindings resetting the flag.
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
        // No variables exist for this layout, so the value is ignored for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned and no rebind follows.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions, executing bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
