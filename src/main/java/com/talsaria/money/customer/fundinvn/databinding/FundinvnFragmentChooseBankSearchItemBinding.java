/*
 * Abstract binding for one bank search result row, exposing its logo image and name text. The
 * one-argument inflate creates an unattached view. The three-argument form inflates against a
 * parent and attaches only when asked. bind wraps a view that is already inflated. All three use
 * the default binding component and obtain the concrete subclass through ViewDataBinding.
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

public abstract class FundinvnFragmentChooseBankSearchItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvName;

  static {
    DEFAULT_VALUE = 0;
  }

  public FundinvnFragmentChooseBankSearchItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivLogo, AppCompatTextView tvName) {
    // 0 local observable fields, because the row watches no observable data.
    super(_bindingComponent, _root, 0);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @NonNull
  public static FundinvnFragmentChooseBankSearchItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<FundinvnFragmentChooseBankSearchItemBinding>inflateInternal(inflater, R.layout.fundinvn_fragment_choose_bank_search_item, null, false, defaultComponent);
  }

  @NonNull
  public static FundinvnFragmentChooseBankSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // root supplies the parent, and attachToRoot decides whether the row is added to it at once.
    return ViewDataBinding.<FundinvnFragmentChooseBankSearchItemBinding>inflateInternal(inflater, R.layout.fundinvn_fragment_choose_bank_search_item, root, attachToRoot, defaultComponent);
  }

  public static FundinvnFragmentChooseBankSearchItemBinding bind(@NonNull View view) {
    // The cast succeeds only when the mapper accepts the view's tag as this row's layout tag;
    // otherwise the mapper throws first.
    return (FundinvnFragmentChooseBankSearchItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fundinvn_fragment_choose_bank_search_item);
  }
}
