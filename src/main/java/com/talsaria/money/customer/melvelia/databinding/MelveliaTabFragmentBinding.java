/*
 * Base type for the tab screen's binding. It holds the two views as final fields and offers
 * inflate and bind factories for melvelia_tab_fragment through the default binding component,
 * leaving view lookup to the concrete subclass.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.melvelia.R;

/**
 * Holds the views of melvelia_tab_fragment: the voucher list and the text shown when the list is
 * empty.
 */
public abstract class MelveliaTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView myVoucherList;

  /**
   * Here the component comes last, unlike the other bindings. The 0 passed up means there are no
   * observable local fields.
   */
  public MelveliaTabFragmentBinding(View _root, TextView emptyText, RecyclerView myVoucherList,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.emptyText = emptyText;
    this.myVoucherList = myVoucherList;
  }

  @NonNull
  public static MelveliaTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<MelveliaTabFragmentBinding>inflateInternal(inflater, R.layout.melvelia_tab_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MelveliaTabFragmentBinding bind(@NonNull View view) {
    // Only valid for the root of a melvelia_tab_fragment view; the cast relies on the lookup
    // returning this type.
    return (MelveliaTabFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.melvelia_tab_fragment);
  }
}
