/*
 * Declares the typed view references of the fee calculation screen, plus two static entry points
 * that create its binding, either by inflating the layout or by binding a view that is already
 * inflated. The concrete subclass fills every field from its mapped view slots, so callers reach
 * the amount input, calculate button, service row and result text without looking views up by id.
 */
package com.talsaria.money.customer.mmfeescalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class MmfeescalculatorCalculateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountET;

  /**
   * A binding of the included loading layout rather than a View; the subclass registers it as a
   * contained binding.
   */
  @NonNull
  public final BaseViewScreenLoadingBinding loadingScreen;

  @NonNull
  public final CommonButtonLoading btCalculate;

  @NonNull
  public final ImageView clickImg;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView resultAmountTV;

  @NonNull
  public final ImageView serviceLogo;

  @NonNull
  public final TextView serviceNameTV;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public MmfeescalculatorCalculateFragmentBinding(Object _bindingComponent, View _root,
      EditText amountET, BaseViewScreenLoadingBinding loadingScreen, CommonButtonLoading btCalculate,
      ImageView clickImg, RelativeLayout rootLayout, TextView resultAmountTV, ImageView serviceLogo,
      TextView serviceNameTV, ToolbarView toolBar, View view1, View view2) {
    // The 1 reserves one tracked local field, the slot the subclass uses for the loading screen
    // binding.
    super(_bindingComponent, _root, 1);
    this.amountET = amountET;
    this.loadingScreen = loadingScreen;
    this.btCalculate = btCalculate;
    this.clickImg = clickImg;
    this.rootLayout = rootLayout;
    this.resultAmountTV = resultAmountTV;
    this.serviceLogo = serviceLogo;
    this.serviceNameTV = serviceNameTV;
    this.toolBar = toolBar;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static MmfeescalculatorCalculateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the root view to its
    // own container.
    return ViewDataBinding.<MmfeescalculatorCalculateFragmentBinding>inflateInternal(inflater, com.talsaria.money.customer.mmfeescalculator.R.layout.mmfeescalculator_calculate_fragment, null, false, component);
  }

  public static MmfeescalculatorCalculateFragmentBinding bind(@NonNull View view) {
    // Looks the binding up by this layout id and casts it, so the view must be the root of this
    // layout.
    return (MmfeescalculatorCalculateFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.talsaria.money.customer.mmfeescalculator.R.layout.mmfeescalculator_calculate_fragment);
  }
}
