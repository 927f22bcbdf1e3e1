/*
 * Concrete binding for the send-money screen. mapBindings fills a six-slot array from the root
 * RelativeLayout's tree, and the private constructor passes only slots 5 and 3 to the base class,
 * for the continue button and the receiver list. After construction the binding flags itself
 * dirty, and executeBindings only clears mDirtyFlags under the instance lock.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.internationalremittance.R;

public class IrFragmentSendMoneyBindingImpl extends IrFragmentSendMoneyBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1, 2 and 4 are located during mapping but have no fields. Only slots 3 and 5 reach
        // the base constructor.
        viewIdMap.put(R.id.rlHeader, 1);
        viewIdMap.put(R.id.rlContent, 2);
        viewIdMap.put(R.id.rcvReceiver, 3);
        viewIdMap.put(R.id.rlLoadingMask, 4);
        viewIdMap.put(R.id.btnContinue, 5);
    }

    public IrFragmentSendMoneyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 is root slot 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private IrFragmentSendMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is the first base parameter, so slot 5 comes before slot 3 here.
        super(bindingComponent, root
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 1 and schedules a rebind.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
