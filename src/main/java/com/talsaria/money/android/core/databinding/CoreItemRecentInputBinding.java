/*
 * Declares the fields and entry points for a recent-input list item that holds an image and a text
 * inside a LinearLayout. Subclasses supply the views through the constructor. The static inflate
 * and bind methods go through the data binding library with its default component and cast the
 * result to this type.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CoreItemRecentInputBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvText;

  public CoreItemRecentInputBinding(Object _bindingComponent, View _root,
      ShapeableImageView ivIcon, LinearLayout rootLayout, TextView tvText) {
    // The 0 tells the parent class this layout observes no local fields, so it sets aside no slots
    // for them.
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.tvText = tvText;
  }

  @NonNull
  public static CoreItemRecentInputBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and without attaching, which leaves the caller to add the root to
    // a container.
    return (CoreItemRecentInputBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.core_item_recent_input, null, false, component);
  }

  public static CoreItemRecentInputBinding bind(@NonNull View view) {
    // The layout id tells the library which layout the given view is expected to come from.
    return (CoreItemRecentInputBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.core_item_recent_input);
  }
}
