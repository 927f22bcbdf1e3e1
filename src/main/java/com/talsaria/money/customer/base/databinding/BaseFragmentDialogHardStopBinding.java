/*
 * Abstract binding type for the hard-stop dialog layout, with no public view fields or variables.
 * inflate builds the view tree from that layout with the default binding component, without a
 * parent and without attaching it. bind wraps an already inflated view of the same layout, and the
 * concrete subclass supplies the binding logic.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseFragmentDialogHardStopBinding extends ViewDataBinding {
  public BaseFragmentDialogHardStopBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static BaseFragmentDialogHardStopBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<BaseFragmentDialogHardStopBinding>inflateInternal(inflater, R.layout.base_fragment_dialog_hard_stop, null, false, component);
  }

  public static BaseFragmentDialogHardStopBinding bind(@NonNull View view) {
    return (BaseFragmentDialogHardStopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_fragment_dialog_hard_stop);
  }
}
