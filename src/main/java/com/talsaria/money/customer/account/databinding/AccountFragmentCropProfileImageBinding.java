/*
 * Gives typed access to the crop screen's negative button, save button and crop image layout. A
 * caller either inflates the layout into a new, unattached view tree or binds an existing tree
 * built from the same layout, and then works with the three final fields.
 */
package com.talsaria.money.customer.account.databinding;

import com.talsaria.money.customer.account.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.zoomcropimage.CropImageLayout;

public abstract class AccountFragmentCropProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNegativeButton;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CropImageLayout cropImageLayout;

  public AccountFragmentCropProfileImageBinding(Object _bindingComponent, View _root,
      AppCompatButton btnNegativeButton, AppCompatButton btnSave,
      CropImageLayout cropImageLayout) {
    // Zero observed fields, so the parent allocates no listener slots for this layout.
    super(_bindingComponent, _root, 0);
    this.btnNegativeButton = btnNegativeButton;
    this.btnSave = btnSave;
    this.cropImageLayout = cropImageLayout;
  }

  @NonNull
  public static AccountFragmentCropProfileImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToRoot false with a null parent means the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<AccountFragmentCropProfileImageBinding>inflateInternal(inflater, R.layout.account_fragment_crop_profile_image, null, false, component);
  }

  public static AccountFragmentCropProfileImageBinding bind(@NonNull View view) {
    return (AccountFragmentCropProfileImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_fragment_crop_profile_image);
  }
}
