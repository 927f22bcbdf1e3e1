/*
 * Builds the transaction info binding by mapping the row's views into slots and passing four of
 * them to the parent constructor in that constructor's argument order. The reference value row,
 * its text and the copy icon are cast to check their types but kept in no field. After
 * construction one dirty bit is set and a rebind is scheduled. Since nothing is bound,
 * executeBindings just clears the bit.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.LabelWithHelpPrompt;

/**
 * Eight slots: the root at 0 and seven tagged views. Only ivAvatar, label, value and description
 * become fields.
 */
public class BaseItemTransactionInfoBindingImpl extends BaseItemTransactionInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots must match the constructor reads: 3 for tvValue into tvValue, and 7 for
        // tvDescription into tvDescription.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ll_label_with_help_prompt, 2);
        sViewsWithIds.put(R.id.tvValue, 3);
        sViewsWithIds.put(R.id.llRefValue, 4);
        sViewsWithIds.put(R.id.tvRefValue, 5);
        sViewsWithIds.put(R.id.ivCopyClipBoad, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
    }

    public BaseItemTransactionInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 8 is the highest slot in the id table, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private BaseItemTransactionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatImageView) bindings[1],
                (LabelWithHelpPrompt) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[3]); // tvValue
        // views without a field of their own are still type-checked
        ImageView copyView = (ImageView) bindings[6];
        LinearLayout refValueLayout = (LinearLayout) bindings[4];
        TextView refValueView = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // With the root's tag cleared on the line above, setRootTag records this binding on the
        // root so it can be looked up from the view.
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
            // True from construction until the scheduled executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change does not trigger a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
