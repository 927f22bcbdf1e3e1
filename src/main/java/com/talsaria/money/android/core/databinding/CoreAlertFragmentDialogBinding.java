/*
 * Base data binding for the alert dialog layout. Its static entry points inflate or bind that
 * layout through the default binding component, and the class declares no view fields.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;

public abstract class CoreAlertFragmentDialogBinding extends ViewDataBinding {

  @NonNull
  public static CoreAlertFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a window
    // or container.
    return ViewDataBinding.<CoreAlertFragmentDialogBinding>inflateInternal(inflater, R.layout.core_alert_fragment_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CoreAlertFragmentDialogBinding bind(@NonNull View view) {
    return (CoreAlertFragmentDialogBinding)ViewDataBinding.<CoreAlertFragmentDialogBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.core_alert_fragment_dialog);
  }

  public CoreAlertFragmentDialogBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
