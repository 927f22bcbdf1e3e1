/*
 * Declares the single-image splash layout binding and two static factories that build it from a
 * LayoutInflater or attach it to an existing view through the default component.
 */
package com.talsaria.money.customer.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.splash.R;

public abstract class SplashFragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splashIv;

  public SplashFragmentSplashBinding(Object _bindingComponent, View _root,
      ImageView splashIv) {
    // 0 local fields: nothing observable is tracked.
    super(_bindingComponent, _root, 0);
    this.splashIv = splashIv;
  }

  @NonNull
  public static SplashFragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<SplashFragmentSplashBinding>inflateInternal(inflater, R.layout.splash_fragment_splash, null, false, component);
  }

  public static SplashFragmentSplashBinding bind(@NonNull View view) {
    // Succeeds only for a view tagged "layout/splash_fragment_splash_0"; other tags make the
    // mapper throw.
    return (SplashFragmentSplashBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.splash_fragment_splash);
  }
}
