/*
 * Declares the binding for a search-row layout and exposes its search TextView so callers can fill
 * it. Instances come from the two inflate overloads, which inflate the layout resource, or from
 * bind, which wraps an existing view. Each path uses the library's default binding component, and
 * no observable fields are tracked.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.help.R;

public abstract class HelpItemFaqSearchBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT = 0;
  @NonNull
  public final TextView searchText;

  public HelpItemFaqSearchBinding(Object _bindingComponent, View _root, TextView searchText) {
    super(_bindingComponent, _root, 0);
    this.searchText = searchText;
  }

  @NonNull
  public static HelpItemFaqSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return (HelpItemFaqSearchBinding)inflateInternal(inflater, R.layout.help_item_faq_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpItemFaqSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return (HelpItemFaqSearchBinding)inflateInternal(inflater, R.layout.help_item_faq_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HelpItemFaqSearchBinding bind(@NonNull View view) {
    return (HelpItemFaqSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.help_item_faq_search);
  }
}
