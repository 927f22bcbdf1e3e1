/*
 * Gives typed access to the single RecyclerView of the account categories item layout, through
 * bind for an inflated view or inflate for a detached one.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talsaria.money.customer.help.R;


public abstract class HelpItemAccountCategoriesBinding extends ViewDataBinding {
  /**
   * It is assigned in a static block rather than at its declaration, so it is not a compile-time
   * constant and is not inlined into other classes.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RecyclerView rcvCategories;

  static {
    DEFAULT_VALUE = 0;
  }

  public HelpItemAccountCategoriesBinding(Object _bindingComponent, View _root,
      RecyclerView rcvCategories) {
    // 0 observed fields.
    super(_bindingComponent, _root, 0);
    this.rcvCategories = rcvCategories;
  }

  public static HelpItemAccountCategoriesBinding bind(@NonNull View view) {
    return (HelpItemAccountCategoriesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.help_item_account_categories);
  }

  @NonNull
  public static HelpItemAccountCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The root is returned unattached.
    return (HelpItemAccountCategoriesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.help_item_account_categories, null, false, defaultComponent);
  }
}
