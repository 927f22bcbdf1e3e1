/*
 * Binds the category item layout. The constructor collects the layout's views into an array, hands
 * three of them to the superclass and marks the binding dirty so the first rebind is scheduled. No
 * variables are bound, so setVariable, onFieldChange and executeBindings only report or clear the
 * state held in mDirtyFlags.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.jalvazo.R;

public class JalvazoItemCategoryBindingImpl extends JalvazoItemCategoryBinding  {


	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is left for the root
	 * ConstraintLayout, so the array built below needs four entries.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.ll_jalvazo, 1);
		sViewsWithIds.put(R.id.image_view_feature_item, 2);
		sViewsWithIds.put(R.id.tvTitle, 3);
	}

	public JalvazoItemCategoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private JalvazoItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (ImageView) bindings[2]
			, (LinearLayout) bindings[1]
			, (TextView) bindings[3]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as dirty, because hasPendingBindings only tests against
                // zero.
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
            // Any id and any value are accepted and reported as set, but nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole rebind here, so hasPendingBindings returns false
        // afterwards until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
