/*
 * Turns the inflated location view tree into the parent's fields. The static table maps each view
 * id to a slot, and mapBindings fills a six-slot array from the tree with the root in slot 0. The
 * private constructor then casts each slot into the matching superclass field. There are no
 * variables or expressions to bind, so the dirty-flag methods only set, test and clear a single
 * pending-rebind bit.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.authsdk.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public class AuthsdkFragmentLocationBindingImpl extends AuthsdkFragmentLocationBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts below: the toolbar id lands in slot 1, and
        // bindings[1] becomes the ToolbarView field.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivLocation, 2);
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.tv_accessLocation, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }

    public AuthsdkFragmentLocationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AuthsdkFragmentLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so a slot
        // paired with the wrong cast fails with ClassCastException at run time.
        super(bindingComponent, root
            , (CommonButtonLoading) bindings[5]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ToolbarView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.layoutRoot.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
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
