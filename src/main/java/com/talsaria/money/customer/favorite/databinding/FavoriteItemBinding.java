/*
 * Declares the binding for one favorite row. It holds typed references to the row's icons, texts,
 * swipe container, and edit and delete panels, plus the bindable FavoriteUiModel that the concrete
 * subclass renders. Rows are created by inflating the layout, optionally into a parent view group,
 * or by binding a view already inflated from it.
 */
package com.talsaria.money.customer.favorite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.favorite.R;
import com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel;
import com.daimajia.swipe.SwipeLayout;

public abstract class FavoriteItemBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below, matching the 0 local fields passed to the parent
   * constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeftIcon;

  /**
   * Delete
   */
  @NonNull
  public final FrameLayout layoutDelete;

  @NonNull
  public final FrameLayout layoutEdit;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayoutCompat layoutChild;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvMiniappName;

  @NonNull
  public final TextView tvPreferenceName;

  /**
   * The row's current model, written by the subclass's setVariable; when it is null, the row shows
   * empty texts and hides both side icons.
   */
  @Bindable
  public FavoriteUiModel mItem;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Takes the root first and the binding component last, unlike the other bindings in this
   * package, so arguments must be passed in exactly this order.
   */
  public FavoriteItemBinding(View _root,
      FrameLayout layoutDelete, FrameLayout layoutEdit, ImageView ivLeftIcon, ImageView ivIcon,
      TextView tvAccountNumber, TextView tvMiniappName, TextView tvPreferenceName,
      LinearLayoutCompat layoutChild, SwipeLayout swipeLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.ivLeftIcon = ivLeftIcon;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
    this.swipeLayout = swipeLayout;
    this.layoutChild = layoutChild;
    this.tvAccountNumber = tvAccountNumber;
    this.tvMiniappName = tvMiniappName;
    this.tvPreferenceName = tvPreferenceName;
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FavoriteItemBinding>inflateInternal(inflater, R.layout.favorite_item, null, false, defaultComponent);
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FavoriteItemBinding>inflateInternal(inflater, R.layout.favorite_item, root, attachToRoot, defaultComponent);
  }

  public static FavoriteItemBinding bind(@NonNull View view) {
    return (FavoriteItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.favorite_item);
  }
}
