/*
 * Concrete binding for an amount row built on a ConstraintLayout. It pulls thirteen views out of
 * the inflated tree by id, passes seven to the base constructor and only type-checks five others.
 * Like its sibling bindings, it keeps a dirty flag that invalidateAll sets and executeBindings
 * clears without writing to any view.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemOrderConfirmTypeAmountBindingImpl extends OrderconfirmationItemOrderConfirmTypeAmountBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clInfo, 1);
        sViewsWithIds.put(R.id.imgInfo, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.llRoot, 4);
        sViewsWithIds.put(R.id.tvCurrency, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        sViewsWithIds.put(R.id.tvCurrency2, 7);
        sViewsWithIds.put(R.id.textAmount, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.imgTmn, 10);
        sViewsWithIds.put(R.id.tvService, 11);
        sViewsWithIds.put(R.id.divider2, 12);
    }

    public OrderconfirmationItemOrderConfirmTypeAmountBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 equals the twelve mapped ids plus the root; a smaller count would leave slots 12 and
        // beyond out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private OrderconfirmationItemOrderConfirmTypeAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the two
        // dividers (slots 9 and 12), imgTmn (10), tvAmount (6), tvCurrency (5), tvCurrency2 (7)
        // and tvService (11).
        super(bindingComponent, root
            , (View) bindings[9]
            , (View) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Views without a field in the base class; only their types are checked
        ConstraintLayout clInfo = (ConstraintLayout) bindings[1];
        // Each cast throws ClassCastException at construction if the layout gives that id another
        // view type, so a mismatch between layout and binding shows up at once.
        ImageView imgInfo = (ImageView) bindings[2];
        LinearLayout llRoot = (LinearLayout) bindings[4];
        TextView textAmount = (TextView) bindings[8];
        TextView tvInfo = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root ConstraintLayout's tag was cleared just above. This call attaches the binding
        // to the root so it can be found from the view later.
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout declares no variables.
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
        // Reports success for any variable id without storing it.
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
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
