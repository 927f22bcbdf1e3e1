/*
 * Exposes the favorite list screen's list, toolbar and web view as typed fields backed by Android
 * data binding. inflate creates the layout unattached, and bind wraps an existing root from the
 * same layout. The subclass supplies the view instances to the constructor.
 */
package com.talsaria.money.customer.favorite.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.favorite.R;

public abstract class FavoriteFragmentFavoriteListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TrueMoneyWebView webView;

  /**
   * Each field is final and assigned once here; 0 local fields means this binding observes nothing
   * by itself.
   */
  public FavoriteFragmentFavoriteListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ToolbarView toolbar,
      TrueMoneyWebView webView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FavoriteFragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToRoot false returns a detached root that the caller must add to
    // its container.
    return ViewDataBinding.<FavoriteFragmentFavoriteListBinding>inflateInternal(inflater, R.layout.favorite_fragment_favorite_list, null, false, defaultComponent);
  }

  public static FavoriteFragmentFavoriteListBinding bind(@NonNull View view) {
    return (FavoriteFragmentFavoriteListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.favorite_fragment_favorite_list);
  }
}
