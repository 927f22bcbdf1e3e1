/*
 * Declares the amount entry block: a currency input, a drop-down icon, an available-balance row, a
 * label with a help prompt, a recent-amounts list with its heading, and bottom, detail and error
 * texts. The binding has no variables, so callers set values and listeners directly on the exposed
 * views. The static factories inflate the amount layout or attach to an inflated one using the
 * default binding component.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.CurrencyEditText;
import com.talsaria.money.customer.base.widget.LabelWithHelpPrompt;

public abstract class BaseItemDisplayAmountBinding extends ViewDataBinding {
  /**
   * The field through which callers reach the amount input that the concrete subclass pulls from
   * the layout.
   */
  @NonNull
  public final CurrencyEditText amountEditText;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final LinearLayout availableBalanceLayout;

  @NonNull
  public final LabelWithHelpPrompt labelWithHelpPrompt;

  /**
   * Exposed without an adapter; the caller must attach an adapter and a layout manager for recent
   * amounts to appear.
   */
  @NonNull
  public final RecyclerView rcvRecentAmount;

  @NonNull
  public final TextView bottomAmountText;

  @NonNull
  public final AppCompatTextView textRecentAmount;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView errorInputText;

  public BaseItemDisplayAmountBinding(Object _bindingComponent, View _root,
      CurrencyEditText amountEditText, ImageView dropDownIcon,
      LinearLayout availableBalanceLayout, LabelWithHelpPrompt labelWithHelpPrompt,
      RecyclerView rcvRecentAmount, TextView bottomAmountText, AppCompatTextView textRecentAmount,
      TextView tvAmountDetail, TextView errorInputText) {
    // No fields are observed, so nothing in this layout rebinds in response to data changes.
    super(_bindingComponent, _root, 0);
    this.amountEditText = amountEditText;
    this.dropDownIcon = dropDownIcon;
    this.availableBalanceLayout = availableBalanceLayout;
    this.labelWithHelpPrompt = labelWithHelpPrompt;
    this.rcvRecentAmount = rcvRecentAmount;
    this.bottomAmountText = bottomAmountText;
    this.textRecentAmount = textRecentAmount;
    this.tvAmountDetail = tvAmountDetail;
    this.errorInputText = errorInputText;
  }

  @NonNull
  public static BaseItemDisplayAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root because no parent is given, so the caller must add it to a
    // container.
    return ViewDataBinding.<BaseItemDisplayAmountBinding>inflateInternal(inflater, R.layout.base_item_display_amount, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseItemDisplayAmountBinding bind(@NonNull View view) {
    // Casts the existing binding on the view to this type, which fails for views of another
    // layout.
    return (BaseItemDisplayAmountBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_display_amount);
  }
}
