/*
 * Declares the typed handle for the amount-list screen layout and gives two ways to get one:
 * inflate a fresh view tree that is not attached, or bind a root view that already exists.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.jalvazo.R;

/**
 * Binding for the jalvazo_amount_fragment layout. It exposes only the swipe-refresh list view
 * as a field.
 */
public abstract class JalvazoAmountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerSwipeRefreshView recyclerSwipeRefresh;

  public JalvazoAmountFragmentBinding(Object _bindingComponent, View _root,
      RecyclerSwipeRefreshView recyclerSwipeRefresh) {
    // The 0 tells the base binding that this layout observes no local fields, so no change
    // listeners are registered for it.
    super(_bindingComponent, _root, 0);
    this.recyclerSwipeRefresh = recyclerSwipeRefresh;
  }

  @NonNull
  public static JalvazoAmountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a null parent and attachToParent false, the root comes back detached, and the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<JalvazoAmountFragmentBinding>inflateInternal(inflater, R.layout.jalvazo_amount_fragment, null, false, component);
  }

  public static JalvazoAmountFragmentBinding bind(@NonNull View view) {
    // The view passed in must be the root of a jalvazo_amount_fragment layout.
    return (JalvazoAmountFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalvazo_amount_fragment);
  }
}
