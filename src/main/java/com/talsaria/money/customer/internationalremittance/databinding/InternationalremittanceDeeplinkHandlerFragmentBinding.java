/*
 * Provides the binding type for the deeplink handler fragment layout, which exposes no child
 * views. Callers get an instance through the parentless inflate or through bind, and both use the
 * default DataBindingComponent with the same layout resource.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talsaria.money.customer.internationalremittance.R;


public abstract class InternationalremittanceDeeplinkHandlerFragmentBinding extends ViewDataBinding {
  /**
   * The 0 passed up means no observable local fields. The only view reference a caller can reach
   * from here is the root, through ViewDataBinding.
   */
  public InternationalremittanceDeeplinkHandlerFragmentBinding(Object _bindingComponent,
      View _root) {
    super(_bindingComponent, _root, 0);
  }

  /**
   * Inflates detached, with no parent. The caller must attach the root view.
   */
  @NonNull
  public static InternationalremittanceDeeplinkHandlerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<InternationalremittanceDeeplinkHandlerFragmentBinding>inflateInternal(inflater, R.layout.internationalremittance_deeplink_handler_fragment, null, false, defaultComponent);
  }

  /**
   * Expects a view inflated from internationalremittance_deeplink_handler_fragment.
   */
  public static InternationalremittanceDeeplinkHandlerFragmentBinding bind(@NonNull View view) {
    return (InternationalremittanceDeeplinkHandlerFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.internationalremittance_deeplink_handler_fragment);
  }
}
