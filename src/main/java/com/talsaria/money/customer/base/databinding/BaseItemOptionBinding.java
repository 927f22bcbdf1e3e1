/*
 * Declares the option item binding, which exposes only its ConstraintLayout root. inflate and bind
 * use the library's default component and cast the result to this type.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public BaseItemOptionBinding(View _root, ConstraintLayout rootLayout, Object _bindingComponent) {
    // No observable fields are tracked. The parameter order is root first and component last, and
    // the subclass must follow it.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static BaseItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflated without a parent, so the returned root is not attached anywhere.
    return (BaseItemOptionBinding)inflateInternal(inflater, R.layout.base_item_option, null, false,
        defaultComponent);
  }

  public static BaseItemOptionBinding bind(@NonNull View view) {
    return (BaseItemOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.base_item_option);
  }
}
