/*
 * Holds typed references to five views of the gift receipt screen and offers two ways to get one:
 * bind attaches to an existing view, while inflate builds the layout from scratch. Both go through
 * the default DataBindingComponent and cast the result, so they succeed only for the
 * renvatra_fragment_true_gift_receipt layout.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.renvatra.R;

public abstract class RenvatraFragmentTrueGiftReceiptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnShareLink;

  @NonNull
  public final AppCompatImageView ivReceiptCopy;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final AppCompatTextView tvReceiptExpiry;

  @NonNull
  public final AppCompatTextView tvReceiptShareLink;

  public RenvatraFragmentTrueGiftReceiptBinding(Object _bindingComponent, View _root,
      AppCompatButton btnShareLink, AppCompatImageView ivReceiptCopy,
      ToolbarView toolbar, AppCompatTextView tvReceiptExpiry, AppCompatTextView tvReceiptShareLink) {
    // The zero tells the base class that this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.btnShareLink = btnShareLink;
    this.ivReceiptCopy = ivReceiptCopy;
    this.toolbar = toolbar;
    this.tvReceiptExpiry = tvReceiptExpiry;
    this.tvReceiptShareLink = tvReceiptShareLink;
  }

  public static RenvatraFragmentTrueGiftReceiptBinding bind(@NonNull View view) {
    // Looks up the binding class for this layout id through the default component; the cast fails
    // for a view built from another layout.
    return (RenvatraFragmentTrueGiftReceiptBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.renvatra_fragment_true_gift_receipt);
  }

  @NonNull
  public static RenvatraFragmentTrueGiftReceiptBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passes no parent and attachToRoot false, so the caller decides where the root goes.
    return (RenvatraFragmentTrueGiftReceiptBinding)inflateInternal(inflater, R.layout.renvatra_fragment_true_gift_receipt, null, false, component);
  }
}
