/*
 * Declares the recommended-amount item binding, which exposes the amount button and the outer
 * FrameLayout. The static methods inflate or bind the layout through the library's default
 * component and cast the result to this type.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemRecommendedAmountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton amountButton;

  @NonNull
  public final FrameLayout rootFrame;

  public BaseItemRecommendedAmountBinding(Object _bindingComponent, View _root,
      AppCompatButton amountButton, FrameLayout rootFrame) {
    // No observable fields are tracked, which matches the subclass binding no variables.
    super(_bindingComponent, _root, 0);
    this.amountButton = amountButton;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public static BaseItemRecommendedAmountBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The parent is null and attach is false, so the caller must add the root to a container.
    return (BaseItemRecommendedAmountBinding)inflateInternal(inflater,
        R.layout.base_item_recommended_amount, null, false, defaultComponent);
  }

  public static BaseItemRecommendedAmountBinding bind(@NonNull View view) {
    return (BaseItemRecommendedAmountBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.base_item_recommended_amount);
  }
}
