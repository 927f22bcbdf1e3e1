/*
 * Exposes the feature image, the container LinearLayout and the title text of the
 * mmtopup_item_category layout as non-null fields. Each static factory gets the default
 * DataBindingComponent and delegates to ViewDataBinding. It either inflates the layout, detached
 * or under a given parent, or binds a view that was already inflated, and then casts the result to
 * this type.
 */
package com.talsaria.money.customer.mmtopup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmtopup.R;

public abstract class MmtopupItemCategoryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView imageViewFeatureItem;

  @NonNull
  public final LinearLayout llMmtopup;

  @NonNull
  public final TextView tvTitle;

  public MmtopupItemCategoryBinding(Object _bindingComponent, View _root,
      ImageView imageViewFeatureItem, LinearLayout llMmtopup, TextView tvTitle) {
    // Passing 0 local fields means no observable data is watched, so onFieldChange in the subclass
    // never has anything to react to.
    super(_bindingComponent, _root, 0);
    this.imageViewFeatureItem = imageViewFeatureItem;
    this.llMmtopup = llMmtopup;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MmtopupItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (MmtopupItemCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mmtopup_item_category, null, false, defaultComponent);
  }

  @NonNull
  public static MmtopupItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (MmtopupItemCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mmtopup_item_category, root, attachToRoot, defaultComponent);
  }

  public static MmtopupItemCategoryBinding bind(@NonNull View view) {
    return (MmtopupItemCategoryBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmtopup_item_category);
  }
}
