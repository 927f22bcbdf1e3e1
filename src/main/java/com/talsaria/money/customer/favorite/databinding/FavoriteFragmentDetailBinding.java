/*
 * Gives the favorite detail layout a data binding with no view fields or variables; inflate builds
 * the layout without a parent, and bind wraps a root already inflated from the same layout.
 */
package com.talsaria.money.customer.favorite.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.favorite.R;

public abstract class FavoriteFragmentDetailBinding extends ViewDataBinding {
  public FavoriteFragmentDetailBinding(Object _bindingComponent, View _root) {
    // With 0 local fields nothing observable is registered, so views change only through explicit
    // rebinds.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static FavoriteFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FavoriteFragmentDetailBinding>inflateInternal(inflater, R.layout.favorite_fragment_detail, null, false, defaultComponent);
  }

  public static FavoriteFragmentDetailBinding bind(@NonNull View view) {
    return (FavoriteFragmentDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.favorite_fragment_detail);
  }
}
