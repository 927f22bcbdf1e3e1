/*
 * Gives typed access to one category row. A caller gets an instance either by inflating a fresh,
 * detached category row or by binding a row root that already exists, then reads the views through
 * the final fields.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.jalvazo.R;

/**
 * Binding for the jalvazo_item_category layout. It exposes the icon, the container and the
 * title text.
 */
public abstract class JalvazoItemCategoryBinding extends ViewDataBinding {
    /**
     * Zero, the same count of observed local fields passed to the base constructor.
     */
    public static final int NUM_BINDINGS = 0;
    
	@NonNull
	public final ImageView iconView;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final TextView titleText;

	public JalvazoItemCategoryBinding(Object _bindingComponent, View _root, ImageView iconView, LinearLayout container, TextView titleText) {
		super(_bindingComponent, _root, 0);
		this.iconView = iconView;
		this.container = container;
		this.titleText = titleText;
	}

	@NonNull
	public static JalvazoItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		// With no parent and no attach, the returned root must be added to a container by the
		// caller.
		return ViewDataBinding.<JalvazoItemCategoryBinding>inflateInternal(inflater, R.layout.jalvazo_item_category, null, false, component);
	}

	public static JalvazoItemCategoryBinding bind(@NonNull View view) {
		// The view must be the root of a jalvazo_item_category layout.
		return (JalvazoItemCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalvazo_item_category);
	}
}
