/*
 * Holds direct references to the views of one melvelia_myvoucher_tab_item row. One inflate takes a
 * parent and an attach flag; the other inflates with no parent and never attaches. bind wraps a
 * view already inflated from the same layout.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.melvelia.R;

public abstract class MelveliaMyvoucherTabItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemName;

  @NonNull
  public final android.widget.TextView itemStatus;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout myvoucherItemLL;

  @NonNull
  public final android.widget.ImageView tmmLogo;

  @NonNull
  public final android.widget.TextView voucherCode;

  protected MelveliaMyvoucherTabItemBinding(Object _bindingComponent, View _root, android.widget.TextView itemName, android.widget.TextView itemStatus, androidx.constraintlayout.widget.ConstraintLayout myvoucherItemLL, android.widget.ImageView tmmLogo, android.widget.TextView voucherCode) {
    // No local observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.itemName = itemName;
    this.itemStatus = itemStatus;
    this.myvoucherItemLL = myvoucherItemLL;
    this.tmmLogo = tmmLogo;
    this.voucherCode = voucherCode;
  }

  /**
   * Passing the parent lets the root take layout parameters that suit it. Inside a RecyclerView,
   * attachToRoot must be false, since the list adds item views itself.
   */
  @NonNull
  public static MelveliaMyvoucherTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MelveliaMyvoucherTabItemBinding>inflateInternal(inflater, R.layout.melvelia_myvoucher_tab_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MelveliaMyvoucherTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MelveliaMyvoucherTabItemBinding>inflateInternal(inflater, R.layout.melvelia_myvoucher_tab_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of a melvelia_myvoucher_tab_item inflation.
   */
  public static MelveliaMyvoucherTabItemBinding bind(@NonNull View view) {
    return (MelveliaMyvoucherTabItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.melvelia_myvoucher_tab_item);
  }
}
