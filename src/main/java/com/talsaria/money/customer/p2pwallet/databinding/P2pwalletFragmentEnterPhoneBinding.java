/*
 * Declares the typed view references and the view model variable for the phone-entry layout, plus
 * the static inflate and bind entry points. Subclasses set the final fields once in the
 * constructor. The viewModel field is written through setVariable and read when bindings run, and
 * inflate returns a tree not attached to a parent.
 */
package com.talsaria.money.customer.p2pwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.android.core.widgets.recentphone.EditTextWithRecentInput;
import com.talsaria.money.customer.base.widget.favorite.FavoriteView;
import com.talsaria.money.customer.p2pwallet.R;
import com.talsaria.money.customer.p2pwallet.feature.inputphone.P2PWalletEnterPhoneViewModel;

public abstract class P2pwalletFragmentEnterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading loadButton;

  @NonNull
  public final EditTextWithRecentInput phoneInput;

  @NonNull
  public final FavoriteView favoriteView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * It stays null until set, and the binding treats a null model as not loading, so the content
   * remains visible.
   */
  @Bindable
  public P2PWalletEnterPhoneViewModel viewModel;

  public P2pwalletFragmentEnterPhoneBinding(Object _bindingComponent, View _root,
      CommonButtonLoading loadButton, EditTextWithRecentInput phoneInput,
      FavoriteView favoriteView, ConstraintLayout contentLayout, TextView titleText) {
    // One observed field, the view model's loading LiveData, takes local slot 0.
    super(_bindingComponent, _root, 1);
    this.loadButton = loadButton;
    this.phoneInput = phoneInput;
    this.favoriteView = favoriteView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static P2pwalletFragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<P2pwalletFragmentEnterPhoneBinding>inflateInternal(inflater, R.layout.p2pwallet_fragment_enter_phone, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static P2pwalletFragmentEnterPhoneBinding bind(@NonNull View view) {
    return (P2pwalletFragmentEnterPhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.p2pwallet_fragment_enter_phone);
  }
}
