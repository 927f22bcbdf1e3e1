/*
 * Declares the binding for solvilix_item_add_card, a row whose only exposed view is a
 * LinearLayoutCompat. Two inflate overloads cover standalone use and use with a parent ViewGroup,
 * and a bind helper attaches to an existing root.
 */
package com.talsaria.money.customer.solvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.solvilix.R;

/**
 * Binding for solvilix_item_add_card. Its only view, addCardLayout, is the layout root.
 */
public abstract class SolvilixItemAddCardBinding extends ViewDataBinding {
  /**
   * Zero observable fields; the constructor passes the same count to ViewDataBinding.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final LinearLayoutCompat addCardLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public SolvilixItemAddCardBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat addCardLayout) {
    super(_bindingComponent, _root, 0);
    this.addCardLayout = addCardLayout;
  }

  @NonNull
  public static SolvilixItemAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SolvilixItemAddCardBinding>inflateInternal(inflater, R.layout.solvilix_item_add_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SolvilixItemAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    // Passing the parent lets the row's layout params be resolved against it. With attachToRoot
    // false the row is returned detached, as RecyclerView expects of item views.
    return ViewDataBinding.<SolvilixItemAddCardBinding>inflateInternal(inflater, R.layout.solvilix_item_add_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SolvilixItemAddCardBinding bind(@NonNull View view) {
    return (SolvilixItemAddCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.solvilix_item_add_card);
  }
}
