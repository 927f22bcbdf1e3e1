/*
 * Gives typed access to the root, title and subtitle views of an account category child item, from
 * help_item_account_category_child. Callers use bind for an existing view or inflate for a
 * detached one, and both go through the default DataBindingComponent.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talsaria.money.customer.help.R;


public abstract class HelpItemAccountCategoryChildBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, not at its declaration, so it is not a compile-time constant
   * that other classes would inline.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order differs from the sibling bindings: the root view comes first and the
   * binding component last, so subclasses must pass arguments in this order.
   */
  public HelpItemAccountCategoryChildBinding(View _root, LinearLayout rootLayout, TextView subtitleView,
      TextView titleView, Object _bindingComponent) {
    // 0 observed fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public static HelpItemAccountCategoryChildBinding bind(@NonNull View view) {
    return (HelpItemAccountCategoryChildBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.help_item_account_category_child);
  }

  @NonNull
  public static HelpItemAccountCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false leaves the root unattached.
    return (HelpItemAccountCategoryChildBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.help_item_account_category_child, null, false, defaultComponent);
  }
}
