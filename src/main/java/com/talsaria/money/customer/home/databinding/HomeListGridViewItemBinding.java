/*
 * Declares the binding for a grid list item with a RelativeLayout root, a LinearLayout, a banner
 * ImageView and title and description TextViews. The constructor only stores the views handed in
 * by the concrete subclass. The static methods inflate home_list_grid_view_item with or without a
 * parent, or bind an already inflated view, all through the default binding component.
 */
package com.talsaria.money.customer.home.databinding;

import com.talsaria.money.customer.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class HomeListGridViewItemBinding extends ViewDataBinding {
  /**
   * Zero matches the 0 passed to the superclass constructor: no observable fields are tracked.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * The root view itself is kept as a field, unlike the other item bindings that only clear the
   * root's tag.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameter order fixes how the subclass must pass its bindings slots.
   */
  public HomeListGridViewItemBinding(Object _bindingComponent, View _root,
      ImageView bannerImage, LinearLayout itemLayout, RelativeLayout rootLayout,
      TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.bannerImage = bannerImage;
    this.itemLayout = itemLayout;
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @NonNull
  public static HomeListGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<HomeListGridViewItemBinding>inflateInternal(inflater, R.layout.home_list_grid_view_item, null, false, component);
  }

  @NonNull
  public static HomeListGridViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<HomeListGridViewItemBinding>inflateInternal(inflater, R.layout.home_list_grid_view_item, root, attachToRoot, component);
  }

  /**
   * Fails unless the view was inflated from home_list_grid_view_item.
   */
  public static HomeListGridViewItemBinding bind(@NonNull View view) {
    return (HomeListGridViewItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_list_grid_view_item);
  }
}
