/*
 * Declares the views of a loading button: an icon, a progress bar, a label and their
 * ConstraintLayout. Subclasses pass them through the constructor. The static inflate and bind
 * methods go through the data binding library with its default component and cast the result to
 * this type.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;

public abstract class CoreLayoutCommonLoadingButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ProgressBar piLoading;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  public CoreLayoutCommonLoadingButtonBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivIcon, ProgressBar piLoading,
      ConstraintLayout rootLayout, TextView tvContent) {
    // The 0 tells the parent that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.piLoading = piLoading;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
  }

  @NonNull
  public static CoreLayoutCommonLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a container.
    return (CoreLayoutCommonLoadingButtonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.core_layout_common_loading_button, null, false, component);
  }

  public static CoreLayoutCommonLoadingButtonBinding bind(@NonNull View view) {
    // The layout id names the layout the given view is expected to come from.
    return (CoreLayoutCommonLoadingButtonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.core_layout_common_loading_button);
  }
}
