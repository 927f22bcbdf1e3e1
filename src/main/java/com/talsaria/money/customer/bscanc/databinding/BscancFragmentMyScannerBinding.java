/*
 * Gives fragment code typed references to the views of the bscanc_fragment_my_scanner layout. The
 * layout includes a DecoratedBarcodeView from the ZXing-based journeyapps scanner library. A
 * concrete subclass passes the views in through the constructor. inflate builds a new tree from
 * the layout, and bind wraps a tree that already exists. Both use the default
 * DataBindingComponent.
 */
package com.talsaria.money.customer.bscanc.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.bscanc.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The fields are final and non-null, so the scanner layout must provide each of these views.
 */
public abstract class BscancFragmentMyScannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatImageView ivScanImage;

  /**
   * The camera preview and decoding surface. Starting and pausing it is left to the code that
   * holds this binding.
   */
  @NonNull
  public final DecoratedBarcodeView scannerView;

  @NonNull
  public final ToolbarView toolBarView;

  @NonNull
  public final AppCompatTextView tvReload;

  @NonNull
  public final AppCompatTextView tvWalletBalance;

  /**
   * The 0 given to the superclass means no observable fields are tracked. Several parameters share
   * the AppCompatImageView type, so swapping ivFlash, ivQr and ivScanImage would compile without
   * error.
   */
  public BscancFragmentMyScannerBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootContainer, AppCompatImageView ivFlash, AppCompatImageView ivQr,
      AppCompatImageView ivScanImage, DecoratedBarcodeView scannerView, ToolbarView toolBarView,
      AppCompatTextView tvReload, AppCompatTextView tvWalletBalance) {
    super(_bindingComponent, _root, 0);
    this.rootContainer = rootContainer;
    this.ivFlash = ivFlash;
    this.ivQr = ivQr;
    this.ivScanImage = ivScanImage;
    this.scannerView = scannerView;
    this.toolBarView = toolBarView;
    this.tvReload = tvReload;
    this.tvWalletBalance = tvWalletBalance;
  }

  @NonNull
  public static BscancFragmentMyScannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The root is returned unattached, with no parent, so the caller decides where it goes.
    return ViewDataBinding.<BscancFragmentMyScannerBinding>inflateInternal(inflater, R.layout.bscanc_fragment_my_scanner, null, false, defaultComponent);
  }

  public static BscancFragmentMyScannerBinding bind(@NonNull View view) {
    // The cast relies on the view coming from bscanc_fragment_my_scanner.
    return (BscancFragmentMyScannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bscanc_fragment_my_scanner);
  }
}
