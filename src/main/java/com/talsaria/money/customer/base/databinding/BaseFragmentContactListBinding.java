/*
 * Holds typed references to the contact list screen: a search field with a clear icon, three
 * ConstraintLayout sections, a swipe-refresh recycler, a toolbar, a LinearLayoutCompat and a
 * nested shimmer binding. A ContactListViewModel variable is declared for use by layout
 * expressions. bind wraps an inflated base_fragment_contact_list view and inflate builds a
 * detached copy, both with the default binding component.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.presentation.contactsList.ContactListViewModel;
import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;

/**
 * DataBinder mapping base_fragment_contact_list
 */
public abstract class BaseFragmentContactListBinding extends ViewDataBinding {
  // variables
  @Bindable
  public ContactListViewModel mViewModel;
  /**
   * This is a binding of an included layout, not a view; its own views are reached through its
   * fields, such as userImage.
   */
  @NonNull
  public final BaseFragmentContactShimmerBinding baseRvListShimmer;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout layoutSearchBack;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final RecyclerSwipeRefreshView rvItemList;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final LinearLayoutCompat viewNoTransactions;

  /**
   * Arguments are matched by position only. Swapping two of the three ConstraintLayout arguments
   * would still compile but wire the wrong views.
   */
  public BaseFragmentContactListBinding(Object _bindingComponent, View _root,
      BaseFragmentContactShimmerBinding baseRvListShimmer, EditText searchInput, ImageView ivClear,
      ConstraintLayout firstLayout,
      ConstraintLayout layoutSearchBack,
      ConstraintLayout thirdLayout,
      RecyclerSwipeRefreshView rvItemList, ToolbarView toolbar,
      LinearLayoutCompat viewNoTransactions) {
    // 5 is passed to ViewDataBinding as the count of observable local fields, which sizes its
    // listener slots.
    super(_bindingComponent, _root, 5);
    this.baseRvListShimmer = baseRvListShimmer;
    this.searchInput = searchInput;
    this.ivClear = ivClear;
    this.firstLayout = firstLayout;
    this.layoutSearchBack = layoutSearchBack;
    this.thirdLayout = thirdLayout;
    this.rvItemList = rvItemList;
    this.toolbar = toolbar;
    this.viewNoTransactions = viewNoTransactions;
  }

  public static BaseFragmentContactListBinding bind(@NonNull View view) {
    return (BaseFragmentContactListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_fragment_contact_list);
  }

  @NonNull
  public static BaseFragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return (BaseFragmentContactListBinding)inflateInternal(inflater, R.layout.base_fragment_contact_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
