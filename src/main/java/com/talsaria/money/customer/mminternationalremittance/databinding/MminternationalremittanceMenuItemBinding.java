/*
 * Declares the menu row layout's reachable views: the root ConstraintLayout, the logo image and
 * the name text. Inflation and binding go through ViewDataBinding with the default
 * DataBindingComponent, which resolves the layout through DataBinderMapperImpl to the concrete
 * Impl class.
 */
package com.talsaria.money.customer.mminternationalremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.mminternationalremittance.R;

public abstract class MminternationalremittanceMenuItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircularImageView ivLogo;

  @NonNull
  public final TextView tvName;

  public MminternationalremittanceMenuItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, CircularImageView ivLogo, TextView tvName) {
    // Zero local observable fields are reserved.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @NonNull
  public static MminternationalremittanceMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Builds the row with no parent, so the root gets no layout params from a parent.
    return (MminternationalremittanceMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mminternationalremittance_menu_item, null, false, defaultComponent);
  }

  @NonNull
  public static MminternationalremittanceMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (MminternationalremittanceMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mminternationalremittance_menu_item, root, attachToRoot, defaultComponent);
  }

  public static MminternationalremittanceMenuItemBinding bind(@NonNull View view) {
    // Fails in the mapper unless the view carries this layout's expected tag.
    return (MminternationalremittanceMenuItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mminternationalremittance_menu_item);
  }
}
