/*
 * Declares the typed binding for the base_item_all_services_category layout, whose only field is a
 * title TextView, with no bindable model variables. The inflate overloads create it with the
 * default binding component, detached or under a caller-chosen parent, and bind wraps a view
 * already inflated from the same layout.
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

import com.talsaria.money.customer.base.R;

public abstract class BaseItemAllServicesCategoryBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView titleView;

  static {
    // Set to 0, matching the 0 passed to the superclass as the count of observed fields.
    LOCAL_FIELD_COUNT = 0;
  }

  public BaseItemAllServicesCategoryBinding(Object _bindingComponent, View _root,
      TextView titleView) {
    // The 0 means no local field is observed, so this binding gets no field-change callbacks.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  @NonNull
  public static BaseItemAllServicesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (BaseItemAllServicesCategoryBinding)ViewDataBinding.<BaseItemAllServicesCategoryBinding>inflateInternal(inflater, R.layout.base_item_all_services_category, null, false, defaultComponent);
  }

  /**
   * The parent supplies layout parameters and is attached to only when attachToRoot is true; the
   * one-argument inflate is this call with null and false.
   */
  @NonNull
  public static BaseItemAllServicesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (BaseItemAllServicesCategoryBinding)ViewDataBinding.<BaseItemAllServicesCategoryBinding>inflateInternal(inflater, R.layout.base_item_all_services_category, root, attachToRoot, defaultComponent);
  }

  public static BaseItemAllServicesCategoryBinding bind(@NonNull View view) {
    return (BaseItemAllServicesCategoryBinding)ViewDataBinding.<BaseItemAllServicesCategoryBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_all_services_category);
  }
}
