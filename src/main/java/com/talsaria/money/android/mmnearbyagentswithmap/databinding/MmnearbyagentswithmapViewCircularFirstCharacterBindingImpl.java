/*
 * Concrete binding for the circular first-character layout. It pulls the root frame and two views
 * with ids out of the inflated tree, then keeps a single dirty flag with no variables or observed
 * fields behind it. Construction marks everything dirty and schedules a rebind. Executing bindings
 * only clears the flag, so hasPendingBindings reports true until the first execution.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.mmnearbyagentswithmap.R;

public class MmnearbyagentswithmapViewCircularFirstCharacterBindingImpl extends MmnearbyagentswithmapViewCircularFirstCharacterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the
        // profile image goes to slot 1 and the text view to slot 2, which fits the three-slot
        // array requested by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 1);
        sViewsWithIds.put(R.id.tv_firstChar, 2);
    }

    @NonNull
    public final FrameLayout mboundView0;
    public long mDirtyFlags;

    public MmnearbyagentswithmapViewCircularFirstCharacterBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private MmnearbyagentswithmapViewCircularFirstCharacterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[2]);

        // -1 sets every bit as dirty; invalidateAll then narrows the flag to 1.
        this.mDirtyFlags = -1;
        ImageView profileImage = (ImageView) objArr[1];
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is set before the rebind is requested, so the scheduled executeBindings finds
        // pending work.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
