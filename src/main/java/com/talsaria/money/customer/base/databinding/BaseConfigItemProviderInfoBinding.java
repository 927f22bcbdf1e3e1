/*
 * Declares view handles for the base_config_item_provider_info layout: a provider image and a
 * provider name. The static methods inflate the layout detached or bind an existing view of it,
 * and the concrete subclass assigns both fields.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseConfigItemProviderInfoBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final ImageView ivProvider;

  @NonNull
  public final TextView tvNameProvider;

  public BaseConfigItemProviderInfoBinding(Object _bindingComponent, View _root,
      ImageView ivProvider, TextView tvNameProvider) {
    // Zero observable fields are tracked, so nothing rebinds on data changes.
    super(_bindingComponent, _root, 0);
    this.ivProvider = ivProvider;
    this.tvNameProvider = tvNameProvider;
  }

  @NonNull
  public static BaseConfigItemProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The returned root has no parent until the caller adds it to one.
    return ViewDataBinding.<BaseConfigItemProviderInfoBinding>inflateInternal(inflater,
        R.layout.base_config_item_provider_info, null, false, defaultComponent);
  }

  public static BaseConfigItemProviderInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return (BaseConfigItemProviderInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.base_config_item_provider_info);
  }
}
