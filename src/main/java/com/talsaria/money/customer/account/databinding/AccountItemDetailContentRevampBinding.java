/*
 * Exposes an icon image and a detail text view from the revamped detail-content layout. Bindings
 * are created by inflating the layout, optionally into a parent, or by binding an existing view of
 * it.
 */
package com.talsaria.money.customer.account.databinding;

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

import com.talsaria.money.customer.account.R;

public abstract class AccountItemDetailContentRevampBinding extends ViewDataBinding {
  public static final int bindingId = 0x0;

  /**
   * Icon image view, final and set once in the constructor.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Text view for the item detail, final and set once in the constructor.
   */
  @NonNull
  public final AppCompatTextView itemDetail;

  public AccountItemDetailContentRevampBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatTextView itemDetail) {
    // Zero observed fields are passed to the base class.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.itemDetail = itemDetail;
  }

  @NonNull
  public static AccountItemDetailContentRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and unattached; the caller must place the root view.
    return ViewDataBinding.<AccountItemDetailContentRevampBinding>inflateInternal(inflater, R.layout.account_item_detail_content_revamp, null, false, component);
  }

  @NonNull
  public static AccountItemDetailContentRevampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a non-null root the layout parameters resolve against it; attachToRoot decides whether
    // the view is added to it.
    return ViewDataBinding.<AccountItemDetailContentRevampBinding>inflateInternal(inflater, R.layout.account_item_detail_content_revamp, root, attachToRoot, component);
  }

  public static AccountItemDetailContentRevampBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (AccountItemDetailContentRevampBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_item_detail_content_revamp);
  }
}
