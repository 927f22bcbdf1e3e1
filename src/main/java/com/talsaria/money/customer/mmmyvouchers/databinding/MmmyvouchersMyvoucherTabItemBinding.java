/*
 * Data binding class for the my-voucher tab item layout. It holds typed references to five of that
 * layout's views and offers inflate and bind factories that go through ViewDataBinding with the
 * default binding component.
 */
package com.talsaria.money.customer.mmmyvouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmmyvouchers.R;

public abstract class MmmyvouchersMyvoucherTabItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtVoucherName;

  @NonNull
  public final android.widget.TextView tvVoucherExpDate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout myvoucherItemLL;

  @NonNull
  public final android.widget.ImageView tmmLogo;

  @NonNull
  public final android.widget.TextView tvUID;

  protected MmmyvouchersMyvoucherTabItemBinding(Object _bindingComponent, View _root, android.widget.TextView txtVoucherName, android.widget.TextView tvVoucherExpDate, androidx.constraintlayout.widget.ConstraintLayout myvoucherItemLL, android.widget.ImageView tmmLogo, android.widget.TextView tvUID) {
    // Passes 0 as the ViewDataBinding local field count, so this binding observes no fields of its
    // own.
    super(_bindingComponent, _root, 0);
    this.txtVoucherName = txtVoucherName;
    this.tvVoucherExpDate = tvVoucherExpDate;
    this.myvoucherItemLL = myvoucherItemLL;
    this.tmmLogo = tmmLogo;
    this.tvUID = tvUID;
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static MmmyvouchersMyvoucherTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MmmyvouchersMyvoucherTabItemBinding>inflateInternal(inflater, R.layout.mmmyvouchers_myvoucher_tab_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static MmmyvouchersMyvoucherTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MmmyvouchersMyvoucherTabItemBinding>inflateInternal(inflater, R.layout.mmmyvouchers_myvoucher_tab_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the cast relies on the view coming from
   * mmmyvouchers_myvoucher_tab_item.
   */
  public static MmmyvouchersMyvoucherTabItemBinding bind(@NonNull View view) {
    return (MmmyvouchersMyvoucherTabItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmmyvouchers_myvoucher_tab_item);
  }
}
