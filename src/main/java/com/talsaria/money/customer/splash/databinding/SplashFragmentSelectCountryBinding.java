/*
 * Declares typed view references for the country-selection layout and the static entry points that
 * create or attach them. inflate and bind both go through ViewDataBinding with the default
 * component. The concrete SplashFragmentSelectCountryBindingImpl supplies the views to this
 * constructor.
 */
package com.talsaria.money.customer.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.splash.R;

public abstract class SplashFragmentSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnContinue;

  @NonNull
  public final RelativeLayout fmRoot;

  @NonNull
  public final AppCompatImageView imvLogo;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final AppCompatTextView tvAvailableCountry;

  public SplashFragmentSelectCountryBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnContinue, RelativeLayout fmRoot,
      AppCompatImageView imvLogo, RelativeLayout rlPlaceholder, RecyclerView rvCountries,
      AppCompatTextView tvAvailableCountry) {
    // The 0 is the local field count, so this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.fmRoot = fmRoot;
    this.imvLogo = imvLogo;
    this.rlPlaceholder = rlPlaceholder;
    this.rvCountries = rvCountries;
    this.tvAvailableCountry = tvAvailableCountry;
  }

  @NonNull
  public static SplashFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToRoot false returns a detached root whose layout params come from
    // no parent.
    return ViewDataBinding.<SplashFragmentSelectCountryBinding>inflateInternal(inflater, R.layout.splash_fragment_select_country, null, false, component);
  }

  public static SplashFragmentSelectCountryBinding bind(@NonNull View view) {
    // The view must carry the tag "layout/splash_fragment_select_country_0"; any other tag makes
    // the module mapper throw IllegalArgumentException, and no tag throws RuntimeException.
    return (SplashFragmentSelectCountryBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.splash_fragment_select_country);
  }
}
