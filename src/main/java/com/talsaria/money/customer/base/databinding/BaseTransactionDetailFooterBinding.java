/*
 * Exposes the eight views of the base_transaction_detail_footer layout as final fields: a favorite
 * icon and its label, a repeat label, four LinearLayout rows and the root ConstraintLayout. Both
 * inflate overloads and bind go through ViewDataBinding with the default binding component and
 * return this type.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseTransactionDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout llFavorites;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvRepeat;

  /**
   * Every argument is stored once. Passing 0 to super means that no observable local fields are
   * tracked for this layout.
   */
  protected BaseTransactionDetailFooterBinding(Object _bindingComponent, View _root, ImageView ivFavorite,
      LinearLayout llFavorites, LinearLayout llRepeat, LinearLayout llSave, LinearLayout llShare,
      ConstraintLayout rootLayout, TextView tvFavorite, TextView tvRepeat) {
    super(_bindingComponent, _root, 0);
    this.ivFavorite = ivFavorite;
    this.llFavorites = llFavorites;
    this.llRepeat = llRepeat;
    this.llSave = llSave;
    this.llShare = llShare;
    this.rootLayout = rootLayout;
    this.tvFavorite = tvFavorite;
    this.tvRepeat = tvRepeat;
  }

  /**
   * With a parent and attachToRoot false, the root takes layout params from that parent but is not
   * added to it. With attachToRoot true, the view is added to root at once.
   */
  @NonNull
  public static BaseTransactionDetailFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseTransactionDetailFooterBinding>inflateInternal(inflater, R.layout.base_transaction_detail_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form with no parent, so the root gets no parent layout params.
   */
  @NonNull
  public static BaseTransactionDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseTransactionDetailFooterBinding>inflateInternal(inflater, R.layout.base_transaction_detail_footer, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from base_transaction_detail_footer instead of inflating a new
   * one.
   */
  public static BaseTransactionDetailFooterBinding bind(@NonNull View root) {
    return (BaseTransactionDetailFooterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.base_transaction_detail_footer);
  }
}
