/*
 * Declares the binding for the labelled input layout. It exposes an EditTextWithRecentInput, a
 * LinearLayout that the subclass takes from the root slot, and a LabelWithHelpPrompt, all for
 * callers to set up directly. Static factories inflate the layout detached or into a parent, or
 * wrap an existing view.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.recentphone.EditTextWithRecentInput;
import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.LabelWithHelpPrompt;

public abstract class BaseItemInputLayoutBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Found through the etInput id.
   */
  @NonNull
  public final EditTextWithRecentInput etInput;

  /**
   * Filled from slot 0, the same slot that holds the layout root.
   */
  @NonNull
  public final LinearLayout labelLayout;

  /**
   * Found through the ll_label_with_help_prompt id, not through an id named after this field.
   */
  @NonNull
  public final LabelWithHelpPrompt labelView;

  public BaseItemInputLayoutBinding(Object _bindingComponent, View _root,
      EditTextWithRecentInput etInput, LinearLayout labelLayout, LabelWithHelpPrompt labelView) {
    // Zero local fields, so nothing observable is tracked.
    super( _bindingComponent, _root, 0);
    this.etInput = etInput;
    this.labelLayout = labelLayout;
    this.labelView = labelView;
  }

  @NonNull
  public static BaseItemInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent and not attached, so the caller adds the root to a container.
    return ViewDataBinding.<BaseItemInputLayoutBinding>inflateInternal(inflater, R.layout.base_item_input_layout, null, false, component);
  }

  @NonNull
  public static BaseItemInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added now.
    return ViewDataBinding.<BaseItemInputLayoutBinding>inflateInternal(inflater, R.layout.base_item_input_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseItemInputLayoutBinding bind(@NonNull View root) {
    // The cast assumes root was inflated from base_item_input_layout.
    return (BaseItemInputLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.base_item_input_layout);
  }
}
