/*
 * Gives typed access to the FAQ detail screen's toolbar and list, from help_fragment_faq_detail.
 * An instance comes from bind, for an inflated view, or from inflate, for a new tree; both cast
 * the default-component result to this type.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.help.R;

public abstract class HelpFragmentFaqDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarView toolbar;

  public HelpFragmentFaqDetailBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ToolbarView toolbar) {
    // 0 observed fields, so only an explicit invalidation causes a rebind.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static HelpFragmentFaqDetailBinding bind(@NonNull View view) {
    return (HelpFragmentFaqDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.help_fragment_faq_detail);
  }

  @NonNull
  public static HelpFragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The returned root is detached; the caller attaches it.
    return (HelpFragmentFaqDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.help_fragment_faq_detail, null, false, defaultComponent);
  }
}
