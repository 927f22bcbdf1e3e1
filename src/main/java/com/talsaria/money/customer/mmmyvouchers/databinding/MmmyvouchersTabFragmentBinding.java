/*
 * Abstract binding for the mmmyvouchers_tab_fragment layout, exposing its empty-state text and its
 * list as final fields. Unlike the tab fragment binding, its constructor takes the root first and
 * the component last. The 0 passed up means it reserves no observed fields. inflate and bind both
 * use the default component and resolve the concrete class through the module mapper.
 */
package com.talsaria.money.customer.mmmyvouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public abstract class MmmyvouchersTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView voucherList;

  public MmmyvouchersTabFragmentBinding(View _root, TextView emptyText, RecyclerView voucherList,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.emptyText = emptyText;
    this.voucherList = voucherList;
  }

  @NonNull
  public static MmmyvouchersTabFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent and false leave the returned root detached for the caller to attach.
    return (MmmyvouchersTabFragmentBinding)ViewDataBinding.inflateInternal(inflater,
        com.talsaria.money.customer.mmmyvouchers.R.layout.mmmyvouchers_tab_fragment, null, false, defaultComponent);
  }

  public static MmmyvouchersTabFragmentBinding bind(@NonNull View view) {
    return (MmmyvouchersTabFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        com.talsaria.money.customer.mmmyvouchers.R.layout.mmmyvouchers_tab_fragment);
  }
}
