/*
 * Declares the typed view handles for the base_bottom_sheet_sharing layout: a loading continue
 * button, a close image and a receiver input box. Callers get an instance in one of two ways:
 * inflating the layout fresh, or binding a view already inflated from it. The concrete subclass
 * fills the three fields from the view tree.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.BaseInputTextBox;

public abstract class BaseBottomSheetSharingBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnContinue;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final BaseInputTextBox inputReceiver;

  public BaseBottomSheetSharingBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnContinue, ImageView closeButton, BaseInputTextBox inputReceiver) {
    // Zero observable local fields are tracked, so no data change ever triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.closeButton = closeButton;
    this.inputReceiver = inputReceiver;
  }

  @NonNull
  public static BaseBottomSheetSharingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent and a false attach flag return a detached root, which the caller then adds to
    // a container itself.
    return ViewDataBinding.<BaseBottomSheetSharingBinding>inflateInternal(inflater,
        R.layout.base_bottom_sheet_sharing, null, false, defaultComponent);
  }

  public static BaseBottomSheetSharingBinding bind(@NonNull View view) {
    return (BaseBottomSheetSharingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.base_bottom_sheet_sharing);
  }
}
