/*
 * Declares the location-access screen's binding: six view references fixed at construction, plus
 * inflate and bind entry points tied to auth_fragment_location. It watches no observable fields
 * and holds no variables, so it acts as a typed holder for those views while its subclass supplies
 * the view lookup.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class AuthFragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnNext;

  @NonNull
  public final RelativeLayout relativeLayoutRoot;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvAccessLocation;

  @NonNull
  public final TextView tvLocation;

  public AuthFragmentLocationBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnNext, RelativeLayout relativeLayoutRoot, ImageView ivLocation,
      ToolbarView toolbar, TextView tvAccessLocation, TextView tvLocation) {
    // Passes 0 observable fields, so no LiveData or observable is ever registered for rebinds.
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.relativeLayoutRoot = relativeLayoutRoot;
    this.ivLocation = ivLocation;
    this.toolbar = toolbar;
    this.tvAccessLocation = tvAccessLocation;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static AuthFragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // No parent and not attached, so the caller adds the returned root to a container itself.
    return (AuthFragmentLocationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.auth_fragment_location, null, false, defaultComponent);
  }

  public static AuthFragmentLocationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return (AuthFragmentLocationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.auth_fragment_location);
  }
}
