/*
 * Fills the identity-warning binding by mapping the layout's views into an array by slot, then
 * tracks a single dirty flag. The layout binds no variables, so a rebind only clears the flag and
 * leaves every view as it was.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.R;

public class BaseItemInputWarningIdentityBindingImpl extends BaseItemInputWarningIdentityBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number indexes the array that mapBindings fills: ivExit is 1, tvTitle is 2 and
        // tvDescription is 3. Slot 0 holds the outer view and is not listed, which is why the
        // array size below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivExit, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
    }

    public BaseItemInputWarningIdentityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BaseItemInputWarningIdentityBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are reordered to match the parent's parameter list. For example, bindings[3]
        // (tvDescription) becomes descriptionView and bindings[2] (tvTitle) becomes titleView.
        super(root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , bindingComponent
            );
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and requests a rebind. As a result,
        // hasPendingBindings reports true until executeBindings sets the flags back to 0.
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
