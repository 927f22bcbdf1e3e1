/*
 * Abstract binding for one row of the partner list. It holds the partner logo, the name and
 * description texts and the divider as final fields, set once by the subclass constructor.
 * Instances come from inflate, which inflates the row layout detached with the default
 * DataBindingComponent, or from bind, which wraps a view already inflated from that layout.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.internationalremittance.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class InternationalremittanceSelectPartnerItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ShapeableImageView ivPartnerLogo;

  @NonNull
  public final AppCompatTextView tvPartnerDesc;

  @NonNull
  public final AppCompatTextView tvPartnerName;

  @NonNull
  public final View viewDivider;

  static {
    // Zero observable local fields, the same count that is passed to super below.
    LOCAL_FIELD_COUNT = 0;
  }

  public InternationalremittanceSelectPartnerItemBinding(Object _bindingComponent, View _root,
      ShapeableImageView ivPartnerLogo, AppCompatTextView tvPartnerDesc,
      AppCompatTextView tvPartnerName, View viewDivider) {
    super(_bindingComponent, _root, 0);
    this.ivPartnerLogo = ivPartnerLogo;
    this.tvPartnerDesc = tvPartnerDesc;
    this.tvPartnerName = tvPartnerName;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static InternationalremittanceSelectPartnerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent means the root element's layout attributes are not turned into layout params.
    // Callers that place the row in a parent must supply params themselves.
    return ViewDataBinding.<InternationalremittanceSelectPartnerItemBinding>inflateInternal(inflater, R.layout.internationalremittance_select_partner_item, null, false, defaultComponent);
  }

  public static InternationalremittanceSelectPartnerItemBinding bind(@NonNull View view) {
    // The cast narrows the generic result of the library's bind to this row type.
    return (InternationalremittanceSelectPartnerItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.internationalremittance_select_partner_item);
  }
}
