/*
 * Checks that a root view contains a BarcodeView surface and a QrCodeFinderView viewfinder, then
 * wraps the root. The views are looked up only to confirm they exist, and the binding keeps just
 * the root. If either view is missing, bind throws with the resource name of the id that failed.
 */
package com.talsaria.money.customer.bscanc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.customer.base.widget.scanner.QrCodeFinderView;
import com.talsaria.money.customer.bscanc.R;
import com.journeyapps.barcodescanner.BarcodeView;

public final class BscancLayoutBarcodeViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public BscancLayoutBarcodeViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BscancLayoutBarcodeViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      QrCodeFinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // Both children were found, so construction is reached only on success.
      return new BscancLayoutBarcodeViewBinding(rootView);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the error
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
