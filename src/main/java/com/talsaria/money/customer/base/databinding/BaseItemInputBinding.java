/*
 * Declares the binding for the single-input layout. It exposes its BaseInputTextBox so callers
 * work with the field directly. Static factories inflate the layout detached or into a parent, or
 * wrap an existing view.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.BaseInputTextBox;

public abstract class BaseItemInputBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Found through the edtInput id in the subclass's table.
   */
  @NonNull
  public final BaseInputTextBox edtInput;

  public BaseItemInputBinding(Object _bindingComponent, View _root,
      BaseInputTextBox edtInput) {
    // Zero local fields, so nothing observable is tracked.
    super( _bindingComponent, _root, 0);
    this.edtInput = edtInput;
  }

  @NonNull
  public static BaseItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent and not attached, so the caller places the root.
    return ViewDataBinding.<BaseItemInputBinding>inflateInternal(inflater, R.layout.base_item_input, null, false, component);
  }

  @NonNull
  public static BaseItemInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added now.
    return ViewDataBinding.<BaseItemInputBinding>inflateInternal(inflater, R.layout.base_item_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseItemInputBinding bind(@NonNull View root) {
    // The cast assumes root was inflated from base_item_input.
    return (BaseItemInputBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.base_item_input);
  }
}
