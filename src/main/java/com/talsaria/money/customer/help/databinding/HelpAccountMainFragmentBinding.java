/*
 * Gives typed access to the account help screen's navigation frame and help list, built from
 * help_account_main_fragment. Callers get an instance through bind, for a view that is already
 * inflated, or through inflate, for a new view tree; both use the default DataBindingComponent and
 * cast the result to this type.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talsaria.money.customer.help.R;


public abstract class HelpAccountMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountHelpList;

  @NonNull
  public final FrameLayout navLayout;

  public HelpAccountMainFragmentBinding(Object _bindingComponent, View _root,
      FrameLayout navLayout, RecyclerView accountHelpList) {
    // The 0 tells ViewDataBinding that this layout has no observable fields, so nothing here can
    // trigger a rebind on its own.
    super(_bindingComponent, _root, 0);
    this.navLayout = navLayout;
    this.accountHelpList = accountHelpList;
  }

  public static HelpAccountMainFragmentBinding bind(@NonNull View view) {
    return (HelpAccountMainFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.help_account_main_fragment);
  }

  @NonNull
  public static HelpAccountMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false returns a detached root, which the caller must add to
    // a container.
    return (HelpAccountMainFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.help_account_main_fragment, null, false, defaultComponent);
  }
}
