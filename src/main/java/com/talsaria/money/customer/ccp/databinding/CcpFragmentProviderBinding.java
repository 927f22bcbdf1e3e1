/*
 * Declares the typed handle for the provider list layout, exposing a RecyclerView, a toolbar and
 * tvNoData. Callers get an instance either from inflate, which builds a detached view tree, or
 * from bind, which wraps an existing one. Both use the default component and expect the mapper to
 * return CcpFragmentProviderBindingImpl.
 */
package com.talsaria.money.customer.ccp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.ccp.R;

public abstract class CcpFragmentProviderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvProviderList;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final AppCompatTextView tvNoData;

  public CcpFragmentProviderBinding(Object _bindingComponent, View _root,
      RecyclerView rcvProviderList, ToolbarView toolbar, AppCompatTextView tvNoData) {
    // No observed fields are registered, so no data change on its own triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.rcvProviderList = rcvProviderList;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static CcpFragmentProviderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false means the caller must add getRoot() to its container.
    return (CcpFragmentProviderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ccp_fragment_provider,
        null, false, component);
  }

  public static CcpFragmentProviderBinding bind(@NonNull View view) {
    // The layout id here must match the layout whose root tag the view carries, or the mapper
    // throws.
    return (CcpFragmentProviderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.ccp_fragment_provider);
  }
}
