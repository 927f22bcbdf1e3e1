/*
 * Gives typed access to the FAQ search screen's root layout, search box, result list, cancel text
 * and popular heading, from help_fragment_faq_search. bind wraps an inflated view and inflate
 * builds a detached one; both use the default DataBindingComponent.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talsaria.money.customer.help.R;


public abstract class HelpFragmentFaqSearchBinding extends ViewDataBinding {
  /**
   * Unlike the other screens, here the root ConstraintLayout is exposed as a field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPopular;

  public HelpFragmentFaqSearchBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, EditText etSearch, RecyclerView rvSearchResult, TextView tvCancel,
      TextView tvPopular) {
    // No observed fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.rvSearchResult = rvSearchResult;
    this.tvCancel = tvCancel;
    this.tvPopular = tvPopular;
  }

  public static HelpFragmentFaqSearchBinding bind(@NonNull View view) {
    return (HelpFragmentFaqSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.help_fragment_faq_search);
  }

  @NonNull
  public static HelpFragmentFaqSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The parent is null and attach is false, so the caller must add the root to a container.
    return (HelpFragmentFaqSearchBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.help_fragment_faq_search, null, false, defaultComponent);
  }
}
