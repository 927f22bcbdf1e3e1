/*
 * Concrete binding for a partner list row. mapBindings fills six slots from the row's tree using
 * viewIdMap, the private constructor casts the logo, the two texts and the divider into the base
 * fields, and the binding marks itself dirty. The dirty-flag methods read and write mDirtyFlags
 * under the instance lock, and executeBindings only clears it.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.internationalremittance.R;

public class InternationalremittanceSelectPartnerItemBindingImpl extends InternationalremittanceSelectPartnerItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_partner_logo, 1);
        viewIdMap.put(R.id.tv_partner_name, 2);
        viewIdMap.put(R.id.tv_partner_desc, 3);
        // Slot 4 is mapped but not passed on, so the trailing arrow has no field.
        viewIdMap.put(R.id.iv_trailing_arrow, 4);
        viewIdMap.put(R.id.viewDivider, 5);
    }

    public InternationalremittanceSelectPartnerItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 slots: 0 for the root LinearLayout and 1 to 5 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private InternationalremittanceSelectPartnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor (logo, desc, name, divider), so desc reads slot 3
        // and name reads slot 2. This matches tv_partner_desc at 3 and tv_partner_name at 2 above.
        super(bindingComponent, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and calls requestRebind, so a rebind is scheduled as soon as the
        // binding exists.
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
            // Any nonzero flag, including the initial 1, reports pending work.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
