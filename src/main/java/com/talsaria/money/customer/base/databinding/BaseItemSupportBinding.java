/*
 * Declares the support item binding, which has a single text view field. inflate and bind go
 * through the library's default component and cast the result to this type.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemSupportBinding extends ViewDataBinding {
  @NonNull
  public final TextView supportText;

  public BaseItemSupportBinding(Object _bindingComponent, View _root, TextView supportText) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.supportText = supportText;
  }

  @NonNull
  public static BaseItemSupportBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The parent is null and attach is false, so the caller must place the returned root in a
    // container.
    return (BaseItemSupportBinding)inflateInternal(inflater, R.layout.base_item_support, null,
        false, defaultComponent);
  }

  public static BaseItemSupportBinding bind(@NonNull View view) {
    return (BaseItemSupportBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.base_item_support);
  }
}
