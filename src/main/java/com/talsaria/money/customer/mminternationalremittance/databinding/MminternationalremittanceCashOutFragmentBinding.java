/*
 * Declares the views of the cash-out fragment layout that code can reach: the continue button,
 * three recent-input text fields and the toolbar. Its static inflate and bind go through
 * ViewDataBinding with the default DataBindingComponent, which looks the layout up in
 * DataBinderMapperImpl and returns the concrete Impl subclass.
 */
package com.talsaria.money.customer.mminternationalremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.android.core.widgets.recentphone.EditTextWithRecentInput;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mminternationalremittance.R;

public abstract class MminternationalremittanceCashOutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnContinue;

  @NonNull
  public final EditTextWithRecentInput etMobileNo;

  @NonNull
  public final EditTextWithRecentInput etNrc;

  @NonNull
  public final EditTextWithRecentInput etPasscode;

  @NonNull
  public final ToolbarView toolbar;

  public MminternationalremittanceCashOutFragmentBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnContinue, EditTextWithRecentInput etMobileNo,
      EditTextWithRecentInput etNrc, EditTextWithRecentInput etPasscode, ToolbarView toolbar) {
    // The 0 passed up means this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.etMobileNo = etMobileNo;
    this.etNrc = etNrc;
    this.etPasscode = etPasscode;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MminternationalremittanceCashOutFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return (MminternationalremittanceCashOutFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mminternationalremittance_cash_out_fragment, null, false, defaultComponent);
  }

  public static MminternationalremittanceCashOutFragmentBinding bind(@NonNull View view) {
    // The view must carry the layout's expected tag, otherwise the mapper throws.
    return (MminternationalremittanceCashOutFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mminternationalremittance_cash_out_fragment);
  }
}
