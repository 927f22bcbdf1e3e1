/*
 * Exposes the content text view of the revamped detail-footer layout and creates bindings by
 * inflating the layout, with or without a parent, or by binding an existing view.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.R;

public abstract class AccountItemDetailFooterRevampBinding extends ViewDataBinding {
  public static final int bindingId = 0x0;

  /**
   * Text view for the footer content, final and assigned once in the constructor.
   */
  @NonNull
  public final AppCompatTextView content;

  public AccountItemDetailFooterRevampBinding(Object _bindingComponent, View _root,
      AppCompatTextView content) {
    // Zero observed fields are passed to the base class.
    super(_bindingComponent, _root, 0);
    this.content = content;
  }

  @NonNull
  public static AccountItemDetailFooterRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<AccountItemDetailFooterRevampBinding>inflateInternal(inflater, R.layout.account_item_detail_footer_revamp, null, false, component);
  }

  @NonNull
  public static AccountItemDetailFooterRevampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A non-null root supplies the layout parameters; attachToRoot true also adds the view to it.
    return ViewDataBinding.<AccountItemDetailFooterRevampBinding>inflateInternal(inflater, R.layout.account_item_detail_footer_revamp, root, attachToRoot, component);
  }

  public static AccountItemDetailFooterRevampBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (AccountItemDetailFooterRevampBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_item_detail_footer_revamp);
  }
}
