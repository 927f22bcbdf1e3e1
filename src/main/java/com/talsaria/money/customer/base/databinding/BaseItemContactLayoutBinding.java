/*
 * Declares the contact list row: an avatar frame holding initials text, a user image, a logo, name
 * and phone texts, a select button and a base view, all under a ConstraintLayout root. The row's
 * single variable is a ContactItem. The concrete subclass stores that variable through setVariable
 * and copies its name and primary phone number into the two text views when bindings execute. The
 * static factories inflate or attach the contact layout with the default binding component.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.constant.model.ContactItem;

public abstract class BaseItemContactLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View baseView;

  @NonNull
  public final AppCompatImageButton selectButton;

  @NonNull
  public final FrameLayout avatarCharFrame;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final CircularImageView ivUserImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView avatarText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @Bindable
  public ContactItem mContactItem;

  public BaseItemContactLayoutBinding(Object _bindingComponent, View _root,
      View baseView, AppCompatImageButton selectButton,
      FrameLayout avatarCharFrame, AppCompatImageView logoImage, CircularImageView ivUserImage,
      ConstraintLayout rootLayout, TextView avatarText, TextView nameText, TextView phoneText) {
    // Zero observable fields, because the ContactItem is read only when a pass runs and is not
    // watched for changes.
    super(_bindingComponent, _root, 0);
    this.baseView = baseView;
    this.selectButton = selectButton;
    this.avatarCharFrame = avatarCharFrame;
    this.logoImage = logoImage;
    this.ivUserImage = ivUserImage;
    this.rootLayout = rootLayout;
    this.avatarText = avatarText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @NonNull
  public static BaseItemContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container until it is
    // added.
    return ViewDataBinding.<BaseItemContactLayoutBinding>inflateInternal(inflater, R.layout.base_item_contact_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseItemContactLayoutBinding bind(@NonNull View view) {
    // Reuses the binding stored in the view's tag if one exists, otherwise maps the children of
    // the given view.
    return (BaseItemContactLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_contact_layout);
  }
}
