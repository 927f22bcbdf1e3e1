/*
 * Abstract data-binding holder for the recent-amount list item, whose only view reference is a
 * button. inflate and bind both go through the default DataBindingComponent, and the concrete
 * subclass supplies the button.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseRecentAmountViewholderBinding extends ViewDataBinding {
  /**
   * The button is the layout's root view, as the concrete subclass takes it from slot 0 of the
   * mapped array.
   */
  @NonNull
  public final AppCompatButton button;

  public BaseRecentAmountViewholderBinding(Object _bindingComponent, View _root,
      AppCompatButton button) {
    // The 0 tells the base class this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  @NonNull
  public static BaseRecentAmountViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with a null parent and without attaching, so the item root is returned detached.
    return ViewDataBinding.<BaseRecentAmountViewholderBinding>inflateInternal(inflater, R.layout.base_recent_amount_viewholder, null, false, component);
  }

  public static BaseRecentAmountViewholderBinding bind(@NonNull View view) {
    // The cast assumes the base bind yields a binding for base_recent_amount_viewholder.
    return (BaseRecentAmountViewholderBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_recent_amount_viewholder);
  }
}
