/*
 * Declares view handles for the base_bottomsheet_menu layout: a container, a close icon, a list
 * and a title. The static methods build an instance either from a fresh inflation or from an
 * existing view inflated from that layout, and the concrete subclass assigns the four fields.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.R;

public abstract class BaseBottomsheetMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btmContainer;

  @NonNull
  public final AppCompatImageView ivCloseButton;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvTitle;

  public BaseBottomsheetMenuBinding(Object _bindingComponent, View _root,
      LinearLayout btmContainer, AppCompatImageView ivCloseButton, RecyclerView rcv,
      TextView tvTitle) {
    // The zero means no observable fields are tracked, so this binding never rebinds on data
    // changes.
    super(_bindingComponent, _root, 0);
    this.btmContainer = btmContainer;
    this.ivCloseButton = ivCloseButton;
    this.rcv = rcv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseBottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<BaseBottomsheetMenuBinding>inflateInternal(inflater,
        R.layout.base_bottomsheet_menu, null, false, defaultComponent);
  }

  public static BaseBottomsheetMenuBinding bind(@NonNull View view) {
    // Reuses an already inflated view instead of creating one, and expects that view to come from
    // this layout.
    return (BaseBottomsheetMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.base_bottomsheet_menu);
  }
}
