/*
 * Declares the views of a loading button on a white background: a RelativeLayout container, a
 * label and a progress bar. Subclasses pass them through the constructor. inflate and bind go
 * through the data binding library with its default component and cast the result to this type.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;

public abstract class CoreLayoutCommonLoadingWhiteBgButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Parameters are positional and run progress bar, container, label, unlike the field order, so a
   * subclass must pass them in this order for each field to get the right view.
   */
  public CoreLayoutCommonLoadingWhiteBgButtonBinding(Object _bindingComponent, View _root,
      ProgressBar loadingProgress,
      RelativeLayout containerLayout, TextView labelText) {
    // The 0 means the parent tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.loadingProgress = loadingProgress;
    this.containerLayout = containerLayout;
    this.labelText = labelText;
  }

  @NonNull
  public static CoreLayoutCommonLoadingWhiteBgButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller attaches the returned root.
    return (CoreLayoutCommonLoadingWhiteBgButtonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.core_layout_common_loading_white_bg_button, null, false, component);
  }

  public static CoreLayoutCommonLoadingWhiteBgButtonBinding bind(@NonNull View view) {
    return (CoreLayoutCommonLoadingWhiteBgButtonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.core_layout_common_loading_white_bg_button);
  }
}
