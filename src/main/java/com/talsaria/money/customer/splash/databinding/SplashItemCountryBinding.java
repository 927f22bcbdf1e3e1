/*
 * Declares the country row binding with five view references, including the ConstraintLayout root
 * as rootLayout, and three static factories. The three-argument inflate lets a caller inflate
 * against a parent, while bind attaches to a view already inflated from splash_item_country.
 */
package com.talsaria.money.customer.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.splash.R;

public abstract class SplashItemCountryBinding extends ViewDataBinding {
  /**
   * Matches the 0 passed to the superclass constructor: the row tracks no observable fields.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final View baseDivider;

  @NonNull
  public final AppCompatImageView baseImgFlag;

  @NonNull
  public final AppCompatImageView baseImgSelect;

  @NonNull
  public final AppCompatTextView baseTvCountryName;

  @NonNull
  public final ConstraintLayout rootLayout;

  public SplashItemCountryBinding(Object _bindingComponent, View _root,
      View baseDivider, AppCompatImageView baseImgFlag, AppCompatImageView baseImgSelect,
      AppCompatTextView baseTvCountryName, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.baseDivider = baseDivider;
    this.baseImgFlag = baseImgFlag;
    this.baseImgSelect = baseImgSelect;
    this.baseTvCountryName = baseTvCountryName;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static SplashItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a null parent and attachToRoot false, the root gets no parent-derived layout params.
    return ViewDataBinding.<SplashItemCountryBinding>inflateInternal(inflater, R.layout.splash_item_country, null, false, component);
  }

  @NonNull
  public static SplashItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a non-null root and attachToRoot false, the row takes layout params from root but is
    // not added to it.
    return ViewDataBinding.<SplashItemCountryBinding>inflateInternal(inflater, R.layout.splash_item_country, root, attachToRoot, component);
  }

  public static SplashItemCountryBinding bind(@NonNull View view) {
    // Requires the tag "layout/splash_item_country_0" on the view; a different tag throws
    // IllegalArgumentException.
    return (SplashItemCountryBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.splash_item_country);
  }
}
