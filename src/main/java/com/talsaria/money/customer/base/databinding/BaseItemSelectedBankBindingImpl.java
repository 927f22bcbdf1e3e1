/*
 * Builds the selected-bank binding by mapping the layout's views into slots and passing three of
 * them to the parent constructor. There are no bound variables, so the dirty flag only marks a
 * pending rebind, and executeBindings clears it.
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

import com.talsaria.money.customer.base.R;

public class BaseItemSelectedBankBindingImpl extends BaseItemSelectedBankBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // ivBankLogo is slot 1 and tvBankName is slot 2. Slot 0 is the outer LinearLayout, so the
        // array below has 3 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBankLogo, 1);
        sViewsWithIds.put(R.id.tvBankName, 2);
    }

    public BaseItemSelectedBankBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BaseItemSelectedBankBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[1] becomes ivBankLogo, bindings[0] becomes llSelectedBank and bindings[2]
        // becomes bankName. This follows the parent's parameter order, not the slot order.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.llSelectedBank.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and requests a rebind.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
