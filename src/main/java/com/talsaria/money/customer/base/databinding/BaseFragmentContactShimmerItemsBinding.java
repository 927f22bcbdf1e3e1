/*
 * Abstract binding type for the contact shimmer placeholder layout, with no view fields and no
 * variables. The static inflate call builds a view tree from that layout with the default binding
 * component, without a parent and without attaching it. The static bind call wraps a view of that
 * layout that is already inflated, and the concrete subclass does the per-view wiring.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseFragmentContactShimmerItemsBinding extends ViewDataBinding {
  public BaseFragmentContactShimmerItemsBinding(Object _bindingComponent, View _root) {
    // The 0 tells the base class there are no observable fields to track, so nothing here leads to
    // onFieldChange.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static BaseFragmentContactShimmerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<BaseFragmentContactShimmerItemsBinding>inflateInternal(inflater, R.layout.base_fragment_contact_shimmer_items, null, false, component);
  }

  public static BaseFragmentContactShimmerItemsBinding bind(@NonNull View view) {
    return (BaseFragmentContactShimmerItemsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_fragment_contact_shimmer_items);
  }
}
