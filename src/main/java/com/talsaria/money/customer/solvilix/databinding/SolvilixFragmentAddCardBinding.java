/*
 * Declares the typed view holder for the add-card screen layout, along with its inflate and bind
 * entry points. The concrete SolvilixFragmentAddCardBindingImpl fills the constructor from its
 * mapped view slots, so the constructor's parameter order is the contract between the two classes.
 * inflate and bind go through ViewDataBinding, which reaches DataBinderMapperImpl to pick the Impl
 * by layout id and root tag.
 */
package com.talsaria.money.customer.solvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.solvilix.android.ui.CardNameEditText;
import co.solvilix.android.ui.CreditCardEditText;
import co.solvilix.android.ui.ExpiryDateEditText;
import co.solvilix.android.ui.SecurityCodeEditText;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.solvilix.R;

/**
 * Typed view references for solvilix_fragment_add_card. Every field is final and set once in the
 * constructor.
 */
public abstract class SolvilixFragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnContinue;

  @NonNull
  public final AppCompatCheckBox cbSaveCard;

  @NonNull
  public final ConstraintLayout layoutCardStored;

  @NonNull
  public final CardNameEditText etCardName;

  @NonNull
  public final CreditCardEditText etCardNumber;

  @NonNull
  public final SecurityCodeEditText etCvv;

  @NonNull
  public final ExpiryDateEditText etExpiryDate;

  @NonNull
  public final AppCompatImageView ivHelppopupCvv;

  @NonNull
  public final AppCompatImageView ivHelppopupExpirydate;

  @NonNull
  public final ToolbarView toolbarNewcard;

  @NonNull
  public final AppCompatTextView tvCardNameError;

  @NonNull
  public final AppCompatTextView tvCardNumberError;

  @NonNull
  public final AppCompatTextView tvCvvError;

  @NonNull
  public final AppCompatTextView tvExpiryDateError;

  /**
   * This is the binding of the included reload-amount list item layout, not a view; the Impl
   * forwards invalidation, the lifecycle owner and execution to it.
   */
  @NonNull
  public final SolvilixListItemReloadAmountBinding layoutReloadAmount;

  /**
   * Arguments are stored in the order received, and the Impl passes them from its bindings array;
   * for example, btnContinue comes from slot 20.
   */
  public SolvilixFragmentAddCardBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnContinue, AppCompatCheckBox cbSaveCard, ConstraintLayout layoutCardStored,
      CardNameEditText etCardName, CreditCardEditText etCardNumber, SecurityCodeEditText etCvv,
      ExpiryDateEditText etExpiryDate, AppCompatImageView ivHelppopupCvv,
      AppCompatImageView ivHelppopupExpirydate, ToolbarView toolbarNewcard,
      AppCompatTextView tvCardNameError, AppCompatTextView tvCardNumberError,
      AppCompatTextView tvCvvError, AppCompatTextView tvExpiryDateError,
      SolvilixListItemReloadAmountBinding layoutReloadAmount) {
    // The 1 is the count of local observable fields, and the included layoutReloadAmount binding
    // is that one field, handled as local id 0 in the Impl's onFieldChange.
    super(_bindingComponent, _root, 1);
    this.btnContinue = btnContinue;
    this.cbSaveCard = cbSaveCard;
    this.layoutCardStored = layoutCardStored;
    this.etCardName = etCardName;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etExpiryDate = etExpiryDate;
    this.ivHelppopupCvv = ivHelppopupCvv;
    this.ivHelppopupExpirydate = ivHelppopupExpirydate;
    this.toolbarNewcard = toolbarNewcard;
    this.tvCardNameError = tvCardNameError;
    this.tvCardNumberError = tvCardNumberError;
    this.tvCvvError = tvCvvError;
    this.tvExpiryDateError = tvExpiryDateError;
    this.layoutReloadAmount = layoutReloadAmount;
  }

  /**
   * Inflates with no parent and attachToParent false, so the caller must add the returned root to
   * a container; it uses the default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static SolvilixFragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (SolvilixFragmentAddCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.solvilix_fragment_add_card, null, false, defaultComponent);
  }

  /**
   * The view's tag must be "layout/solvilix_fragment_add_card_0". A missing or different tag throws
   * in DataBinderMapperImpl.
   */
  public static SolvilixFragmentAddCardBinding bind(@NonNull View view) {
    return (SolvilixFragmentAddCardBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.solvilix_fragment_add_card);
  }
}
