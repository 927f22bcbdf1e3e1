/*
 * Declares the binding for a banner carousel holding a PageIndicatorView and a SliderView. The
 * concrete subclass supplies both views, and the static methods inflate
 * home_view_holder_banner_list or bind an existing view through the default binding component.
 */
package com.talsaria.money.customer.home.databinding;

import com.talsaria.money.customer.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.slider.SliderView;
import com.rd.PageIndicatorView;

public abstract class HomeViewHolderBannerListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * The indicator and the slider are separate views; nothing in this class links their positions.
   */
  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final SliderView bannerSlider;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Passes 0 observable fields to the superclass, matching LOCAL_FIELD_COUNT.
   */
  public HomeViewHolderBannerListBinding(Object _bindingComponent, View _root,
      PageIndicatorView pageIndicator, SliderView bannerSlider) {
    super(_bindingComponent, _root, 0);
    this.pageIndicator = pageIndicator;
    this.bannerSlider = bannerSlider;
  }

  @NonNull
  public static HomeViewHolderBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<HomeViewHolderBannerListBinding>inflateInternal(inflater, R.layout.home_view_holder_banner_list, null, false, component);
  }

  @NonNull
  public static HomeViewHolderBannerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<HomeViewHolderBannerListBinding>inflateInternal(inflater, R.layout.home_view_holder_banner_list, root, attachToRoot, component);
  }

  /**
   * The view must come from home_view_holder_banner_list for the runtime to pick the matching
   * binding.
   */
  public static HomeViewHolderBannerListBinding bind(@NonNull View view) {
    return (HomeViewHolderBannerListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_banner_list);
  }
}
