/*
 * Declares the handle for the buy-load detail screen: a toolbar plus two nested bindings, one for
 * the detail header and one for the amount list. Callers reach the included views through those
 * child bindings. Instances come either from inflate, which leaves the view tree unattached, or
 * from bind on an existing root.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.jalvazo.R;

/**
 * Binding for jalvazo_buy_load_detail_fragment. The header and amount fields are nested
 * bindings of included layouts.
 */
public abstract class JalvazoBuyLoadDetailFragmentBinding extends ViewDataBinding {
 
	@NonNull
	public final JalvazoAmountFragmentBinding amountFragment;

	@NonNull
	public final JalvazoLoadDetailHeaderBinding loadDetailHeader;

	@NonNull
	public final ToolbarView toolbar;

	public JalvazoBuyLoadDetailFragmentBinding(Object _bindingComponent, View _root, JalvazoAmountFragmentBinding amountFragment, JalvazoLoadDetailHeaderBinding loadDetailHeader, ToolbarView toolbar) {
		// The 2 reserves two observed local fields, one for each included binding; the
		// implementation's onFieldChange keys on ids 0 and 1.
		super(_bindingComponent, _root, 2);
		this.amountFragment = amountFragment;
		this.loadDetailHeader = loadDetailHeader;
		this.toolbar = toolbar;
	}

	@NonNull
	public static JalvazoBuyLoadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		// A null parent with attachToParent false leaves the root detached, for the caller to
		// place.
		return ViewDataBinding.<JalvazoBuyLoadDetailFragmentBinding>inflateInternal(inflater, R.layout.jalvazo_buy_load_detail_fragment, null, false, component);
	}

	public static JalvazoBuyLoadDetailFragmentBinding bind(@NonNull View view) {
		// The view must be the root of a jalvazo_buy_load_detail_fragment layout.
		return (JalvazoBuyLoadDetailFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalvazo_buy_load_detail_fragment);
	}
}
