/*
 * Abstract binding for the cta card item layout, holding its card, icon image and name text as
 * final fields. Callers get an instance from either inflate overload or from bind, and each uses
 * the default binding component. The concrete subclass provides the views.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.home.R;

public abstract class HomeViewHolderCtaCardItemBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  public HomeViewHolderCtaCardItemBinding(Object _bindingComponent,
      View _root, CardView cardView, ImageView iconImage, TextView nameText) {
      // The 0 tells the library there are no observable local fields to track.
      super(_bindingComponent, _root, 0);
  this.cardView = cardView;
  this.iconImage = iconImage;
  this.nameText = nameText;
  }

  @NonNull
  public static HomeViewHolderCtaCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The result is cast from the generic binding that the library returns for this layout id.
    return (HomeViewHolderCtaCardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_holder_cta_card_item, null, false, defaultComponent);
  }

  @NonNull
  public static HomeViewHolderCtaCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (HomeViewHolderCtaCardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_holder_cta_card_item, root, attachToRoot, defaultComponent);
  }

  /**
   * Unlike the inflate overloads, this creates no view and works on one the caller already has.
   */
  public static HomeViewHolderCtaCardItemBinding bind(@NonNull View view) {
    return (HomeViewHolderCtaCardItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_cta_card_item);
  }
}
