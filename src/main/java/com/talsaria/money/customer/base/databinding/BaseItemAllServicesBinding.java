/*
 * Declares the typed binding for the base_item_all_services layout, a title TextView above a
 * RecyclerView, with no bindable model variables. Two inflate overloads create it with the default
 * binding component, one detached and one with a caller-chosen parent, and bind wraps a view
 * already inflated from that layout.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemAllServicesBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  static {
    // Set to 0, matching the 0 passed to the superclass as the count of observed fields.
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The root comes first and the binding component last here, so subclasses must pass the
   * arguments in this exact order.
   */
  public BaseItemAllServicesBinding(View _root, TextView titleView, RecyclerView recyclerView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static BaseItemAllServicesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (BaseItemAllServicesBinding)ViewDataBinding.<BaseItemAllServicesBinding>inflateInternal(inflater, R.layout.base_item_all_services, null, false, defaultComponent);
  }

  /**
   * The parent supplies layout parameters and is attached to only when attachToRoot is true; the
   * one-argument inflate is this call with null and false.
   */
  @NonNull
  public static BaseItemAllServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (BaseItemAllServicesBinding)ViewDataBinding.<BaseItemAllServicesBinding>inflateInternal(inflater, R.layout.base_item_all_services, root, attachToRoot, defaultComponent);
  }

  public static BaseItemAllServicesBinding bind(@NonNull View view) {
    return (BaseItemAllServicesBinding)ViewDataBinding.<BaseItemAllServicesBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_all_services);
  }
}
