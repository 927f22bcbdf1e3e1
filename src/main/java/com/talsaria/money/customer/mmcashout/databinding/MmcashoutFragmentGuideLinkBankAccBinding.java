/*
 * Declares typed references to a button, a toolbar and a description text view on the
 * guide-to-link-bank-account screen. It also provides two static factories: one inflates that
 * layout, the other wraps a view that is already inflated. Both go through ViewDataBinding with
 * the default DataBindingComponent, and the concrete subclass fills the fields from its slot
 * table.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmcashout.R;

public abstract class MmcashoutFragmentGuideLinkBankAccBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final AppCompatTextView description;

  public MmcashoutFragmentGuideLinkBankAccBinding(Object _bindingComponent, View _root,
      AppCompatButton button, ToolbarView toolbar, AppCompatTextView description) {
    // The final 0 is the count of observable local fields, so this layout keeps no field-change
    // registrations.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.toolbar = toolbar;
    this.description = description;
  }

  @NonNull
  public static MmcashoutFragmentGuideLinkBankAccBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to its container itself.
    return (MmcashoutFragmentGuideLinkBankAccBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mmcashout_fragment_guide_link_bank_acc, null, false, defaultComponent);
  }

  public static MmcashoutFragmentGuideLinkBankAccBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (MmcashoutFragmentGuideLinkBankAccBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmcashout_fragment_guide_link_bank_acc);
  }
}
