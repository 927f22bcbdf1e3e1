/*
 * Abstract binding type for the confirm dialog layout. Its static helpers inflate or bind that
 * layout through the default DataBindingComponent and cast the result, while the concrete instance
 * comes from the module mapper, chosen by the root view's tag.
 */
package com.talsaria.money.customer.mmrateagents.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmrateagents.R;

public abstract class MmrateagentsConfirmDialogBinding extends ViewDataBinding {
  public MmrateagentsConfirmDialogBinding(Object _bindingComponent, View _root) {
    // The final 0 is the number of observable fields this binding watches.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static MmrateagentsConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent and false for attachToParent inflate the view without a parent.
    return (MmrateagentsConfirmDialogBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.mmrateagents_confirm_dialog, null, false, component);
  }

  public static MmrateagentsConfirmDialogBinding bind(@NonNull View view) {
    // A view whose tag does not match this layout makes the mapper throw instead of returning a
    // binding.
    return (MmrateagentsConfirmDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.mmrateagents_confirm_dialog);
  }
}
