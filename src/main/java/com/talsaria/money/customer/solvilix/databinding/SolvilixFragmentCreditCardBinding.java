/*
 * Declares the typed view holder for the credit-card screen layout, exposing only its card
 * RecyclerView, along with inflate and bind entry points.
 */
package com.talsaria.money.customer.solvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.solvilix.R;

public abstract class SolvilixFragmentCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardList;

  public SolvilixFragmentCreditCardBinding(Object _bindingComponent, View _root,
      RecyclerView cardList) {
    // The 0 is the count of local observable fields; this layout has none.
    super(_bindingComponent, _root, 0);
    this.cardList = cardList;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root to its
   * container.
   */
  @NonNull
  public static SolvilixFragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (SolvilixFragmentCreditCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.solvilix_fragment_credit_card, null, false, defaultComponent);
  }

  /**
   * Throws when the view has no tag, or a tag other than "layout/solvilix_fragment_credit_card_0",
   * through DataBinderMapperImpl.
   */
  public static SolvilixFragmentCreditCardBinding bind(@NonNull View view) {
    return (SolvilixFragmentCreditCardBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.solvilix_fragment_credit_card);
  }
}
