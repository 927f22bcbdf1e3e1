/*
 * Exposes the unclaimed remittance tab layout's list, empty-state text, help icon, amount text,
 * send button and included loading-screen binding. Static helpers inflate or bind the layout
 * through the default component.
 */
package com.talsaria.money.customer.mmunclaimedremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.mmunclaimedremittance.R;

public abstract class MmunclaimedremittanceTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final RelativeLayout listLayout;

  /**
   * A nested binding for the included loading layout, not a view; the subclass handles its changes
   * as local field 0.
   */
  @NonNull
  public final BaseViewScreenLoadingBinding loadingScreen;

  @NonNull
  public final RecyclerView mmunclaimedremittanceRV;

  @NonNull
  public final AppCompatButton sendRemittanceBtn;

  @NonNull
  public final TextView unclaimedAmtTV;

  public MmunclaimedremittanceTabFragmentBinding(Object _bindingComponent, View _root,
      BaseViewScreenLoadingBinding loadingScreen, AppCompatButton sendRemittanceBtn, TextView emptyTV,
      ImageView helpIcon, RecyclerView mmunclaimedremittanceRV, RelativeLayout listLayout,
      TextView unclaimedAmtTV) {
    // Reserves one local field slot, the one that the subclass's onFieldChange treats as ID 0.
    super(_bindingComponent, _root, 1);
    this.emptyTV = emptyTV;
    this.helpIcon = helpIcon;
    this.listLayout = listLayout;
    this.loadingScreen = loadingScreen;
    this.mmunclaimedremittanceRV = mmunclaimedremittanceRV;
    this.sendRemittanceBtn = sendRemittanceBtn;
    this.unclaimedAmtTV = unclaimedAmtTV;
  }

  @NonNull
  public static MmunclaimedremittanceTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates detached: no parent and false for attach, so the root is not added to any
    // hierarchy.
    return (MmunclaimedremittanceTabFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.mmunclaimedremittance_tab_fragment, null, false, defaultComponent);
  }

  public static MmunclaimedremittanceTabFragmentBinding bind(@NonNull View view) {
    // Resolves through the registered mappers, which throw when the view's tag is not
    // "layout/mmunclaimedremittance_tab_fragment_0".
    return (MmunclaimedremittanceTabFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.mmunclaimedremittance_tab_fragment);
  }
}
