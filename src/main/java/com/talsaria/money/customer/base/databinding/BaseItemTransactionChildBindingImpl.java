/*
 * Builds the transaction child binding from an eight-slot array: the root LinearLayout at 0 and
 * seven id-tagged views at 1 to 7. Slots 1, 2, 7 and 3 become the avatar, label, description and
 * value fields. The reference value row, its text and the copy icon are only cast. The constructor
 * then sets one dirty bit and schedules a rebind that clears it without writing any view.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.LabelWithHelpPrompt;

public class BaseItemTransactionChildBindingImpl extends BaseItemTransactionChildBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the id order, not the constructor order: the description sits at 7
        // yet is the third argument, and the value at 3 is the fourth. The eight slots in
        // mapBindings cover these seven plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ll_label_with_help_prompt, 2);
        sViewsWithIds.put(R.id.tvValue, 3);
        sViewsWithIds.put(R.id.llRefValue, 4);
        sViewsWithIds.put(R.id.tvRefValue, 5);
        sViewsWithIds.put(R.id.ivCopyClipBoad, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
    }

    public BaseItemTransactionChildBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private BaseItemTransactionChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (CircularImageView) bindings[1],
                (LabelWithHelpPrompt) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[3]); // valueText
        // views without a field of their own are still type-checked
        ImageView copyView = (ImageView) bindings[6];
        LinearLayout refValueLayout = (LinearLayout) bindings[4];
        TextView refValueView = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which binds nothing here, so the call only
        // clears the flag.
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
            // Accepts any variable id without storing it, and reports true.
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
    // dirty flag: non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
