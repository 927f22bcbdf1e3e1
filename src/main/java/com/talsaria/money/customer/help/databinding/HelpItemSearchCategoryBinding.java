/*
 * Declares the binding for a search-category row, exposing the root ConstraintLayout, the category
 * name TextView and a separator View. It offers a single inflate overload, which inflates detached
 * with no parent, plus bind for a view inflated elsewhere. Both use the default binding component
 * and track no observable fields.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.help.R;

public abstract class HelpItemSearchCategoryBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT = 0;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView tvNameCategory;
  @NonNull
  public final View viewSeparate;

  public HelpItemSearchCategoryBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView tvNameCategory, View viewSeparate) {
    super(_bindingComponent, _root, 0);
    // The concrete subclass passes mapped slot 0 here, which is the slot for the layout's root.
    this.rootLayout = rootLayout;
    this.tvNameCategory = tvNameCategory;
    this.viewSeparate = viewSeparate;
  }

  @NonNull
  public static HelpItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return (HelpItemSearchCategoryBinding)inflateInternal(inflater, R.layout.help_item_search_category, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HelpItemSearchCategoryBinding bind(@NonNull View view) {
    return (HelpItemSearchCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.help_item_search_category);
  }
}
