/*
 * Holds typed references to the select-country fragment's RecyclerView and toolbar, plus the
 * parentless inflate and bind factories. A subclass supplies both views to the constructor, which
 * stores them in final fields. Both factories resolve the same layout resource with the default
 * DataBindingComponent.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.internationalremittance.R;

public abstract class InternationalremittanceSelectCountryFragmentBinding extends ViewDataBinding {
  /**
   * The list view taken from the inflated country layout. It is non-null once constructed.
   */
  @NonNull
  public final RecyclerView countryList;

  /**
   * The toolbar taken from the same layout. It is non-null once constructed.
   */
  @NonNull
  public final ToolbarView toolbar;

  /**
   * Arguments come list first, then toolbar. The 0 passed up means no observable local fields, so
   * no change listeners are set up.
   */
  public InternationalremittanceSelectCountryFragmentBinding(Object _bindingComponent,
      View _root, RecyclerView countryList, ToolbarView toolbar) {
    super(_bindingComponent, _root, 0);
    this.countryList = countryList;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and leaves the view detached, so the caller must attach the returned
   * root.
   */
  @NonNull
  public static InternationalremittanceSelectCountryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<InternationalremittanceSelectCountryFragmentBinding>inflateInternal(inflater, R.layout.internationalremittance_select_country_fragment, null, false, defaultComponent);
  }

  /**
   * Wraps a view that was already inflated from internationalremittance_select_country_fragment.
   */
  public static InternationalremittanceSelectCountryFragmentBinding bind(@NonNull View view) {
    return (InternationalremittanceSelectCountryFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.internationalremittance_select_country_fragment);
  }
}
