/*
 * Declares the typed view references for the add-amount layout and the two static entry points
 * that create them. inflate builds a new view tree from the layout, not attached to a parent,
 * while bind wraps a view that already exists. Both use the default binding component and return
 * the concrete subclass that the module's mapper chooses.
 */
package com.talsaria.money.customer.p2pwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.BaseInputTextBox;
import com.talsaria.money.customer.p2pwallet.R;

public abstract class P2pwalletFragmentBsAddAmountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton saveAmountButton;

  @NonNull
  public final BaseInputTextBox amountInput;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  public P2pwalletFragmentBsAddAmountBinding(Object _bindingComponent, View _root,
      AppCompatButton saveAmountButton, BaseInputTextBox amountInput,
      FrameLayout rootLayout, AppCompatImageView closeButton) {
    // The 0 is the count of observed fields, which fits a binding with no bindable variables.
    super(_bindingComponent, _root, 0);
    this.saveAmountButton = saveAmountButton;
    this.amountInput = amountInput;
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
  }

  @NonNull
  public static P2pwalletFragmentBsAddAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<P2pwalletFragmentBsAddAmountBinding>inflateInternal(inflater, R.layout.p2pwallet_fragment_bs_add_amount, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static P2pwalletFragmentBsAddAmountBinding bind(@NonNull View view) {
    // Through the mapper's tag check, this throws if the view's tag does not match this layout.
    return (P2pwalletFragmentBsAddAmountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.p2pwallet_fragment_bs_add_amount);
  }
}
