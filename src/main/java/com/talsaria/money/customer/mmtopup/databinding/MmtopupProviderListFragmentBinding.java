/*
 * Holds the toolbar and the RecyclerSwipeRefreshView list of the mmtopup_provider_list_fragment
 * layout as non-null fields. inflate creates the layout with no parent and unattached, while bind
 * wraps a view that is already inflated. Both use the default DataBindingComponent and cast the
 * ViewDataBinding result to this type.
 */
package com.talsaria.money.customer.mmtopup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmtopup.R;

public abstract class MmtopupProviderListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerSwipeRefreshView rvList;

  @NonNull
  public final ToolbarView toolBarView;

  public MmtopupProviderListFragmentBinding(Object _bindingComponent, View _root,
      RecyclerSwipeRefreshView rvList, ToolbarView toolBarView) {
    // Zero local fields: nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.rvList = rvList;
    this.toolBarView = toolBarView;
  }

  @NonNull
  public static MmtopupProviderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Because no parent is given, the inflated root gets no layout params until it is added to a
    // container.
    return (MmtopupProviderListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mmtopup_provider_list_fragment, null, false, defaultComponent);
  }

  public static MmtopupProviderListFragmentBinding bind(@NonNull View view) {
    return (MmtopupProviderListFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmtopup_provider_list_fragment);
  }
}
