/*
 * Builds the revamped footer binding from a three-slot view array and passes only the content text
 * view to the base class. The guideline and the root are cast but not stored in fields. The
 * binding pass only clears the dirty flags, since nothing is bound to data.
 */
package com.talsaria.money.customer.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.R;

public class AccountItemDetailFooterRevampBindingImpl extends AccountItemDetailFooterRevampBinding {

    /**
     * Maps tv_content to slot 1 and gl_width_70_percent to slot 2; slot 0 is the root constraint
     * layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.gl_width_70_percent, 2);
    }

    public AccountItemDetailFooterRevampBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a three-element array indexed as in the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AccountItemDetailFooterRevampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 reaches the base class, as the content text view.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            );
        // The guideline in slot 2 is held only in this local and is not exposed as a field.
        Guideline guideline = (Guideline) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so that later lookups on that view find it.
        setRootTag(root);
        // Sets bit 0x1 so a first pass is scheduled.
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
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed slots, so this returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags under the lock; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first and replaced by 0x1 during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
