/*
 * Declares the binding for the header title layout. It exposes a title TextView and a divider View
 * for callers to set directly. Static factories inflate the layout detached or into a parent, or
 * wrap an existing view.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemHeaderTitleBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Located through the tvTitleHeader id in the subclass's table.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Located through the viewDivider id.
   */
  @NonNull
  public final View divider;

  public BaseItemHeaderTitleBinding(Object _bindingComponent, View _root,
      TextView titleView, View divider) {
    // No observable fields are tracked.
    super( _bindingComponent, _root, 0);
    this.titleView = titleView;
    this.divider = divider;
  }

  @NonNull
  public static BaseItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflated without a parent and not attached.
    return ViewDataBinding.<BaseItemHeaderTitleBinding>inflateInternal(inflater, R.layout.base_item_header_title, null, false, component);
  }

  @NonNull
  public static BaseItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<BaseItemHeaderTitleBinding>inflateInternal(inflater, R.layout.base_item_header_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseItemHeaderTitleBinding bind(@NonNull View root) {
    // The cast assumes root was inflated from base_item_header_title.
    return (BaseItemHeaderTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.base_item_header_title);
  }
}
