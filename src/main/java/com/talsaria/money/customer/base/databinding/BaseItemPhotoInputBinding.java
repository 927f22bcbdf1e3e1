/*
 * Declares the photo input item binding, which has no view fields. inflate and bind go through the
 * library's default component and cast the result to this type.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemPhotoInputBinding extends ViewDataBinding {
  public BaseItemPhotoInputBinding(Object _bindingComponent, View _root) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static BaseItemPhotoInputBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The parent is null and attach is false, so the caller must place the returned root itself.
    return (BaseItemPhotoInputBinding)inflateInternal(inflater, R.layout.base_item_photo_input,
        null, false, defaultComponent);
  }

  public static BaseItemPhotoInputBinding bind(@NonNull View view) {
    return (BaseItemPhotoInputBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.base_item_photo_input);
  }
}
