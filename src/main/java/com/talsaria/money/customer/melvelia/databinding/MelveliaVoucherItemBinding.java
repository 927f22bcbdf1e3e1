/*
 * Base type for one voucher row. It exposes the row's image, inner layout, name text and points
 * text as final fields. Its three factories inflate or bind melvelia_voucher_item through the
 * default binding component, leaving view lookup to the subclass.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.melvelia.R;

public abstract class MelveliaVoucherItemBinding extends ViewDataBinding {
  /**
   * Zero observable fields, matching the 0 passed to the superclass below.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView voucherImage;

  @NonNull
  public final ConstraintLayout voucherItemLayout;

  @NonNull
  public final TextView voucherName;

  @NonNull
  public final TextView voucherPoint;

  public MelveliaVoucherItemBinding(Object _bindingComponent, View _root,
      ImageView voucherImage, ConstraintLayout voucherItemLayout,
      TextView voucherName, TextView voucherPoint) {
    // The 0 tells the base class to allocate no listeners for observable fields.
    super(_bindingComponent, _root, 0);
    this.voucherImage = voucherImage;
    this.voucherItemLayout = voucherItemLayout;
    this.voucherName = voucherName;
    this.voucherPoint = voucherPoint;
  }

  @NonNull
  public static MelveliaVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root are not applied, so rows meant
    // for a list should use the three-argument form.
    return ViewDataBinding.<MelveliaVoucherItemBinding>inflateInternal(inflater, R.layout.melvelia_voucher_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MelveliaVoucherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    // With a parent and attachToRoot false, as a RecyclerView adapter would call it, the row gets
    // the parent's layout params but is left for the caller to attach.
    return ViewDataBinding.<MelveliaVoucherItemBinding>inflateInternal(inflater, R.layout.melvelia_voucher_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MelveliaVoucherItemBinding bind(@NonNull View view) {
    // Only valid for a view inflated from melvelia_voucher_item; the cast relies on the lookup
    // returning this type.
    return (MelveliaVoucherItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.melvelia_voucher_item);
  }
}
