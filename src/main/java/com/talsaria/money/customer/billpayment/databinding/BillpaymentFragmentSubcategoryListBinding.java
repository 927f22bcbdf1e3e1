/*
 * Declares the subcategory list screen's typed view fields (background view, search input with
 * clear icon, favorite button, content and frame containers, swipe-refresh list, status text and
 * toolbar) and the bindable SubcategoryListViewModel. bind attaches to an existing view tree of
 * the subcategory list layout, and inflate builds a new, detached one. A subclass maps these views
 * and applies the view model to them.
 */
package com.talsaria.money.customer.billpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.favorite.FavoriteView;
import com.talsaria.money.customer.billpayment.R;
import com.talsaria.money.customer.billpayment.presentation.subcategory.SubcategoryListViewModel;

public abstract class BillpaymentFragmentSubcategoryListBinding extends ViewDataBinding {

  @NonNull
  public final View backgroundView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final FavoriteView favoriteButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerSwipeRefreshView swipeRefreshList;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Holds the view model that a subclass binds to the views. It is a plain field, so writing it
   * directly does not by itself start a rebind.
   */
  @Bindable
  public SubcategoryListViewModel mViewModel;

  public BillpaymentFragmentSubcategoryListBinding(Object _bindingComponent, View _root,
      View backgroundView, EditText searchInput, ImageView clearIcon,
      FavoriteView favoriteButton, ConstraintLayout contentContainer, FrameLayout frameContainer,
      RecyclerSwipeRefreshView swipeRefreshList, TextView statusText, ToolbarView toolbar) {
    // Reserves four observed local fields for whatever a subclass registers for change tracking.
    super(_bindingComponent, _root, 4);
    this.backgroundView = backgroundView;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.favoriteButton = favoriteButton;
    this.contentContainer = contentContainer;
    this.frameContainer = frameContainer;
    this.swipeRefreshList = swipeRefreshList;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  /**
   * Looks up or creates the binding for a view tree already inflated from the subcategory list
   * layout, using the default binding component.
   */
  public static BillpaymentFragmentSubcategoryListBinding bind(@NonNull View view) {
    return (BillpaymentFragmentSubcategoryListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.billpayment_fragment_subcategory_list);
  }

  @NonNull
  public static BillpaymentFragmentSubcategoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The null parent and false flag return the root detached, so the caller attaches it.
    return ViewDataBinding.<BillpaymentFragmentSubcategoryListBinding>inflateInternal(inflater, R.layout.billpayment_fragment_subcategory_list, null, false, component);
  }
}
