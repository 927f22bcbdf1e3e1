/*
 * Declares the view fields of the identity-warning item layout: an exit icon, title and
 * description text views, and their LinearLayout container. A concrete subclass fills these fields
 * from the inflated views. Both inflate and bind go through the data-binding library with its
 * default component and cast the result to this type.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemInputWarningIdentityBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseItemInputWarningIdentityBinding(View _root, ImageView exitIcon, LinearLayout container,
      TextView descriptionView, TextView titleView, Object _bindingComponent) {
    // The trailing 0 tells the library that this layout observes no fields, so it registers no
    // change listeners. Here the root comes first and the component last, unlike most sibling
    // bindings, so the subclass must pass arguments in this order.
    super(_bindingComponent, _root, 0);
    this.exitIcon = exitIcon;
    this.container = container;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @NonNull
  public static BaseItemInputWarningIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container.
    return (BaseItemInputWarningIdentityBinding)inflateInternal(inflater,
        R.layout.base_item_input_warning_identity, null, false, defaultComponent);
  }

  public static BaseItemInputWarningIdentityBinding bind(@NonNull View view) {
    return (BaseItemInputWarningIdentityBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.base_item_input_warning_identity);
  }
}
