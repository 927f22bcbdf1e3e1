/*
 * Abstract binding for the ccp webview view holder layout, holding its card and two image views as
 * final fields. The static inflate overloads and bind all go through the library with the default
 * binding component. The concrete subclass supplies the views found in the layout.
 */
package com.talsaria.money.customer.home.databinding;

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

import com.talsaria.money.customer.home.R;

public abstract class HomeViewHolderCcpWebviewBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView defaultImage;

  public HomeViewHolderCcpWebviewBinding(Object _bindingComponent, View _root,
      CardView cardView, ImageView imageView, ImageView defaultImage) {
      // The 0 is the count of observable local fields, so this binding watches no data for
      // changes.
      super(_bindingComponent, _root, 0);
  this.cardView = cardView;
  this.imageView = imageView;
  this.defaultImage = defaultImage;
  }

  @NonNull
  public static HomeViewHolderCcpWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attach false returns a detached view whose root layout parameters are not
    // applied. Use the three-argument overload when a parent is available.
    return (HomeViewHolderCcpWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_holder_ccp_webview, null, false, defaultComponent);
  }

  @NonNull
  public static HomeViewHolderCcpWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (HomeViewHolderCcpWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_holder_ccp_webview, root, attachToRoot, defaultComponent);
  }

  public static HomeViewHolderCcpWebviewBinding bind(@NonNull View view) {
    return (HomeViewHolderCcpWebviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_ccp_webview);
  }
}
