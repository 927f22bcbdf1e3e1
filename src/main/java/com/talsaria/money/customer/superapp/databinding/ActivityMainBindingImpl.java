/*
 * Concrete binding for the main layout: a CoordinatorLayout root that holds a fragment container
 * and the bottom navigation view. A static table gives each view with an id its slot in the array
 * that mapBindings fills, and the private constructor takes the views out of that array by slot.
 * The dirty-flag methods only track whether a rebind is pending, because the layout has no bound
 * expressions.
 */
package com.talsaria.money.customer.superapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.truemoney.tmnphagentnegoapp.customer.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is always the root, and this table places nav_host_main in slot 1 and
        // view_bottom_nav in slot 2, which is why the constructor reads indexes 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_main, 1);
        sViewsWithIds.put(R.id.view_bottom_nav, 2);
    }

    public ActivityMainBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two views with ids listed in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent, @NonNull Object[] bindings) {
        super(bindingComponent, root
            , (BottomNavigationView) bindings[2]
            );
        FragmentContainerView navHostMain = (FragmentContainerView) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags start as all ones. invalidateAll narrows them to 0x1 and asks for a
                // rebind, and executeBindings later sets them to 0, so hasPendingBindings turns
                // false.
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
