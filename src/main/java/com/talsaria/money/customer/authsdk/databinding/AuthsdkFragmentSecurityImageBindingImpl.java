/*
 * Concrete binding for the security image layout. A static id table gives each identified view a
 * slot, and mapBindings fills a five-slot array from the inflated tree with the root
 * ConstraintLayout at slot 0. The private constructor then casts three of those slots into the
 * parent's fields. With no variables, the dirty-flag methods only track whether a rebind is
 * pending, and executeBindings has nothing to write to the views.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.authsdk.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public class AuthsdkFragmentSecurityImageBindingImpl extends AuthsdkFragmentSecurityImageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txt_image_description, 2);
        sViewsWithIds.put(R.id.rcv_security_image, 3);
        sViewsWithIds.put(R.id.btn_continue, 4);
    }

    public AuthsdkFragmentSecurityImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 plus the four table entries at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AuthsdkFragmentSecurityImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: the button from slot 4, the list from slot 3
        // and the toolbar from slot 1.
        super(bindingComponent, root
            , (CommonButtonLoading) bindings[4]
            , (RecyclerView) bindings[3]
            , (ToolbarView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, and until it runs hasPendingBindings reports true because the
        // flag is 0x1.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
