/*
 * Builds the language-switcher sheet binding from a CoordinatorLayout root and tracks a single
 * dirty flag. The public constructor collects five slots, the root plus four mapped views. The
 * private constructor passes three of them to the parent before tagging the root and calling
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings share pendingBindingFlags
 * under the object's lock, and executeBindings writes nothing into the views.
 */
package com.talsaria.money.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.R;

public class CoreLanguageSwitcherBottomsheetBindingImpl extends CoreLanguageSwitcherBottomsheetBinding {

    /**
     * The root takes slot 0, so btm_container through rcv take slots 1 to 4 and mapBindings is
     * asked for 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btm_container, 1);
        sViewsWithIds.put(R.id.ivCloseButton, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rcv, 4);
    }

    public CoreLanguageSwitcherBottomsheetBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * tvTitle in slot 3 is found but not passed on, so the binding exposes no field for it.
     */
    private CoreLanguageSwitcherBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view once its tag has been cleared just above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                pendingBindingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingBindingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any variable id without storing the value.
     */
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
            pendingBindingFlags = 0;
        }
    }
    // dirty flag
    public long pendingBindingFlags = -1L;
}
