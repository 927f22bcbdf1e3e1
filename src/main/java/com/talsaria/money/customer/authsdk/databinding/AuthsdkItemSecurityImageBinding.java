/*
 * Holds typed references to the two views of the security image item layout: the card and its
 * image. Static methods either inflate that layout or wrap a view already inflated from it, always
 * through the default binding component. The three-argument `inflate` lets a caller such as a list
 * adapter pass the parent, so the root takes its layout params from it.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.authsdk.R;
import com.google.android.material.card.MaterialCardView;

public abstract class AuthsdkItemSecurityImageBinding extends ViewDataBinding {
  /**
   * Passes 0 observable local fields to the base class. The subclass supplies the card and image
   * views in this order.
   */
  public AuthsdkItemSecurityImageBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, AppCompatImageView securityImage) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.securityImage = securityImage;
  }

  @NonNull
  public static AuthsdkItemSecurityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<AuthsdkItemSecurityImageBinding>inflateInternal(inflater, R.layout.authsdk_item_security_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthsdkItemSecurityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    // With `attachToRoot` false, the parent only supplies layout params, and the caller stays
    // responsible for adding the view.
    return ViewDataBinding.<AuthsdkItemSecurityImageBinding>inflateInternal(inflater, R.layout.authsdk_item_security_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AuthsdkItemSecurityImageBinding bind(@NonNull View view) {
    // Looks up the binding for a view inflated from the security image layout and casts it to this
    // type.
    return (AuthsdkItemSecurityImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.authsdk_item_security_image);
  }

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView securityImage;
}
