/*
 * Base binding for a category row in a list, holding its title text and nested RecyclerView.
 * Instances come from inflating the layout, detached or into a given parent, or from binding a
 * view already inflated, each going through DataBindingUtil's default component.
 */
package com.talsaria.money.customer.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.topup.R;

public abstract class TopupItemCategoryBinding extends ViewDataBinding {
  /**
   * A public constant that nothing in this class reads.
   */
  public static final int defaultValue = 0;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter order differs from the sibling bindings: root first, then the title, then the list,
   * with the component last.
   */
  public TopupItemCategoryBinding(View _decorView, TextView titleView, RecyclerView recyclerView,
      Object _bindingComponent) {
    super(_bindingComponent, _decorView, 0);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static TopupItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return (TopupItemCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.topup_item_category, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a list adapter inflate into the parent with attachToRoot false, so layout params come
   * from the parent while the view stays unattached.
   */
  @NonNull
  public static TopupItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    return (TopupItemCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.topup_item_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the tag "layout/topup_item_category_0" for this module's mapper to build
   * the binding.
   */
  public static TopupItemCategoryBinding bind(@NonNull View view) {
    return (TopupItemCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.topup_item_category);
  }
}
