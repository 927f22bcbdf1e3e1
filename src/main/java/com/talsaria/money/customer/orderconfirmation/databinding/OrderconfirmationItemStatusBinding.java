/*
 * View binding for the order status row, holding the root LinearLayout, a static status image, a
 * Lottie animation view and three text views. inflate builds the layout and passes it to bind,
 * which looks up each required child by id. bind throws an exception naming the first id it cannot
 * find. Unlike the data binding classes here, it implements ViewBinding directly, so there is no
 * dirty flag or rebind step, and callers fill the views themselves.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talsaria.money.customer.orderconfirmation.R;

public final class OrderconfirmationItemStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LottieAnimationView imgStatusAnimation;

  @NonNull
  public final TextView dateOrderDetailText;

  @NonNull
  public final TextView transactionIdText;

  @NonNull
  public final TextView transactionStatusText;

  public OrderconfirmationItemStatusBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imgStatus, @NonNull LottieAnimationView imgStatusAnimation,
      @NonNull TextView dateOrderDetailText, @NonNull TextView transactionIdText,
      @NonNull TextView transactionStatusText) {
    this.rootLayout = rootLayout;
    this.imgStatus = imgStatus;
    this.imgStatusAnimation = imgStatusAnimation;
    this.dateOrderDetailText = dateOrderDetailText;
    this.transactionIdText = transactionIdText;
    this.transactionStatusText = transactionStatusText;
  }

  /**
   * Returns the root layout, which is the view to add to a hierarchy.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderconfirmationItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller adds getRoot() to its container.
    return bind(inflater.inflate(R.layout.orderconfirmation_item_status, null, false));
  }

  @NonNull
  public static OrderconfirmationItemStatusBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each break jumps past the return to the error path below.
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgStatusAnimation;
      LottieAnimationView imgStatusAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusAnimation == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after the two image lookups have already succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvDateOrderDetail;
      TextView dateOrderDetailText = ViewBindings.findChildViewById(rootView, id);
      if (dateOrderDetailText == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView transactionIdText = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdText == null) {
        break missingId;
      }

      id = R.id.tvTransactionStatus;
      TextView transactionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusText == null) {
        break missingId;
      }

      return new OrderconfirmationItemStatusBinding(rootLayout, imgStatus,
          imgStatusAnimation, dateOrderDetailText, transactionIdText, transactionStatusText);
    }
    // For example, if tvDateOrderDetail is absent, id still holds R.id.tvDateOrderDetail and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
