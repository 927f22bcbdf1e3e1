/*
 * Declares the binding type for layout mmcashout_bank_account_unlink_dialog: it exposes four
 * TextView fields set once in the constructor and offers static factories that either bind an
 * existing view or inflate the layout, all with the default DataBindingComponent. ViewDataBinding
 * picks the concrete subclass through the module's DataBinderMapper, which checks the root view's
 * tag first.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmcashout.R;

public abstract class MmcashoutBankAccountUnlinkDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlink;

  public MmcashoutBankAccountUnlinkDialogBinding(Object _bindingComponent, View _root,
      TextView tvLater, TextView tvMessage, TextView tvTitle, TextView tvUnlink) {
    // The 0 passed to ViewDataBinding is the count of observed local fields, so this binding
    // tracks no observables.
    super(_bindingComponent, _root, 0);
    this.tvLater = tvLater;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvUnlink = tvUnlink;
  }

  //region Instance Binding Factory
  public static MmcashoutBankAccountUnlinkDialogBinding bind(@NonNull View view) {
    // Goes through the mapper, so a view whose tag does not match this layout makes binding fail
    // with an exception instead of returning the wrong type.
    return (MmcashoutBankAccountUnlinkDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.mmcashout_bank_account_unlink_dialog);
  }

  @NonNull
  public static MmcashoutBankAccountUnlinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
      // Inflates with no parent and without attaching, so no parent's layout params are applied;
      // the three-argument form below takes a parent.
      return (MmcashoutBankAccountUnlinkDialogBinding)ViewDataBinding.inflateInternal(inflater,
          R.layout.mmcashout_bank_account_unlink_dialog, null, false, defaultComponent);
  }

  @NonNull
  public static MmcashoutBankAccountUnlinkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
      return (MmcashoutBankAccountUnlinkDialogBinding)ViewDataBinding.inflateInternal(inflater,
          R.layout.mmcashout_bank_account_unlink_dialog, root, attachToRoot, defaultComponent);
  }
  //endregion
}
