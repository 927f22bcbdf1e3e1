/*
 * Gives typed access to one amount-plan row. inflate builds a detached row view tree, and bind
 * wraps a row root that is already inflated; callers then read the views through the final fields.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.jalvazo.R;

/**
 * Binding for the jalvazo_item_amount layout. It exposes the select button and the amount and
 * plan-name text views.
 */
public abstract class JalvazoItemAmountBinding extends ViewDataBinding {
    /**
     * Zero, matching the count of observed local fields passed to the base constructor below.
     */
    public static final int NUM_BINDINGS = 0;
    
	@NonNull
	public final AppCompatButton selectButton;

	@NonNull
	public final TextView amountText;

	@NonNull
	public final TextView planNameText;

	public JalvazoItemAmountBinding(Object _bindingComponent, View _root, AppCompatButton selectButton, TextView amountText, TextView planNameText) {
		super(_bindingComponent, _root, 0);
		this.selectButton = selectButton;
		this.amountText = amountText;
		this.planNameText = planNameText;
	}

	@NonNull
	public static JalvazoItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		// The row comes back unattached, with a null parent and attachToParent false, so the
		// caller attaches it to its parent itself.
		return ViewDataBinding.<JalvazoItemAmountBinding>inflateInternal(inflater, R.layout.jalvazo_item_amount, null, false, component);
	}

	public static JalvazoItemAmountBinding bind(@NonNull View view) {
		// The view must be the root of a jalvazo_item_amount layout.
		return (JalvazoItemAmountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalvazo_item_amount);
	}
}
