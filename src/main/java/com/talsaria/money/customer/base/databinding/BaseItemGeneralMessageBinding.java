/*
 * Declares the binding for the general message layout. It gives callers direct access to the root
 * ConstraintLayout, an image view, a text view and a web view widget. The subclass locates these
 * views, and only a detached inflate factory and a bind-to-existing-view factory are offered.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;

public abstract class BaseItemGeneralMessageBinding extends ViewDataBinding {
  /**
   * The layout's root, also exposed as a typed field so callers can change it without casting
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final TrueMoneyWebView webView;

  public BaseItemGeneralMessageBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView iv,
      AppCompatTextView tv, TrueMoneyWebView webView) {
    // Zero local fields, so nothing observable is tracked.
    super( _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iv = iv;
    this.tv = tv;
    this.webView = webView;
  }

  @NonNull
  public static BaseItemGeneralMessageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent and not attached, so the caller adds the root to a container.
    return ViewDataBinding.<BaseItemGeneralMessageBinding>inflateInternal(inflater, R.layout.base_item_general_message, null, false, component);
  }

  public static BaseItemGeneralMessageBinding bind(@NonNull View root) {
    // The cast assumes root was inflated from base_item_general_message.
    return (BaseItemGeneralMessageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.base_item_general_message);
  }
}
