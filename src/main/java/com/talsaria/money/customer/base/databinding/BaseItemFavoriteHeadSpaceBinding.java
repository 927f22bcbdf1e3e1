/*
 * Declares the binding for a layout with no variables and no named views. The class only carries
 * the root, and its static factories inflate base_item_favorite_head_space or wrap an existing
 * view of it.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemFavoriteHeadSpaceBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public BaseItemFavoriteHeadSpaceBinding(Object _bindingComponent, View _root) {
    // Zero local fields, since nothing in this layout is observed.
    super( _bindingComponent, _root, 0);
  }

  @NonNull
  public static BaseItemFavoriteHeadSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Detached inflation: no parent and not attached, so no layout params are taken from a
    // container.
    return ViewDataBinding.<BaseItemFavoriteHeadSpaceBinding>inflateInternal(inflater, R.layout.base_item_favorite_head_space, null, false, component);
  }

  @NonNull
  public static BaseItemFavoriteHeadSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout params apply to the root, and attachToRoot decides
    // whether the view is added to it now.
    return ViewDataBinding.<BaseItemFavoriteHeadSpaceBinding>inflateInternal(inflater, R.layout.base_item_favorite_head_space, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseItemFavoriteHeadSpaceBinding bind(@NonNull View root) {
    // The cast assumes root was inflated from base_item_favorite_head_space.
    return (BaseItemFavoriteHeadSpaceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.base_item_favorite_head_space);
  }
}
