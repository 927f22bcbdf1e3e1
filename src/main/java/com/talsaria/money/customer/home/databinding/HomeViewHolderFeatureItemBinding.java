/*
 * Abstract binding for the feature item layout, holding the root ConstraintLayout, the feature
 * icon and the feature name. Its constructor takes the root view first and the binding component
 * last, unlike the other bindings here, so subclasses must pass arguments in that order. inflate
 * and bind use the default binding component for this layout.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.home.R;

public abstract class HomeViewHolderFeatureItemBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final TextView featureName;

  public HomeViewHolderFeatureItemBinding(View _root, ImageView featureIcon, TextView featureName,
      ConstraintLayout rootLayout, Object _bindingComponent) {
      // The component arrives as the last parameter but still goes first to the superclass, with 0
      // observable local fields.
      super(_bindingComponent, _root, 0);
  this.featureIcon = featureIcon;
  this.featureName = featureName;
  this.rootLayout = rootLayout;
  }

  @NonNull
  public static HomeViewHolderFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Returns a view not attached to any parent. The overload below takes a parent and an attach
    // choice.
    return (HomeViewHolderFeatureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_holder_feature_item, null, false, defaultComponent);
  }

  @NonNull
  public static HomeViewHolderFeatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (HomeViewHolderFeatureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_holder_feature_item, root, attachToRoot, defaultComponent);
  }

  /**
   * Wraps an already inflated view rather than creating one.
   */
  public static HomeViewHolderFeatureItemBinding bind(@NonNull View view) {
    return (HomeViewHolderFeatureItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_feature_item);
  }
}
