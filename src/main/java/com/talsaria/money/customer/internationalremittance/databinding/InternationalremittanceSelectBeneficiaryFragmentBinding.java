/*
 * Holds typed references to the select-beneficiary fragment's RecyclerView and toolbar, plus the
 * parentless inflate and bind factories. The subclass maps both views from the inflated tree and
 * passes them to the constructor, list first, and stores them in final fields. Both factories use
 * the default DataBindingComponent with the same layout resource.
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

public abstract class InternationalremittanceSelectBeneficiaryFragmentBinding extends ViewDataBinding {
  /**
   * Mapped from the view with id rcvBeneficiary.
   */
  @NonNull
  public final RecyclerView beneficiaryList;

  /**
   * Mapped from the view with id toolBarView.
   */
  @NonNull
  public final ToolbarView toolbar;

  /**
   * Arguments come list first, then toolbar. The 0 passed up means no observable local fields are
   * tracked.
   */
  public InternationalremittanceSelectBeneficiaryFragmentBinding(Object _bindingComponent,
      View _root, RecyclerView beneficiaryList, ToolbarView toolbar) {
    super(_bindingComponent, _root, 0);
    this.beneficiaryList = beneficiaryList;
    this.toolbar = toolbar;
  }

  /**
   * Inflates detached, with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static InternationalremittanceSelectBeneficiaryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<InternationalremittanceSelectBeneficiaryFragmentBinding>inflateInternal(inflater, R.layout.internationalremittance_select_beneficiary_fragment, null, false, defaultComponent);
  }

  /**
   * Wraps a view that was already inflated from
   * internationalremittance_select_beneficiary_fragment.
   */
  public static InternationalremittanceSelectBeneficiaryFragmentBinding bind(@NonNull View view) {
    return (InternationalremittanceSelectBeneficiaryFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.internationalremittance_select_beneficiary_fragment);
  }
}
