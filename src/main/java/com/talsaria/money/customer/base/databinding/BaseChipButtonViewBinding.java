/*
 * Declares view handles for the base_chip_button_view layout: a text chip, a cross icon and the
 * ConstraintLayout root. There are three ways to get an instance: the detached inflate, the bind
 * over an existing view, and a second inflate overload that lets a caller pass a parent and choose
 * whether to attach.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseChipButtonViewBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final AppCompatTextView btnChip;

  @NonNull
  public final AppCompatImageView crossIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  public BaseChipButtonViewBinding(Object _bindingComponent, View _root,
      AppCompatTextView btnChip, AppCompatImageView crossIcon, ConstraintLayout rootLayout) {
    // No observable fields are registered, so no data change causes a rebind.
    super(_bindingComponent, _root, 0);
    this.btnChip = btnChip;
    this.crossIcon = crossIcon;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static BaseChipButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<BaseChipButtonViewBinding>inflateInternal(inflater,
        R.layout.base_chip_button_view, null, false, defaultComponent);
  }

  @NonNull
  public static BaseChipButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // view stays detached. With true, the new view is added to root.
    return ViewDataBinding.<BaseChipButtonViewBinding>inflateInternal(inflater, R.layout.base_chip_button_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseChipButtonViewBinding bind(@NonNull View view) {
    // Expects a view that was inflated from base_chip_button_view.
    return (BaseChipButtonViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.base_chip_button_view);
  }
}
