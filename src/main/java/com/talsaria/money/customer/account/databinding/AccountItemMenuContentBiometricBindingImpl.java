/*
 * Concrete binding for the biometric row that keeps one bindable value, menuItem, and shows its
 * label in statusText. setVariable stores the item, sets dirty bit 0x1 and schedules a rebind.
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the flags under
 * the object's lock, then reads the label and sets the text when either bit is present.
 * hasPendingBindings reports whether any bit is still set.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.account.R;

public class AccountItemMenuContentBiometricBindingImpl extends AccountItemMenuContentBiometricBinding {

    /**
     * Only the icon and the switch have ids here. statusText has no entry but fills slot 1, and
     * its tag is cleared in the constructor, so it is located through its layout tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.switch_biometric_status, 3);
    }

    public AccountItemMenuContentBiometricBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 4 slots: the root at 0, the status text at 1, and the icon and switch at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AccountItemMenuContentBiometricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag through which this view was located, so it does not stay on the view.
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the label even if no item has been set yet; that
        // label is null then.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing loses nothing here, because executeBindings tests
                // both bits together with mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 8 is the variable id of the bound menu item
        if (8 == variableId) {
            // Unchecked cast: an object of another type for this id throws ClassCastException
            // before any flag changes.
            this.menuItem = (com.talsaria.money.customer.account.ui.model.AccountMenuItem) variable;
            synchronized(this) {
                // OR keeps a pending full rebind while adding the item bit; for example, 0x2
                // becomes 0x3.
                mDirtyFlags |= 0x1L;
            }
            // Notifies callbacks registered on this binding that property 8 changed.
            notifyPropertyChanged(8);
            // Schedules a pass that ends in executeBindings.
            super.requestRebind();
        }
        else {
            // Unknown ids return false and leave the flags and menuItem untouched.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock means a set that arrives during the
            // pass marks a new rebind instead of being cleared with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one item even if the field is replaced
        // during it.
        com.talsaria.money.customer.account.ui.model.AccountMenuItem menuItem = this.menuItem;
        java.lang.String menuItemLabel = null;

        // Mask 0x3 covers the item bit and the full-rebind bit. After construction and one
        // setVariable the flags are 0x3, but either bit alone triggers the refresh.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the label stays null and is still written below.
                if (menuItem != null) {
                    // read menuItem.label
                    menuItemLabel = menuItem.getLabel();
                }
        }
        // Tests the same mask again, so the text is set exactly when the label was read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, menuItemLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
