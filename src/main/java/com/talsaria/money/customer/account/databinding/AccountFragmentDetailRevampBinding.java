/*
 * Holds typed references to the account detail screen's views, among them the avatar, the account
 * name text, the account info list, the scroll view and the toolbar, plus the
 * AccountDetailViewModel the layout's expressions read. The subclass fills the view fields once in
 * its constructor and replaces mViewModel whenever the view model variable is set, then rebinds
 * from it. Callers obtain an instance through inflate for a new tree or bind for an existing one.
 */
package com.talsaria.money.customer.account.databinding;

import com.talsaria.money.customer.account.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.account.ui.detail.AccountDetailViewModel;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class AccountFragmentDetailRevampBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlContentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView innerImageProfileDetailFooter;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivProfileBack;

  @NonNull
  public final AppCompatImageView outerImageProfileDetailFooter;

  @NonNull
  public final View profileGreyDivider;

  @NonNull
  public final RecyclerView rvAccountInfo;

  @NonNull
  public final NestedScrollView scvVertical;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final AppCompatTextView tvAccountName;

  /**
   * Null until a view model is set; while it is null the subclass evaluates every expression with
   * null inputs instead of reading LiveData.
   */
  @Bindable
  public AccountDetailViewModel mViewModel;

  public AccountFragmentDetailRevampBinding(Object _bindingComponent, View _root,
      ConstraintLayout ctlContentLayout, ConstraintLayout rootLayout,
      AppCompatImageView innerImageProfileDetailFooter, ImageView ivAvatar, AppCompatImageView ivProfileBack,
      AppCompatImageView outerImageProfileDetailFooter, View profileGreyDivider, RecyclerView rvAccountInfo,
      NestedScrollView scvVertical, ToolbarView toolbar, AppCompatTextView tvAccountName) {
    // Two observed slots: slot 0 watches the profile LiveData and slot 1 the items LiveData,
    // matching the two cases in the subclass's onFieldChange.
    super(_bindingComponent, _root, 2);
    this.ctlContentLayout = ctlContentLayout;
    this.rootLayout = rootLayout;
    this.innerImageProfileDetailFooter = innerImageProfileDetailFooter;
    this.ivAvatar = ivAvatar;
    this.ivProfileBack = ivProfileBack;
    this.outerImageProfileDetailFooter = outerImageProfileDetailFooter;
    this.profileGreyDivider = profileGreyDivider;
    this.rvAccountInfo = rvAccountInfo;
    this.scvVertical = scvVertical;
    this.toolbar = toolbar;
    this.tvAccountName = tvAccountName;
  }

  @NonNull
  public static AccountFragmentDetailRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent given, layout_ attributes on the root are dropped because LayoutInflater has
    // no parent to create layout params from.
    return ViewDataBinding.<AccountFragmentDetailRevampBinding>inflateInternal(inflater, R.layout.account_fragment_detail_revamp, null, false, component);
  }

  public static AccountFragmentDetailRevampBinding bind(@NonNull View view) {
    // Wraps an existing view tree without inflating, using the default binding component.
    return (AccountFragmentDetailRevampBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_fragment_detail_revamp);
  }
}
