/*
 * Declares a menu-child layout's root constraint layout, list and toolbar, and creates bindings
 * for it by inflating the layout or binding an existing view through the default binding
 * component.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.account.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class AccountFragmentMenuChildBinding extends ViewDataBinding {
  /**
   * The three view fields are final and are set once, from views found in the layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarView toolbar;

  public AccountFragmentMenuChildBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RecyclerView recyclerView, ToolbarView toolbar) {
    // The 0 tells the base class that this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AccountFragmentMenuChildBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<AccountFragmentMenuChildBinding>inflateInternal(inflater, R.layout.account_fragment_menu_child, null, false, component);
  }

  public static AccountFragmentMenuChildBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (AccountFragmentMenuChildBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_fragment_menu_child);
  }
}
