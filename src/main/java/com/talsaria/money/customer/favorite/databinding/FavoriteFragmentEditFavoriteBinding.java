/*
 * Binding for the edit-favorite layout. It exposes the update button, the amount and
 * preferred-name inputs, the logo and the text labels as final non-null fields, plus a nullable
 * view model that can be set. An instance comes from inflate, which builds a detached view tree,
 * or from bind, which wraps a view already inflated from this layout.
 */
package com.talsaria.money.customer.favorite.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.favorite.R;

public abstract class FavoriteFragmentEditFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final com.talsaria.money.android.core.widgets.CommonButtonLoading btUpdate;

  @NonNull
  public final com.talsaria.money.customer.base.widget.CurrencyEditText etAmount;

  @NonNull
  public final com.talsaria.money.customer.base.widget.BaseInputTextBox etPreferName;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvAccountNumber;

  @NonNull
  public final android.widget.TextView tvAccountNumberLabel;

  @NonNull
  public final android.widget.TextView tvAmountLabel;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvReceiverName;

  /**
   * Not final and may be null: it stays null until assigned, and this class declares no setter for
   * it.
   */
  @Nullable
  public com.talsaria.money.customer.favorite.ui.edit.EditFavoriteViewModel viewModel;

  protected FavoriteFragmentEditFavoriteBinding(Object _bindingComponent, View _root,
      com.talsaria.money.android.core.widgets.CommonButtonLoading btUpdate,
      com.talsaria.money.customer.base.widget.CurrencyEditText etAmount,
      com.talsaria.money.customer.base.widget.BaseInputTextBox etPreferName,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvAccountNumber,
      android.widget.TextView tvAccountNumberLabel,
      android.widget.TextView tvAmountLabel,
      android.widget.TextView tvDescription,
      android.widget.TextView tvReceiverName) {
    // The 1 reserves one observable local field slot in the base class, unlike the layouts here
    // that pass 0.
    super(_bindingComponent, _root, 1);
    this.btUpdate = btUpdate;
    this.etAmount = etAmount;
    this.etPreferName = etPreferName;
    this.ivLogo = ivLogo;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberLabel = tvAccountNumberLabel;
    this.tvAmountLabel = tvAmountLabel;
    this.tvDescription = tvDescription;
    this.tvReceiverName = tvReceiverName;
  }

  @NonNull
  public static FavoriteFragmentEditFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FavoriteFragmentEditFavoriteBinding>inflateInternal(inflater, R.layout.favorite_fragment_edit_favorite, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the view against this layout id through the inherited static bind, so the view must
   * come from this layout.
   */
  public static FavoriteFragmentEditFavoriteBinding bind(@NonNull View view) {
    return (FavoriteFragmentEditFavoriteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.favorite_fragment_edit_favorite);
  }
}
