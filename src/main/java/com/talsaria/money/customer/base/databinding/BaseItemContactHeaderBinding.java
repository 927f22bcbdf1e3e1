/*
 * Wraps the contact header row layout, which carries a single header text view, in a data-binding
 * object. The static factories either inflate the layout or attach to a view that already exists,
 * and both use the app-wide default binding component.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemContactHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  public BaseItemContactHeaderBinding(Object _bindingComponent, View _root, TextView tvHeader) {
    // Passing 0 tells the base class that this layout observes no fields, so no change listeners
    // are registered.
    super(_bindingComponent, _root, 0);
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static BaseItemContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<BaseItemContactHeaderBinding>inflateInternal(inflater, R.layout.base_item_contact_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseItemContactHeaderBinding bind(@NonNull View view) {
    // This fails if the view was not inflated from base_item_contact_header.
    return (BaseItemContactHeaderBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_contact_header);
  }
}
