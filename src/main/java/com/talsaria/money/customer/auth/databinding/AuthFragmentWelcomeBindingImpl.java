/*
 * Connects the welcome layout's views to the abstract handles. mapBindings fills 19 slots from the
 * id table, and thirteen of them go to the parent constructor. The root and the views with ids
 * tvTitle, llItemInput, rltParent, tvSecurity and rlLoadingMask are located but not kept.
 * setVariable recognises three variable ids but stores nothing, and executeBindings only clears
 * the dirty flag, so the views' content is never changed by this class.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.auth.presentation.welcome.WelcomeFragment;
import com.talsaria.money.customer.auth.presentation.welcome.WelcomeViewModel;

public class AuthFragmentWelcomeBindingImpl extends AuthFragmentWelcomeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 18, and the root fills slot 0 without an entry, giving the 19 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_Language, 1);
        sViewsWithIds.put(R.id.tvLanguage, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.llMainContent, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.llItemInput, 7);
        sViewsWithIds.put(R.id.tvTile, 8);
        sViewsWithIds.put(R.id.rltParent, 9);
        sViewsWithIds.put(R.id.etValue, 10);
        sViewsWithIds.put(R.id.ivDropDown, 11);
        sViewsWithIds.put(R.id.viewClick, 12);
        sViewsWithIds.put(R.id.tvErrorInput, 13);
        sViewsWithIds.put(R.id.tvSecurity, 14);
        sViewsWithIds.put(R.id.tvTopPolicy, 15);
        sViewsWithIds.put(R.id.tvBottomPolicy, 16);
        sViewsWithIds.put(R.id.btnContinue, 17);
        sViewsWithIds.put(R.id.rlLoadingMask, 18);
    }

    public AuthFragmentWelcomeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private AuthFragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[12]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single 0x8 bit and schedules a pass, which will do nothing but clear it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit this class ever sets, and hasPendingBindings treats any
                // non-zero value as pending.
                mDirtyFlags = 0x8L;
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
        // the layout declares these variables but binds nothing to them
        if (9 == variableId) {
            WelcomeViewModel viewModel = (WelcomeViewModel) variable;
        }
        else if (4 == variableId) {
            Boolean visibleLoading = (Boolean) variable;
        }
        else if (1 == variableId) {
            WelcomeFragment handlers = (WelcomeFragment) variable;
        }
        else {
            // Unknown ids return false. The casts above still run for ids 9, 4 and 1, so a value
            // of the wrong type throws ClassCastException even though it is then discarded.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
