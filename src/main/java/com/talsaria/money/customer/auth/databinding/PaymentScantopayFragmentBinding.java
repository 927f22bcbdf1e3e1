/*
 * Declares typed handles for the scan-to-pay screen's images, toolbar, text views and root
 * RelativeLayout, along with factories for R.layout.payment_scantopay_fragment. inflate builds a
 * detached tree with the default binding component, and bind wraps a view that is already
 * inflated. A subclass supplies the view references through the constructor.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class PaymentScantopayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCamera;

  /**
   * A field separate from the binding's getRoot, filled with whatever RelativeLayout the subclass
   * passes in.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  public PaymentScantopayFragmentBinding(Object _bindingComponent, View _root,
      ImageView imageBack, ImageView imageCamera, RelativeLayout rootLayout,
      ImageView imageLogo, ToolbarView toolbar, TextView titleText, TextView descriptionText,
      TextView footerText) {
    // Zero observable-field slots, so no field changes are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.imageBack = imageBack;
    this.imageCamera = imageCamera;
    this.rootLayout = rootLayout;
    this.imageLogo = imageLogo;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  @NonNull
  public static PaymentScantopayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToRoot false yields a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<PaymentScantopayFragmentBinding>inflateInternal(inflater, R.layout.payment_scantopay_fragment, null, false, defaultComponent);
  }

  public static PaymentScantopayFragmentBinding bind(@NonNull View view) {
    // Does not inflate; the cast fails if the view was built from a different layout.
    return (PaymentScantopayFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_scantopay_fragment);
  }
}
