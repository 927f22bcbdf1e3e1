/*
 * Abstract binding for the dr transfer item layout, giving direct access to its transfer button,
 * input field, right-side image container, error text and title. The inflate overloads and bind
 * resolve the same layout resource with the default binding component. The concrete subclass
 * passes the views to the constructor in this parameter order.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.home.R;

public abstract class HomeViewHolderDrTransferItemBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  @NonNull
  public final AppCompatButton transferButton;

  @NonNull
  public final EditText transferInput;

  @NonNull
  public final LinearLayout rightImageContainer;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView title;

  public HomeViewHolderDrTransferItemBinding(Object _bindingComponent,
      View _root, AppCompatButton transferButton, EditText transferInput,
      LinearLayout rightImageContainer, TextView errorMessage, TextView title) {
      // No observable local fields are registered, so this binding reacts to no data changes on
      // its own.
      super(_bindingComponent, _root, 0);
  this.transferButton = transferButton;
  this.transferInput = transferInput;
  this.rightImageContainer = rightImageContainer;
  this.errorMessage = errorMessage;
  this.title = title;
  }

  @NonNull
  public static HomeViewHolderDrTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent and false mean the view is returned unattached, without layout parameters from
    // a parent.
    return (HomeViewHolderDrTransferItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_holder_dr_transfer_item, null, false, defaultComponent);
  }

  @NonNull
  public static HomeViewHolderDrTransferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Same layout id as above; only the parent handling differs.
    return (HomeViewHolderDrTransferItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_holder_dr_transfer_item, root, attachToRoot, defaultComponent);
  }

  /**
   * Takes a view already built from this layout and returns its binding.
   */
  public static HomeViewHolderDrTransferItemBinding bind(@NonNull View view) {
    return (HomeViewHolderDrTransferItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_dr_transfer_item);
  }
}
