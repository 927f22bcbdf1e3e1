/*
 * Gives typed access to the container, content text and title text of the confirm-note item
 * layout. It offers two inflate paths, one that leaves the view detached and one that takes a
 * parent and an attach flag, plus bind for an existing view, and all three go through the default
 * binding component.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemIrConfirmNoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  public OrderconfirmationItemIrConfirmNoteBinding(Object _bindingComponent, View _root,
      LinearLayout container, TextView contentView, TextView titleView) {
    // A zero field count means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @NonNull
  public static OrderconfirmationItemIrConfirmNoteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // This overload passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<OrderconfirmationItemIrConfirmNoteBinding>inflateInternal(inflater, R.layout.orderconfirmation_item_ir_confirm_note, null, false, bindingComponent);
  }

  @NonNull
  public static OrderconfirmationItemIrConfirmNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Here the caller controls attachment; with attachToRoot true the view is added to root during
    // inflation, and root may be null only when attachToRoot is false.
    return ViewDataBinding.<OrderconfirmationItemIrConfirmNoteBinding>inflateInternal(inflater, R.layout.orderconfirmation_item_ir_confirm_note, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderconfirmationItemIrConfirmNoteBinding bind(@NonNull View view) {
    // The cast relies on the view coming from the confirm-note layout.
    return (OrderconfirmationItemIrConfirmNoteBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_ir_confirm_note);
  }
}
