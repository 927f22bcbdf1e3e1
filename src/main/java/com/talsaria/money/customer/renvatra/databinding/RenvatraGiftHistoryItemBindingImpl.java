/*
 * Connects the inflated history row's views to the base binding's eleven fields and runs a binding
 * cycle that tracks only a dirty flag. mapBindings fills a 12-slot array whose slot 0 is the
 * LinearLayoutCompat root and whose slots 1 to 11 follow sViewsWithIds. The private constructor
 * casts every mapped slot into a field. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock, and executeBindings only clears it because nothing is
 * bound.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.renvatra.R;

public class RenvatraGiftHistoryItemBindingImpl extends RenvatraGiftHistoryItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_layout_refund, 1);
        sViewsWithIds.put(R.id.viewbar_refund, 2);
        sViewsWithIds.put(R.id.tvGiftNameRefund, 3);
        sViewsWithIds.put(R.id.tvGiftRefundTime, 4);
        sViewsWithIds.put(R.id.tvGiftRefundAmount, 5);
        sViewsWithIds.put(R.id.item_layout, 6);
        sViewsWithIds.put(R.id.viewbar, 7);
        sViewsWithIds.put(R.id.tvGiftName, 8);
        sViewsWithIds.put(R.id.tvGiftTime, 9);
        sViewsWithIds.put(R.id.tvGiftAmount, 10);
        sViewsWithIds.put(R.id.tvGiftStatus, 11);
    }

    public RenvatraGiftHistoryItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twelve slots cover the root plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private RenvatraGiftHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the alphabetical order of the field names, not slot order, so
        // itemLayoutRefund comes second with slot 1.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (View) bindings[7]
            , (View) bindings[2]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the first rebind request comes after all fields are set.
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
            // Nothing is stored, so any id is reported as set and its value is ignored.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
