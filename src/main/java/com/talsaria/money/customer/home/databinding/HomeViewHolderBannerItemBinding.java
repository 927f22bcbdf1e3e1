/*
 * Declares the binding for a single banner item: a CardView holding an ImageView. Unlike the other
 * bindings here, its constructor takes the root first and the binding component last. The static
 * methods inflate home_view_holder_banner_item or bind an existing view through the default
 * component.
 */
package com.talsaria.money.customer.home.databinding;

import com.talsaria.money.customer.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class HomeViewHolderBannerItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ImageView bannerImage;

  /**
   * The card is the layout root, so this field also refers to the root view.
   */
  @NonNull
  public final CardView bannerCard;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The parameters are reordered before they reach the superclass, which still receives component,
   * root and 0.
   */
  public HomeViewHolderBannerItemBinding(View _root, ImageView bannerImage, CardView bannerCard,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.bannerImage = bannerImage;
    this.bannerCard = bannerCard;
  }

  @NonNull
  public static HomeViewHolderBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<HomeViewHolderBannerItemBinding>inflateInternal(inflater, R.layout.home_view_holder_banner_item, null, false, component);
  }

  @NonNull
  public static HomeViewHolderBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<HomeViewHolderBannerItemBinding>inflateInternal(inflater, R.layout.home_view_holder_banner_item, root, attachToRoot, component);
  }

  /**
   * Works only on a view inflated from home_view_holder_banner_item.
   */
  public static HomeViewHolderBannerItemBinding bind(@NonNull View view) {
    return (HomeViewHolderBannerItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_banner_item);
  }
}
