/*
 * Gives fragment code typed, non-null references to the views of the bscanc_fragment_my_qr layout,
 * so no id lookups are needed. The abstract class fixes the set of view fields and the constructor
 * that fills them. A concrete subclass supplies each view by casting an entry of a mapped bindings
 * array. The static inflate builds a fresh view tree from the layout, while bind wraps a tree that
 * already exists. Both go through the default DataBindingComponent.
 */
package com.talsaria.money.customer.bscanc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.bscanc.R;

/**
 * Every field is final and set once in the constructor, and each is marked non-null, so the layout
 * must contain a view for each one.
 */
public abstract class BscancFragmentMyQrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonRefresh;

  @NonNull
  public final AppCompatTextView buttonReload;

  @NonNull
  public final AppCompatImageView buttonRetry;

  @NonNull
  public final AppCompatTextView buttonScan;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout containerBalance;

  @NonNull
  public final ConstraintLayout containerQr;

  @NonNull
  public final LinearLayoutCompat containerRetry;

  @NonNull
  public final AppCompatImageView imageBarcode;

  @NonNull
  public final AppCompatImageView imageIconTrueMoney;

  @NonNull
  public final ConstraintLayout containerImageQr;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatTextView textBarcode;

  @NonNull
  public final AppCompatTextView textWalletBalance;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * The 0 passed to the superclass is the number of observable local fields, so no field-change
   * listeners are ever registered. Callers must pass the views in exactly this parameter order,
   * because the types alone do not tell same-typed views apart.
   */
  public BscancFragmentMyQrBinding(Object _bindingComponent, View _root,
      AppCompatTextView buttonRefresh, AppCompatTextView buttonReload,
      AppCompatImageView buttonRetry, AppCompatTextView buttonScan,
      ConstraintLayout rootContainer, FrameLayout containerBalance,
      ConstraintLayout containerQr, LinearLayoutCompat containerRetry,
      AppCompatImageView imageBarcode, AppCompatImageView imageIconTrueMoney,
      ConstraintLayout containerImageQr, AppCompatImageView ivQr, AppCompatTextView textBarcode,
      AppCompatTextView textWalletBalance, ToolbarView toolbar) {
    super(_bindingComponent, _root, 0);
    this.buttonRefresh = buttonRefresh;
    this.buttonReload = buttonReload;
    this.buttonRetry = buttonRetry;
    this.buttonScan = buttonScan;
    this.rootContainer = rootContainer;
    this.containerBalance = containerBalance;
    this.containerQr = containerQr;
    this.containerRetry = containerRetry;
    this.imageBarcode = imageBarcode;
    this.imageIconTrueMoney = imageIconTrueMoney;
    this.containerImageQr = containerImageQr;
    this.ivQr = ivQr;
    this.textBarcode = textBarcode;
    this.textWalletBalance = textWalletBalance;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BscancFragmentMyQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so any binding adapters supplied through a custom
    // component are not applied here.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false means the caller must add the returned root to a
    // container, and no parent layout params are applied during inflation.
    return ViewDataBinding.<BscancFragmentMyQrBinding>inflateInternal(inflater, R.layout.bscanc_fragment_my_qr, null, false, defaultComponent);
  }

  public static BscancFragmentMyQrBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from bscanc_fragment_my_qr, which is the layout id
    // passed to the lookup.
    return (BscancFragmentMyQrBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bscanc_fragment_my_qr);
  }
}
