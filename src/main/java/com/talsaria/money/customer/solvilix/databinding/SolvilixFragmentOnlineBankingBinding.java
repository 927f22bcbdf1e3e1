/*
 * Declares the binding type for solvilix_fragment_online_banking, which exposes its RecyclerView.
 * Its static helpers either inflate the layout or attach to an already inflated root view, and
 * both go through the library's default DataBindingComponent.
 */
package com.talsaria.money.customer.solvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.solvilix.R;

public abstract class SolvilixFragmentOnlineBankingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public SolvilixFragmentOnlineBankingBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // The 0 tells ViewDataBinding that this layout observes no fields.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SolvilixFragmentOnlineBankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<SolvilixFragmentOnlineBankingBinding>inflateInternal(inflater, R.layout.solvilix_fragment_online_banking, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of solvilix_fragment_online_banking.
   */
  public static SolvilixFragmentOnlineBankingBinding bind(@NonNull View view) {
    return (SolvilixFragmentOnlineBankingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.solvilix_fragment_online_banking);
  }
}
