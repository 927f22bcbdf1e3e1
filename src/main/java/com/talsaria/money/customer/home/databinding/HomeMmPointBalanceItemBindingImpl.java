/*
 * Fills the point balance card binding from an inflated CardView root. The public constructor maps
 * seven child ids plus the root into an eight-slot array, and the private one casts five slots
 * into superclass fields. Two more slots are cast without being kept. It then clears the root tag,
 * registers itself on the root and queues a first rebind, and the dirty-flag methods track whether
 * that pass is still pending.
 */
package com.talsaria.money.customer.home.databinding;

import com.talsaria.money.customer.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;


public class HomeMmPointBalanceItemBindingImpl extends HomeMmPointBalanceItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root card, and slots 1 to 7 follow the ids in order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_points, 2);
        sViewsWithIds.put(R.id.tv_points_label, 3);
        sViewsWithIds.put(R.id.iv_welcome, 4);
        sViewsWithIds.put(R.id.ll_earn_points, 5);
        sViewsWithIds.put(R.id.iv_add_money, 6);
        sViewsWithIds.put(R.id.btn_earn_points, 7);
    }

    public HomeMmPointBalanceItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 8 is one past slot 7, the highest entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private HomeMmPointBalanceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 7 button, 4 welcome image, 5 earn layout, 1 name and 2 points,
        // matching the superclass parameter order.
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // iv_add_money and tv_points_label have no fields but are still type-checked
        ImageView addMoneyImage = (ImageView) bindings[6];
        TextView pointsLabelText = (TextView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        // Registers the binding on the root so the runtime can look it up from the view.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass after every field is in place.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
