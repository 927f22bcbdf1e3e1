/*
 * Exposes the card and image views of one security-image item layout, together with factories that
 * inflate or wrap it. The three-argument inflate accepts a parent container and an attach choice,
 * so the item can be built inside a container. The one-argument version and bind are fixed to
 * R.layout.auth_item_security_image.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.auth.R;
import com.google.android.material.card.MaterialCardView;

public abstract class AuthItemSecurityImageBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block below; nothing else in this class reads it.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView securityImage;

  static {
    DEFAULT_VALUE = 0;
  }

  public AuthItemSecurityImageBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, AppCompatImageView securityImage) {
    // Zero observable-field slots: nothing in this item is observed.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.securityImage = securityImage;
  }

  @NonNull
  public static AuthItemSecurityImageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<AuthItemSecurityImageBinding>inflateInternal(inflater, R.layout.auth_item_security_image, null, false, defaultComponent);
  }

  @NonNull
  public static AuthItemSecurityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a non-null root and attachToRoot false, the root supplies layout parameters but the new
    // view is not added to it.
    return ViewDataBinding.<AuthItemSecurityImageBinding>inflateInternal(inflater, R.layout.auth_item_security_image, root, attachToRoot, defaultComponent);
  }

  public static AuthItemSecurityImageBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating; the cast fails if the view came from another
    // layout.
    return (AuthItemSecurityImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auth_item_security_image);
  }
}
