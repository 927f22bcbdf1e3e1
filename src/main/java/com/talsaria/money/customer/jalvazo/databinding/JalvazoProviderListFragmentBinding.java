/*
 * Declares the provider-list screen binding. It exposes the toolbar, the swipe-refresh list, the
 * container layout and the included loading-screen binding as final fields. Both inflate and bind
 * go through DataBindingUtil's default component for the jalvazo_provider_list_fragment layout,
 * and each returns the concrete binding cast to this type.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.jalvazo.R;

public abstract class JalvazoProviderListFragmentBinding extends ViewDataBinding {
	@NonNull
	public final BaseViewScreenLoadingBinding loadingBinding;
	@NonNull
	public final RelativeLayout containerLayout;
	@NonNull
	public final RecyclerSwipeRefreshView recyclerView;
	@NonNull
	public final ToolbarView toolbar;

	/**
	 * The subclass constructor fills these arguments from fixed slots of its bindings array, so
	 * the order must match it.
	 */
	public JalvazoProviderListFragmentBinding(Object _bindingComponent, View _root
		, BaseViewScreenLoadingBinding loadingBinding
		, RelativeLayout containerLayout
		, RecyclerSwipeRefreshView recyclerView
		, ToolbarView toolbar
	) {
		// one local field: the included loading layout binding
		super(_bindingComponent, _root, 1);
		this.loadingBinding = loadingBinding;
		this.containerLayout = containerLayout;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}


	@NonNull
	public static JalvazoProviderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		 DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		 // The layout is inflated with no parent and is not attached, so the caller must add the
		 // returned root view itself.
		 return (JalvazoProviderListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.jalvazo_provider_list_fragment, null, false, component);
	}
	public static JalvazoProviderListFragmentBinding bind(@NonNull View view) {
		 // The view must already have been inflated from jalvazo_provider_list_fragment.
		 return (JalvazoProviderListFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalvazo_provider_list_fragment);
	}
}
