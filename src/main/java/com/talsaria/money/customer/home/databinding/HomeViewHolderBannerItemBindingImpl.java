/*
 * Fills the banner item binding from an inflated CardView root. The public constructor maps the
 * banner image id plus the root into a two-slot array. The private one passes the root first and
 * the component last to match this superclass, then clears the card's tag, registers itself and
 * queues a rebind. The dirty-flag methods track whether that pass is still pending.
 */
package com.talsaria.money.customer.home.databinding;

import com.talsaria.money.customer.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;


public class HomeViewHolderBannerItemBindingImpl extends HomeViewHolderBannerItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only one child is mapped, into slot 1; slot 0 is the card root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_banner, 1);
    }

    public HomeViewHolderBannerItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 2 covers the root plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private HomeViewHolderBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from the other bindings: root, image, card, then component.
        super(root, (ImageView) bindings[1]
            , (CardView) bindings[0], bindingComponent);
        // Reaches the root through the bannerCard field, which holds slot 0.
        this.bannerCard.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Written under the lock that hasPendingBindings and executeBindings also take.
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
