/*
 * Declares the typed binding for the base_item_ack_input layout. It holds the container, two image
 * views, a text view, a frame and a web view as non-null fields, and it has no bindable model
 * variables. inflate builds a detached instance with the default binding component, and bind wraps
 * a view already inflated from this layout.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;

public abstract class BaseItemAckInputBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmChild;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TrueMoneyWebView webView;

  /**
   * A subclass must pass the views in this parameter order; the implementation fills llContainer
   * from slot 0 and policyText from slot 5.
   */
  public BaseItemAckInputBinding(Object _bindingComponent, View _root,
      FrameLayout frmChild, ImageView ivCheck, ImageView ivIcon, RelativeLayout llContainer,
      TextView policyText, TrueMoneyWebView webView) {
    // The 0 is the count of observed local fields; nothing in this layout is watched.
    super(_bindingComponent, _root, 0);
    this.frmChild = frmChild;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.policyText = policyText;
    this.webView = webView;
  }

  @NonNull
  public static BaseItemAckInputBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (BaseItemAckInputBinding)ViewDataBinding.<BaseItemAckInputBinding>inflateInternal(inflater, R.layout.base_item_ack_input, null, false, defaultComponent);
  }

  public static BaseItemAckInputBinding bind(@NonNull View view) {
    // The layout id is passed along so the view is checked against base_item_ack_input when it is
    // bound.
    return (BaseItemAckInputBinding)ViewDataBinding.<BaseItemAckInputBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_ack_input);
  }
}
