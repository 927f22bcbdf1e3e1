/*
 * Connects the linked-account layout to its binding. mapBindings walks the view tree from the
 * ScrollView root and fills a 17-slot array from sViewsWithIds, and the private constructor casts
 * eight slots into the superclass fields and checks the rest by type. With no variables or
 * observed fields, executeBindings only clears mDirtyFlags. invalidateAll sets the flags and asks
 * for a rebind, and hasPendingBindings reports whether that rebind is still due. The lock on this
 * guards the flags between those calls.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.mmcashout.R;

public class MmcashoutLinkedBankAccFragmentBindingImpl extends MmcashoutLinkedBankAccFragmentBinding  {

    /**
     * Gives each id its slot; 16 ids at slots 1 to 16 plus the root at slot 0 mean the array
     * passed to mapBindings needs 17 entries, so adding a view means raising that count.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llMainContent, 2);
        sViewsWithIds.put(R.id.llAccountNo, 3);
        sViewsWithIds.put(R.id.tv_AccNoTitle, 4);
        sViewsWithIds.put(R.id.iv_unLink, 5);
        sViewsWithIds.put(R.id.tv_accNo, 6);
        sViewsWithIds.put(R.id.ll_mobileNo, 7);
        sViewsWithIds.put(R.id.tv_mobileNoTitle, 8);
        sViewsWithIds.put(R.id.tv_mobileNo, 9);
        sViewsWithIds.put(R.id.ll_amount, 10);
        sViewsWithIds.put(R.id.tv_enterAmt, 11);
        // The field etAmount takes this et_amt view from slot 12.
        sViewsWithIds.put(R.id.et_amt, 12);
        sViewsWithIds.put(R.id.ll_notes, 13);
        sViewsWithIds.put(R.id.tv_note, 14);
        sViewsWithIds.put(R.id.et_note, 15);
        sViewsWithIds.put(R.id.btnContinue, 16);
    }
    public long mDirtyFlags = -1L;

    public MmcashoutLinkedBankAccFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private MmcashoutLinkedBankAccFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction fails with
        // ClassCastException; an id absent from the layout leaves its slot null.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // The other mapped views are only checked for their type.
        androidx.constraintlayout.widget.ConstraintLayout llAccountNo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        android.widget.LinearLayout llAmount = (android.widget.LinearLayout) bindings[10];
        androidx.constraintlayout.widget.ConstraintLayout llMainContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        android.widget.LinearLayout llNotes = (android.widget.LinearLayout) bindings[13];
        android.widget.TextView tvAccNoTitle = (android.widget.TextView) bindings[4];
        android.widget.TextView tvEnterAmt = (android.widget.TextView) bindings[11];
        android.widget.TextView tvMobileNoTitle = (android.widget.TextView) bindings[8];
        android.widget.TextView tvNote = (android.widget.TextView) bindings[14];
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requests the rebind outside it, so the
     * scheduling call does not hold the monitor.
     */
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

    /**
     * Keeps no variable; every id gets true back and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable is registered, so no field change asks for a rebind.
     */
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
}
