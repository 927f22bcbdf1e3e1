/*
 * Declares the binding for the top-up provider list screen, exposing a separator, a favorites
 * view, a swipe-refresh list, a toolbar and a bindable view model field. The view model is the
 * only variable. The implementing class reads the view model's favorite list to decide whether the
 * separator and the favorites view are shown.
 */
package com.talsaria.money.customer.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.favorite.FavoriteView;
import com.talsaria.money.customer.topup.R;
import com.talsaria.money.customer.topup.presentation.provider.TopupProviderViewModel;

public abstract class TopupProviderListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View separatorView;

  @NonNull
  public final FavoriteView favoriteView;

  @NonNull
  public final RecyclerSwipeRefreshView swipeRefreshView;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Set it through setVariable, because only that path raises the dirty bit and requests a rebind.
   */
  @Bindable
  public TopupProviderViewModel viewModel;

  public TopupProviderListFragmentBinding(Object _bindingComponent, View _root,
      View separatorView, FavoriteView favoriteView,
      RecyclerSwipeRefreshView swipeRefreshView, ToolbarView toolbarView) {
    // One local observed field, which holds the view model's favorite list LiveData.
    super(_bindingComponent, _root, 1);
    this.separatorView = separatorView;
    this.favoriteView = favoriteView;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static TopupProviderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, which the caller places in a container.
    return ViewDataBinding.<TopupProviderListFragmentBinding>inflateInternal(inflater, R.layout.topup_provider_list_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TopupProviderListFragmentBinding bind(@NonNull View view) {
    return (TopupProviderListFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.topup_provider_list_fragment);
  }
}
