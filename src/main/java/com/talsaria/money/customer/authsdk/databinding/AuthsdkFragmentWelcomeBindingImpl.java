/*
 * Builds the welcome-layout binding by walking the inflated tree once into a 19-slot array and
 * handing the slots to the parent constructor as typed views. `sViewsWithIds` decides which slot
 * each id lands in. Slot 0 is the root, and five slots (6, 7, 9, 14, 18) are cast to check their
 * type but kept in no field. `mDirtyFlags` is shared under the instance lock by `invalidateAll`,
 * `hasPendingBindings` and `executeBindings`. No binding expression reads any variable or field,
 * so a binding pass only clears the flags.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.authsdk.R;
import com.talsaria.money.customer.authsdk.presentation.welcome.WelcomeFragment;
import com.talsaria.money.customer.authsdk.presentation.welcome.WelcomeViewModel;

public class AuthsdkFragmentWelcomeBindingImpl extends AuthsdkFragmentWelcomeBinding  {

    /**
     * Maps each view id to its slot in the bindings array. For example, `R.id.etValue` goes to
     * slot 10, which the private constructor casts to `EditText` and stores as `valueInput`. Slots
     * run 1 to 18, and slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's `invalidateAll` narrows the value.
     */
    public long mDirtyFlags = -1L;

    public AuthsdkFragmentWelcomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 19 is the array size, one slot for the root plus 18 mapped ids. Null includes means
        // no included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private AuthsdkFragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. For example, slot 4 (`btnBack`)
        // becomes `backButton` and slot 17 becomes `btnContinue`. A wrong slot either fails the
        // cast or silently wires the wrong view.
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
        // Views with ids but without a field are still type-checked
        LinearLayout llItemInput = (LinearLayout) bindings[7];
        RelativeLayout rlLoadingMask = (RelativeLayout) bindings[18];
        RelativeLayout rltParent = (RelativeLayout) bindings[9];
        TextView tvSecurity = (TextView) bindings[14];
        TextView tvTitle = (TextView) bindings[6];
        ((NestedScrollView) bindings[0]).setTag(null);
        // The root's tag was cleared just above, and `setRootTag` now stores this binding on the
        // root so the view can be mapped back to it later.
        setRootTag(root);
        // Marks everything dirty as the last step, after all fields are set, so the first binding
        // pass sees a complete object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes `hasPendingBindings` report true until `executeBindings`
                // resets the flags to 0.
                mDirtyFlags = 0x8L;
        }
        // Schedules a later `executeBindings` pass rather than running it on this call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a concurrent `invalidateAll` or
            // `executeBindings` is never seen half-done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9, 4 and 1 are accepted, and every other id returns false. An accepted value of the
        // wrong type still throws `ClassCastException` from the cast, even though the value is
        // then discarded.
        boolean variableSet = true;
        // The variables are only type-checked; no binding expression reads them
        if (9 == variableId) {
            WelcomeViewModel viewModel = (WelcomeViewModel) variable;
        }
        else if (4 == variableId) {
            Boolean isContinueEnable = (Boolean) variable;
        }
        else if (1 == variableId) {
            WelcomeFragment fragment = (WelcomeFragment) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, change notifications never mark anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because no view property depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
}
