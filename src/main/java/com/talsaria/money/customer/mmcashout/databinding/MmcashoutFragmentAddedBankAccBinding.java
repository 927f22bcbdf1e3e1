/*
 * Declares the binding type for layout mmcashout_fragment_added_bank_acc, exposing a loading
 * button, a logo image and three text views as fields set once in the constructor. The static bind
 * and inflate factories both use the default DataBindingComponent and go through ViewDataBinding,
 * which asks the module's DataBinderMapper for the concrete class.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.mmcashout.R;

public abstract class MmcashoutFragmentAddedBankAccBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnAction;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAddedAcc;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDoLater;

  public MmcashoutFragmentAddedBankAccBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnAction, AppCompatImageView ivLogo, AppCompatTextView tvAddedAcc,
      AppCompatTextView tvDescription, AppCompatTextView tvDoLater) {
    // Zero observed local fields are registered, so changes in observables never trigger a rebind
    // of this binding.
    super(_bindingComponent, _root, 0);
    this.btnAction = btnAction;
    this.ivLogo = ivLogo;
    this.tvAddedAcc = tvAddedAcc;
    this.tvDescription = tvDescription;
    this.tvDoLater = tvDoLater;
  }

  //region Instance Binding Factory
  public static MmcashoutFragmentAddedBankAccBinding bind(@NonNull View view) {
    return (MmcashoutFragmentAddedBankAccBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.mmcashout_fragment_added_bank_acc);
  }

  @NonNull
  public static MmcashoutFragmentAddedBankAccBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
      // Inflates with no parent and without attaching, so the caller adds the returned root view
      // itself.
      return (MmcashoutFragmentAddedBankAccBinding)ViewDataBinding.inflateInternal(inflater,
          R.layout.mmcashout_fragment_added_bank_acc, null, false, defaultComponent);
  }
  //endregion
}
