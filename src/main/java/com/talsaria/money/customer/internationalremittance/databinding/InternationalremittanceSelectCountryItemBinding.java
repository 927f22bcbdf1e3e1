/*
 * Abstract type for one row of the country list. It holds the logo image, the name and code texts
 * and the divider as final fields, which a subclass supplies through the constructor. The static
 * inflate and bind methods create an instance either by inflating the row layout or by wrapping a
 * view that is already inflated, both using the library's default DataBindingComponent.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.internationalremittance.R;

public abstract class InternationalremittanceSelectCountryItemBinding extends ViewDataBinding {
  /**
   * Zero here matches the third argument passed to super, which sizes the base class's array of
   * observed local fields, so nothing is tracked.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final AppCompatImageView ivCountryLogo;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvCountryName;

  @NonNull
  public final View viewDivider;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public InternationalremittanceSelectCountryItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivCountryLogo, AppCompatTextView tvCountryCode,
      AppCompatTextView tvCountryName, View viewDivider) {
    super(_bindingComponent, _root, 0);
    this.ivCountryLogo = ivCountryLogo;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static InternationalremittanceSelectCountryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the root element's layout attributes are
    // not turned into layout params. The overload below takes a parent for that.
    return ViewDataBinding.<InternationalremittanceSelectCountryItemBinding>inflateInternal(inflater, R.layout.internationalremittance_select_country_item, null, false, defaultComponent);
  }

  @NonNull
  public static InternationalremittanceSelectCountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false and a non-null root, the parent only supplies layout params. The
    // caller, such as a RecyclerView adapter, adds the view itself.
    return ViewDataBinding.<InternationalremittanceSelectCountryItemBinding>inflateInternal(inflater, R.layout.internationalremittance_select_country_item, root, attachToRoot, defaultComponent);
  }

  public static InternationalremittanceSelectCountryItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the row layout. The cast narrows the generic
    // ViewDataBinding returned by the library to this row type.
    return (InternationalremittanceSelectCountryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.internationalremittance_select_country_item);
  }
}
