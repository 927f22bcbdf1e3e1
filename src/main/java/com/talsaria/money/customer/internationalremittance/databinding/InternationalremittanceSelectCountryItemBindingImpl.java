/*
 * Concrete binding for a country list row. mapBindings collects six slots from the row's view
 * tree, the private constructor casts four of them into the base class's fields, and the binding
 * then marks itself dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock, and executeBindings only resets it to zero.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.internationalremittance.R;

public class InternationalremittanceSelectCountryItemBindingImpl extends InternationalremittanceSelectCountryItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_country_logo, 1);
        viewIdMap.put(R.id.tv_country_name, 2);
        viewIdMap.put(R.id.tv_country_code, 3);
        // Slot 4 is located by mapBindings but not passed to the base constructor, so the trailing
        // arrow has no field.
        viewIdMap.put(R.id.iv_trailing_arrow, 4);
        viewIdMap.put(R.id.viewDivider, 5);
    }

    public InternationalremittanceSelectCountryItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Array size 6 covers slot 0 for the root LinearLayout plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private InternationalremittanceSelectCountryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views in the order logo, code, name, divider, so the
        // slots go 1, 3, 2, 5. Code comes from slot 3 and name from slot 2, as set in viewIdMap.
        // Swapping them would put the name view into tvCountryCode.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and lowers it to 1,
        // which still counts as pending.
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
            // Done under the same lock that invalidateAll and hasPendingBindings use, so a flag
            // set from another thread is seen consistently. Afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
