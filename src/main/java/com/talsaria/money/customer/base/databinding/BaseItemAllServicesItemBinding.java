/*
 * Declares the typed binding for the base_item_all_services_item layout: a constraint root holding
 * a feature image and a feature name, with no bindable model variables. The inflate overloads
 * create it with the default binding component, detached or under a caller-chosen parent, and bind
 * wraps a view already inflated from the same layout.
 */
package com.talsaria.money.customer.base.databinding;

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

import com.talsaria.money.customer.base.R;

public abstract class BaseItemAllServicesItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView featureImage;

  @NonNull
  public final TextView featureName;

  static {
    // Set to 0, matching the 0 passed to the superclass as the count of observed fields.
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Argument order is root, image, name, root layout, then binding component; a subclass must keep
   * it, since two views of different types could not be swapped here without a cast error.
   */
  public BaseItemAllServicesItemBinding(View _root, ImageView featureImage, TextView featureName,
      ConstraintLayout rootLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.featureImage = featureImage;
    this.featureName = featureName;
  }

  @NonNull
  public static BaseItemAllServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (BaseItemAllServicesItemBinding)ViewDataBinding.<BaseItemAllServicesItemBinding>inflateInternal(inflater, R.layout.base_item_all_services_item, null, false, defaultComponent);
  }

  /**
   * The parent supplies layout parameters and is attached to only when attachToRoot is true; the
   * one-argument inflate is this call with null and false.
   */
  @NonNull
  public static BaseItemAllServicesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (BaseItemAllServicesItemBinding)ViewDataBinding.<BaseItemAllServicesItemBinding>inflateInternal(inflater, R.layout.base_item_all_services_item, root, attachToRoot, defaultComponent);
  }

  public static BaseItemAllServicesItemBinding bind(@NonNull View view) {
    return (BaseItemAllServicesItemBinding)ViewDataBinding.<BaseItemAllServicesItemBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_all_services_item);
  }
}
