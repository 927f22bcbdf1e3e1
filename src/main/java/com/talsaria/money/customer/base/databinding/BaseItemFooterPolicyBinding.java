/*
 * Declares the binding for the footer policy layout. It exposes the provider image and value text
 * views so callers can set them directly. Only a detached inflate factory and a
 * bind-to-existing-view factory are offered.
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

public abstract class BaseItemFooterPolicyBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView imgProvider;

  @NonNull
  public final TextView tvValue;

  public BaseItemFooterPolicyBinding(Object _bindingComponent, View _root,
      ImageView imgProvider, TextView tvValue) {
    // No observable fields are tracked.
    super( _bindingComponent, _root, 0);
    this.imgProvider = imgProvider;
    this.tvValue = tvValue;
  }

  @NonNull
  public static BaseItemFooterPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflated without a parent, so the caller must add the root to a container.
    return ViewDataBinding.<BaseItemFooterPolicyBinding>inflateInternal(inflater, R.layout.base_item_footer_policy, null, false, component);
  }

  public static BaseItemFooterPolicyBinding bind(@NonNull View root) {
    // Wraps an existing view, and the cast assumes that view came from base_item_footer_policy.
    return (BaseItemFooterPolicyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.base_item_footer_policy);
  }
}
