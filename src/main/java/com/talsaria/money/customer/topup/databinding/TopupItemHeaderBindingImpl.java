/*
 * Concrete binding for the header row: it maps the icon, title and subtitle views by id and passes
 * the root, icon and subtitle to the base class. The root tag is then cleared through the
 * rootLayout field, and the single dirty bit drives a rebind that writes nothing because the
 * layout has no variables.
 */
package com.talsaria.money.customer.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.topup.R;

public class TopupItemHeaderBindingImpl extends TopupItemHeaderBinding  {

    /**
     * Slots 1 to 3 are the icon, title and subtitle; slot 0 is the root itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
    }

    public TopupItemHeaderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TopupItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tv_title) is mapped but not passed; slot 0, the root, is passed as rootLayout.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (CircularImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Uses the field rather than bindings[0]; the two name the same view, so the mapper's tag
        // is cleared before the binding is recorded on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
