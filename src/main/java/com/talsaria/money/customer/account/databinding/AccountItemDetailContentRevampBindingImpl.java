/*
 * Builds the revamped content binding from a three-slot view array, handing the icon and the text
 * view to the base class. The binding pass only clears the dirty flags, because nothing is bound
 * to data.
 */
package com.talsaria.money.customer.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.R;

public class AccountItemDetailContentRevampBindingImpl extends AccountItemDetailContentRevampBinding {

    /**
     * Maps ivIcon to slot 1 and tvItemDetail to slot 2; slot 0 is the root, which the constructor
     * casts to ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvItemDetail, 2);
    }

    public AccountItemDetailContentRevampBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a three-element array whose indexes match the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AccountItemDetailContentRevampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes icon and slot 2 becomes itemDetail. Swapping them would fail the casts,
        // because one is an image view and the other a text view.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so that later lookups on that view find it.
        setRootTag(root);
        // Marks bit 0x1 so a first pass is owed.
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
            // Any nonzero flag means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id returns true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots exist, so the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, which invalidateAll in the constructor replaces with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
