/*
 * Concrete provider-info binding that maps three ids into a four-slot array, with the LinearLayout
 * root in slot 0. It passes slots 2 and 3 to the parent; llDomesticCashOut in slot 1 is located
 * but not kept. The dirty flag only marks whether a first bind is pending.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.base.R;

public class BaseConfigItemProviderInfoBindingImpl extends BaseConfigItemProviderInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order: llDomesticCashOut 1, ivProvider 2, tvNameProvider 3.
        sViewsWithIds.put(R.id.llDomesticCashOut, 1);
        sViewsWithIds.put(R.id.ivProvider, 2);
        sViewsWithIds.put(R.id.tvNameProvider, 3);
    }

    public BaseConfigItemProviderInfoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BaseConfigItemProviderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((android.widget.ImageView) bindings[2])
            , ((android.widget.TextView) bindings[3])
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, after its tag was cleared, so the library can find
        // the binding from that view.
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
            // Nonzero right after construction, because invalidateAll sets it to 1; zero after
            // executeBindings.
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
        // There are no expressions to evaluate, so executing just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
