/*
 * Declares the data-binding type for a vertical list item with an icon, title and version text
 * inside a LinearLayout container. Its three entry points all use the default binding component
 * and the home_item_vertical_view_all layout. They differ only in parent and attachment, and each
 * casts the ViewDataBinding result to this type.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.home.R;

public abstract class HomeItemVerticalViewAllBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at declaration, so it is not a compile-time constant
   * and other classes read it at run time instead of inlining 0.
   */
  public static final int NONE;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvVersion;

  static {
    NONE = 0;
  }

  public HomeItemVerticalViewAllBinding(Object _bindingComponent, View _root,
      ImageView icon, LinearLayout itemContainer, TextView title,
      TextView tvVersion) {
    // Zero observable local fields, so the item observes nothing for property changes.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.itemContainer = itemContainer;
    this.title = title;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static HomeItemVerticalViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (HomeItemVerticalViewAllBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.home_item_vertical_view_all, null, false, component);
  }

  @NonNull
  public static HomeItemVerticalViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (HomeItemVerticalViewAllBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.home_item_vertical_view_all, root, attachToRoot, component);
  }

  public static HomeItemVerticalViewAllBinding bind(@NonNull View view) {
    // The view must be the root of home_item_vertical_view_all; the cast relies on the library
    // returning that layout's binding.
    return (HomeItemVerticalViewAllBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.home_item_vertical_view_all);
  }
}
