/*
 * Declares the security-image screen's binding: the continue button, image list and toolbar, plus
 * inflate and bind entry points for auth_fragment_security_image. With no observed fields or
 * variables, it acts as a typed holder for those views.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class AuthFragmentSecurityImageBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnContinue;

  @NonNull
  public final RecyclerView rcvSecurityImage;

  @NonNull
  public final ToolbarView toolbar;

  public AuthFragmentSecurityImageBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnContinue, RecyclerView rcvSecurityImage,
      ToolbarView toolbar) {
    // Passes 0 as the observed-field count, so none are registered.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.rcvSecurityImage = rcvSecurityImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AuthFragmentSecurityImageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates detached from any parent; the caller attaches the root.
    return (AuthFragmentSecurityImageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.auth_fragment_security_image, null, false, defaultComponent);
  }

  public static AuthFragmentSecurityImageBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return (AuthFragmentSecurityImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.auth_fragment_security_image);
  }
}
