/*
 * Concrete binding for the top-up success screen, a layout with no variables, expressions or
 * nested bindings. The constructor maps twenty slots from view ids, passes the typed views to the
 * superclass and requests a first rebind. Its only state is mDirtyFlags: invalidateAll sets bit
 * 0x1, hasPendingBindings reports whether any bit is set, and executeBindings clears them.
 */
package com.talsaria.money.customer.mmtopup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.mmtopup.R;

public class MmtopupConfirmSuccessFragmentBindingImpl extends MmtopupConfirmSuccessFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Slot numbers run from 1 to 19 in listing order, with slot 0 left for the root, so the
        // array below needs twenty entries.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cc_share, 1);
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.iv_success_icon, 3);
        sViewIds.put(R.id.tv_payment_success, 4);
        sViewIds.put(R.id.tv_date, 5);
        sViewIds.put(R.id.tv_tran_id, 6);
        sViewIds.put(R.id.view, 7);
        sViewIds.put(R.id.iv_icon, 8);
        sViewIds.put(R.id.tv_title, 9);
        sViewIds.put(R.id.tv_sub_title, 10);
        sViewIds.put(R.id.tv_phnumber, 11);
        sViewIds.put(R.id.tv_phnumber_value, 12);
        sViewIds.put(R.id.tv_plan, 13);
        sViewIds.put(R.id.tv_plan_value, 14);
        sViewIds.put(R.id.bottom_view, 15);
        sViewIds.put(R.id.tv_total, 16);
        sViewIds.put(R.id.tv_total_valude, 17);
        sViewIds.put(R.id.llShare, 18);
        sViewIds.put(R.id.footer_view, 19);
    }

    public MmtopupConfirmSuccessFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passing null for the includes tells mapBindings that this layout nests no other binding
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewIds));
    }
    private MmtopupConfirmSuccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example, the first is slot 15, bottom_view, and the second is slot 1, cc_share.
        super(bindingComponent, root
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view once the root's own layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no finer-grained state to track.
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
        // Reports true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since this binding observes nothing of its own.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
