/*
 * Declares the typed view handles for the PIN setup layout, the view-model reference that the
 * concrete subclass reads while binding, and the factories that build the binding. inflate creates
 * a detached view tree with the default binding component. bind wraps a view that is already
 * inflated, and both are tied to R.layout.auth_fragment_setup_pin.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.PinEditText;
import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.auth.presentation.registration.setuppin.SetupPinViewModel;
import com.talsaria.money.customer.base.databinding.BaseLayoutEducationTextInPinBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class AuthFragmentSetupPinBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final BaseLayoutEducationTextInPinBinding layoutEducationTextInPin;

  @NonNull
  public final PinEditText pinEntry;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Set only through the subclass's setVariable and null until then, in which case the PIN field
   * is bound to null text.
   */
  @Bindable
  public SetupPinViewModel mViewModel;

  @NonNull
  public final TextView errorText;

  public AuthFragmentSetupPinBinding(Object _bindingComponent, View _root,
      TextView description, BaseLayoutEducationTextInPinBinding layoutEducationTextInPin,
      PinEditText pinEntry, ToolbarView toolbar, TextView errorText) {
    // The final 1 tells the base class to reserve one observable-field slot, which the subclass
    // uses for the pin LiveData.
    super(_bindingComponent, _root, 1);
    this.description = description;
    // The subclass passes null here when the included layout's view is absent, despite the
    // @NonNull annotation.
    this.layoutEducationTextInPin = layoutEducationTextInPin;
    this.pinEntry = pinEntry;
    this.toolbar = toolbar;
    this.errorText = errorText;
  }

  @NonNull
  public static AuthFragmentSetupPinBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<AuthFragmentSetupPinBinding>inflateInternal(inflater, R.layout.auth_fragment_setup_pin, null, false, defaultComponent);
  }

  public static AuthFragmentSetupPinBinding bind(@NonNull View view) {
    // Does not inflate, and the cast fails if the view was not built from auth_fragment_setup_pin.
    return (AuthFragmentSetupPinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auth_fragment_setup_pin);
  }
}
