/*
 * Holds typed references to the edit-beneficiary fragment's continue button, receiver RecyclerView
 * and toolbar, plus static ways to obtain them. The subclass's constructor maps the views and
 * passes them up in a fixed order. Both inflate and bind resolve the same layout resource with the
 * default DataBindingComponent.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.internationalremittance.R;

public abstract class InternationalremittanceEditBeneficiaryFragmentBinding extends ViewDataBinding {
  /**
   * Mapped from the view with id btn_continue.
   */
  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Mapped from the view with id rcv_receiver.
   */
  @NonNull
  public final RecyclerView receiverList;

  /**
   * Mapped from the view with id toolbar.
   */
  @NonNull
  public final ToolbarView toolbar;

  /**
   * The three views must arrive in this order: button, list, toolbar. Their types differ, so
   * swapping them fails to compile rather than misassigning. The 0 means no observable local
   * fields.
   */
  public InternationalremittanceEditBeneficiaryFragmentBinding(Object _bindingComponent,
      View _root, AppCompatButton continueButton, RecyclerView receiverList,
      ToolbarView toolbar) {
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
    this.receiverList = receiverList;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and does not attach. The caller adds the returned root.
   */
  @NonNull
  public static InternationalremittanceEditBeneficiaryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<InternationalremittanceEditBeneficiaryFragmentBinding>inflateInternal(inflater, R.layout.internationalremittance_edit_beneficiary_fragment, null, false, defaultComponent);
  }

  /**
   * Wraps a view that was already inflated from internationalremittance_edit_beneficiary_fragment.
   */
  public static InternationalremittanceEditBeneficiaryFragmentBinding bind(@NonNull View view) {
    return (InternationalremittanceEditBeneficiaryFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.internationalremittance_edit_beneficiary_fragment);
  }
}
