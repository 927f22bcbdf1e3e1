/*
 * Abstract data-binding holder for a layout whose only referenced view is a RecyclerView. The
 * three factory methods use the default DataBindingComponent; the concrete subclass supplies the
 * RecyclerView through the constructor.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.R;

public abstract class BaseRecycleriewLayoutBinding extends ViewDataBinding {
  /**
   * Fixed at 0 by the static block below.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final RecyclerView recyclerView;

  public BaseRecycleriewLayoutBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // The 0 tells the base class that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BaseRecycleriewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<BaseRecycleriewLayoutBinding>inflateInternal(inflater, R.layout.base_recycleriew_layout, null, false, component);
  }

  /**
   * Lets the caller pass a parent so the root's layout parameters can be resolved against it; with
   * attachToRoot true, the inflated view is also added to that parent.
   */
  @NonNull
  public static BaseRecycleriewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<BaseRecycleriewLayoutBinding>inflateInternal(inflater, R.layout.base_recycleriew_layout, root, attachToRoot, component);
  }

  /**
   * The cast assumes the base bind yields a binding for base_recycleriew_layout.
   */
  public static BaseRecycleriewLayoutBinding bind(@NonNull View view) {
    return (BaseRecycleriewLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_recycleriew_layout);
  }
}
