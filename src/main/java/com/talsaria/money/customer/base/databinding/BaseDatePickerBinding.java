/*
 * Exposes typed references to a date picker layout's day, month and year number pickers and its
 * root constraint layout. The static bind wraps a view already inflated from base_date_picker,
 * while inflate builds a new detached copy; both use the default binding component.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.talsaria.money.customer.base.R;

/**
 * DataBinder mapping base_date_picker
 */
public abstract class BaseDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPickerView day;

  @NonNull
  public final NumberPickerView month;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NumberPickerView year;

  public BaseDatePickerBinding(Object _bindingComponent, View _root,
      NumberPickerView day, NumberPickerView month, ConstraintLayout rootLayout,
      NumberPickerView year) {
    // A local field count of 0 means this binding observes no data objects.
    super(_bindingComponent, _root, 0);
    this.day = day;
    this.month = month;
    this.rootLayout = rootLayout;
    this.year = year;
  }

  public static BaseDatePickerBinding bind(@NonNull View view) {
    return (BaseDatePickerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_date_picker);
  }

  @NonNull
  public static BaseDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the tree comes back detached, so the caller
    // must attach it to a container.
    return (BaseDatePickerBinding)inflateInternal(inflater, R.layout.base_date_picker, null, false, DataBindingUtil.getDefaultComponent());
  }
}
