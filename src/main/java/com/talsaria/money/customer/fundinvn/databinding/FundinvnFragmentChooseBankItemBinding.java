/*
 * Abstract binding for one bank list item, exposing its logo image and name text. All three
 * factory methods go through ViewDataBinding with the default binding component. The
 * three-argument inflate lets a caller inflate against a parent ViewGroup and choose whether to
 * attach to it, which the one-argument form can't do.
 */
package com.talsaria.money.customer.fundinvn.databinding;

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

import com.talsaria.money.customer.fundinvn.R;

public abstract class FundinvnFragmentChooseBankItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView ivBankLogo;

  @NonNull
  public final AppCompatTextView tvBankName;

  static {
    DEFAULT_VALUE = 0;
  }

  public FundinvnFragmentChooseBankItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBankLogo, AppCompatTextView tvBankName) {
    // The 0 means the layout has no local observable fields.
    super(_bindingComponent, _root, 0);
    this.ivBankLogo = ivBankLogo;
    this.tvBankName = tvBankName;
  }

  @NonNull
  public static FundinvnFragmentChooseBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With no parent, LayoutInflater gives the root no layout params from one.
    return ViewDataBinding.<FundinvnFragmentChooseBankItemBinding>inflateInternal(inflater, R.layout.fundinvn_fragment_choose_bank_item, null, false, defaultComponent);
  }

  @NonNull
  public static FundinvnFragmentChooseBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the inflated view is added to root straight away.
    return ViewDataBinding.<FundinvnFragmentChooseBankItemBinding>inflateInternal(inflater, R.layout.fundinvn_fragment_choose_bank_item, root, attachToRoot, defaultComponent);
  }

  public static FundinvnFragmentChooseBankItemBinding bind(@NonNull View view) {
    // The mapper throws if the view's tag names a layout other than this item.
    return (FundinvnFragmentChooseBankItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fundinvn_fragment_choose_bank_item);
  }
}
