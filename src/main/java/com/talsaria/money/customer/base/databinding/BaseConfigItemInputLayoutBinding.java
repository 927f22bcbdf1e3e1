/*
 * Declares the binding for the base_config_item_input_layout row. The constructor receives seven
 * views from the view tree but keeps only the LinearLayout root and viewClick as fields. The
 * title, value box, dropdown icon, parent layout and error text are therefore not reachable
 * through this binding. Instances come from detached inflation or from binding an existing view.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseConfigItemInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View viewClick;

  public BaseConfigItemInputLayoutBinding(Object _bindingComponent, View _root,
      EditText etValue, ImageView ivDropDown, LinearLayout rootLayout, RelativeLayout rltParent,
      TextView tvErrorInput, TextView tvTile, View viewClick) {
    // Zero observable fields, so no data change rebinds this row.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.viewClick = viewClick;
  }

  @NonNull
  public static BaseConfigItemInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<BaseConfigItemInputLayoutBinding>inflateInternal(inflater,
        R.layout.base_config_item_input_layout, null, false, defaultComponent);
  }

  public static BaseConfigItemInputLayoutBinding bind(@NonNull View view) {
    // Expects the view to have been inflated from this layout.
    return (BaseConfigItemInputLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.base_config_item_input_layout);
  }
}
