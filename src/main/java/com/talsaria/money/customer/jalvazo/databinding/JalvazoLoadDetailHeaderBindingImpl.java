/*
 * Binds the load-detail header layout. Nine view slots are filled from the view tree, and six of
 * them are passed to the superclass as fields. Slots 2, 4 and 5 are only cast into constructor
 * locals. setVariable recognises only id 12, which takes a JalvaZoLoadDetailViewModel, and
 * executeBindings does no more than reset mDirtyFlags.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.jalvazo.R;
import com.talsaria.money.customer.jalvazo.presentation.loaddetail.JalvaZoLoadDetailViewModel;

public class JalvazoLoadDetailHeaderBindingImpl extends JalvazoLoadDetailHeaderBinding  {


	/**
	 * Slots 1 to 8 map to the header views, and slot 0 holds the root ConstraintLayout, which
	 * gives the nine slots requested below.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.iv_icon, 1);
		sViewsWithIds.put(R.id.tv_title, 2);
		sViewsWithIds.put(R.id.tv_sub_title, 3);
		sViewsWithIds.put(R.id.tv_amount, 4);
		sViewsWithIds.put(R.id.rl_phone, 5);
		sViewsWithIds.put(R.id.etValue, 6);
		sViewsWithIds.put(R.id.ivContact, 7);
		sViewsWithIds.put(R.id.phone_error, 8);
	}

	public JalvazoLoadDetailHeaderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}
	private JalvazoLoadDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (ConstraintLayout) bindings[0]
			, (EditText) bindings[6]
			, (ImageView) bindings[7]
			, (ImageView) bindings[1]
			, (TextView) bindings[8]
			, (TextView) bindings[3]
			);
		this.rootLayout.setTag(null);
		RelativeLayout phoneLayout = (RelativeLayout) bindings[5];
		TextView amountView = (TextView) bindings[4];
		TextView titleView = (TextView) bindings[2];
		setRootTag(root);
		invalidateAll();
	}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 differs from the 0x1 used by the category binding, but only zero versus
                // nonzero matters to hasPendingBindings and executeBindings.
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
        // variable id 12 takes the view model; this layout does not use it
        if (12 == variableId) {
            // A value of another type throws ClassCastException here. A null value passes the
            // cast, and the call still returns true.
            JalvaZoLoadDetailViewModel vm = (JalvaZoLoadDetailViewModel) variable;
        }
        else {
            // Reporting false tells the caller that this binding has no variable with that id.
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
        synchronized(this) {
            // Nothing is written to the views, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
