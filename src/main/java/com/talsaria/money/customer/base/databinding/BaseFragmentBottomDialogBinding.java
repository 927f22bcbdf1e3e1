/*
 * Serves as the typed binding for the bottom dialog layout, which exposes no view fields. It only
 * offers bind for an already inflated base_fragment_bottom_dialog view and inflate for a new
 * detached copy.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

/**
 * DataBinder mapping base_fragment_bottom_dialog
 */
public abstract class BaseFragmentBottomDialogBinding extends ViewDataBinding {
  /**
   * This constructor takes the root before the component and reorders them for ViewDataBinding,
   * which gets no watched fields.
   */
  public BaseFragmentBottomDialogBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public static BaseFragmentBottomDialogBinding bind(@NonNull View view) {
    return (BaseFragmentBottomDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_fragment_bottom_dialog);
  }

  @NonNull
  public static BaseFragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return (BaseFragmentBottomDialogBinding)inflateInternal(inflater, R.layout.base_fragment_bottom_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}
