/*
 * Holds typed references to the views of the add-favorite bottom sheet layout, backed by Android
 * data binding. Callers get an instance either by inflating the layout with inflate or by wrapping
 * a root already inflated from it with bind. Both paths go through DataBindingUtil's default
 * component and the favorite_fragment_bs_add_favorite layout id.
 */
package com.talsaria.money.customer.favorite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.BaseInputTextBox;
import com.talsaria.money.customer.favorite.R;

public abstract class FavoriteFragmentBsAddFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddFavorite;

  @NonNull
  public final BaseInputTextBox etPreferName;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivCloseButton;

  /**
   * Stores the four views supplied by the subclass; the 0 passed upward means this binding tracks
   * no observable fields.
   */
  public FavoriteFragmentBsAddFavoriteBinding(Object _bindingComponent, View _root,
      AppCompatButton btnAddFavorite, BaseInputTextBox etPreferName,
      FrameLayout container, AppCompatImageView ivCloseButton) {
    super(_bindingComponent, _root, 0);
    this.btnAddFavorite = btnAddFavorite;
    this.etPreferName = etPreferName;
    this.container = container;
    this.ivCloseButton = ivCloseButton;
  }

  @NonNull
  public static FavoriteFragmentBsAddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FavoriteFragmentBsAddFavoriteBinding>inflateInternal(inflater, R.layout.favorite_fragment_bs_add_favorite, null, false, defaultComponent);
  }

  /**
   * The view must be the root of a favorite_fragment_bs_add_favorite layout for the cast to this
   * type to hold.
   */
  public static FavoriteFragmentBsAddFavoriteBinding bind(@NonNull View view) {
    return (FavoriteFragmentBsAddFavoriteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.favorite_fragment_bs_add_favorite);
  }
}
