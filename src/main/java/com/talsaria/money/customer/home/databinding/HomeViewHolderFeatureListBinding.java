/*
 * Abstract binding for the feature list layout, exposing its RecyclerView, the see-all text and
 * the title text as final fields. Each inflate overload and bind use the default binding component
 * and this layout resource. The concrete subclass supplies the views in the constructor's order.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.home.R;

public abstract class HomeViewHolderFeatureListBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  @NonNull
  public final RecyclerView featureList;

  @NonNull
  public final TextView seeAllLink;

  @NonNull
  public final TextView titleText;

  public HomeViewHolderFeatureListBinding(Object _bindingComponent,
      View _root, RecyclerView featureList, TextView seeAllLink, TextView titleText) {
      // The 0 means the binding has no observable local fields to watch.
      super(_bindingComponent, _root, 0);
  this.featureList = featureList;
  this.seeAllLink = seeAllLink;
  this.titleText = titleText;
  }

  @NonNull
  public static HomeViewHolderFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attach false leaves the returned root unattached.
    return (HomeViewHolderFeatureListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_holder_feature_list, null, false, defaultComponent);
  }

  @NonNull
  public static HomeViewHolderFeatureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the view is added to root immediately. Otherwise root only shapes
    // its layout parameters.
    return (HomeViewHolderFeatureListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_holder_feature_list, root, attachToRoot, defaultComponent);
  }

  public static HomeViewHolderFeatureListBinding bind(@NonNull View view) {
    return (HomeViewHolderFeatureListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_feature_list);
  }
}
