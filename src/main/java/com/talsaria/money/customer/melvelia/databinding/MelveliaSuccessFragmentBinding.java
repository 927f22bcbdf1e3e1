/*
 * Declares the views of the redemption success screen as final fields, including a header, icon,
 * amount, code, date, description, divider, done button, toolbar and an included loading screen. A
 * subclass fills them through the constructor. inflate creates the layout and returns its binding,
 * while bind attaches a binding to an existing view tree.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.melvelia.R;

/**
 * Holds the views of melvelia_success_fragment. Subclasses pass them positionally, so any change
 * to the parameter order must be matched there.
 */
public abstract class MelveliaSuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final BaseViewScreenLoadingBinding loadingScreen;

  /**
   * The closing button of the screen. Its type is CommonButtonLoading rather than a plain Button.
   */
  @NonNull
  public final CommonButtonLoading doneButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView codeText;

  /**
   * Typed as a plain View, because the layout only needs it as a separator.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView descText;

  public MelveliaSuccessFragmentBinding(Object _bindingComponent, View _root,
      TextView headerText, BaseViewScreenLoadingBinding loadingScreen,
      CommonButtonLoading doneButton, TextView amountText, ImageView successIcon,
      RelativeLayout rootLayout, ToolbarView toolbar, TextView dateText, TextView codeText,
      View divider, TextView descText) {
    // The count of 1 reserves one local field id, which subclasses use for the included
    // loadingScreen binding.
    super(_bindingComponent, _root, 1);
    this.headerText = headerText;
    this.loadingScreen = loadingScreen;
    this.doneButton = doneButton;
    this.amountText = amountText;
    this.successIcon = successIcon;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.dateText = dateText;
    this.codeText = codeText;
    this.divider = divider;
    this.descText = descText;
  }

  @NonNull
  public static MelveliaSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, because the caller does not pass one.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Returns a detached tree because of the null parent and the false attachToParent. The caller
    // must place it in a container.
    return ViewDataBinding.<MelveliaSuccessFragmentBinding>inflateInternal(inflater, R.layout.melvelia_success_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from melvelia_success_fragment, because the layout id is passed
   * along for the lookup.
   */
  public static MelveliaSuccessFragmentBinding bind(@NonNull View view) {
    return (MelveliaSuccessFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.melvelia_success_fragment);
  }
}
