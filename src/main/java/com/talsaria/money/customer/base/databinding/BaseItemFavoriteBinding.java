/*
 * Declares the binding for the favorite item layout. It holds the item's icon view and the
 * Favorite shown in it. Static factories either inflate base_item_favorite or wrap a view already
 * inflated from it. BaseItemFavoriteBindingImpl fills the icon field and copies Favorite data into
 * the views.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.constant.model.response.Favorite;

public abstract class BaseItemFavoriteBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Set through setVariable in the subclass, which also marks it dirty and requests a rebind.
   * Assigning this public field directly schedules nothing.
   */
  @Bindable
  public Favorite mFavorite;

  @NonNull
  public final ImageView favoriteIcon;

  public BaseItemFavoriteBinding(Object _bindingComponent, View _root, ImageView favoriteIcon) {
    // Zero local fields, matching LOCAL_FIELD_COUNT, so nothing observable is tracked.
    super( _bindingComponent, _root, 0);
    this.favoriteIcon = favoriteIcon;
  }

  @NonNull
  public static BaseItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root takes no layout params from a
    // container.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<BaseItemFavoriteBinding>inflateInternal(inflater, R.layout.base_item_favorite, null, false, component);
  }

  @NonNull
  public static BaseItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root, and attachToRoot decides whether the root is
    // added to it now.
    return ViewDataBinding.<BaseItemFavoriteBinding>inflateInternal(inflater, R.layout.base_item_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseItemFavoriteBinding bind(@NonNull View root) {
    // The cast assumes root was inflated from base_item_favorite.
    return (BaseItemFavoriteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.base_item_favorite);
  }
}
