/*
 * Looks up the four views of a voucher row inside its card root, stores them in the base fields
 * and keeps one dirty flag. With no variables or includes, binding work only clears that flag.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.melvelia.R;

public class MelveliaVoucherItemBindingImpl extends MelveliaVoucherItemBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Slot 0 is the CardView root, so the four ids take slots 1 to 4 of a 5-entry array.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.ll_mmvoucher_item, 1);
        viewIdMap.put(R.id.img_voucher, 2);
        viewIdMap.put(R.id.tvVoucherName, 3);
        viewIdMap.put(R.id.tvVoucherPoint, 4);
    }

    public MelveliaVoucherItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private MelveliaVoucherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects image, layout, name and points in that order, so the slots
        // are read as 2, 1, 3 and 4.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later bind call on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first bind, which only clears it.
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
        // No fields are observed, so there is never a change to report.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Clearing the flag completes the bind, because the layout has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
