/*
 * Typed view holder for the web view fallback layout, exposing only its go-back button. bind wraps
 * an existing tagged root and inflate creates a detached one, and both use the default binding
 * component.
 */
package com.talsaria.money.customer.commondestination.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talsaria.money.customer.commondestination.R;


public abstract class CommondestinationFragmentWebViewFallbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton goBackButton;

  public CommondestinationFragmentWebViewFallbackBinding(Object _bindingComponent, View _root,
      AppCompatButton goBackButton) {
    // 0 means no observable fields are tracked, which matches the Impl's onFieldChange that always
    // returns false.
    super(_bindingComponent, _root, 0);
    this.goBackButton = goBackButton;
  }

  public static CommondestinationFragmentWebViewFallbackBinding bind(@NonNull View view) {
    // The view must carry this layout's root tag for the mapper to resolve it.
    return (CommondestinationFragmentWebViewFallbackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.commondestination_fragment_web_view_fallback);
  }

  @NonNull
  public static CommondestinationFragmentWebViewFallbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false returns an unattached root view.
    return (CommondestinationFragmentWebViewFallbackBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.commondestination_fragment_web_view_fallback, null, false, defaultComponent);
  }
}
