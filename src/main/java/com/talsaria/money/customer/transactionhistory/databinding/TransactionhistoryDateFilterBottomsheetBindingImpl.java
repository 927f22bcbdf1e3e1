/*
 * Concrete date filter sheet binding. Thirteen ids in sViewsWithIds give the slots of a 14-entry
 * view array. The private constructor passes eleven of those views to the base class and reads the
 * container and the title into locals only. It has no variables, so its binding pass only clears
 * the dirty flag.
 */
package com.talsaria.money.customer.transactionhistory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.transactionhistory.R;

public class TransactionhistoryDateFilterBottomsheetBindingImpl extends TransactionhistoryDateFilterBottomsheetBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 come from the values put here, and slot 0 is the root; the count of 14
        // given to mapBindings is one more than the number of entries.
        sViewsWithIds.put(R.id.btmContainer, 1);
        sViewsWithIds.put(R.id.ivCloseButton, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.layoutStartDate, 5);
        sViewsWithIds.put(R.id.dpStartDate, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
        sViewsWithIds.put(R.id.tvClearStartDate, 8);
        sViewsWithIds.put(R.id.layoutEndDate, 9);
        sViewsWithIds.put(R.id.dpEndDate, 10);
        sViewsWithIds.put(R.id.tvError, 11);
        sViewsWithIds.put(R.id.btnSetFilter, 12);
        sViewsWithIds.put(R.id.tvClearEndDate, 13);
    }

    public TransactionhistoryDateFilterBottomsheetBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private TransactionhistoryDateFilterBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnNext is slot 7 and btnSetFilter is slot 12, yet they are passed first and
        // second because the base class takes its views alphabetically.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.talsaria.money.customer.base.widget.datepicker.DatePicker) bindings[10]
            , (com.talsaria.money.customer.base.widget.datepicker.DatePicker) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
        // views that have no field in the binding
        android.widget.LinearLayout btmContainer = (android.widget.LinearLayout) bindings[1];
        // tvTitle is slot 3 and btmContainer is slot 1; neither is stored anywhere after this
        // constructor.
        androidx.appcompat.widget.AppCompatTextView tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // The root here is a CoordinatorLayout; its layout tag is cleared and this binding is
        // recorded on it instead.
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, replacing the all-ones field
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while the flag is nonzero, which holds from construction or invalidateAll
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables to apply, the binding pass only resets the flag under the object's
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
