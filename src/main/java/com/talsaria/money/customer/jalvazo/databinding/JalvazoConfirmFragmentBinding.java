/*
 * Holds direct references to the views of the jalvazo_confirm_fragment layout and creates them
 * through the data-binding library. inflate builds a new view tree from the layout, while bind
 * wraps a view tree that already exists; both use the default binding component. The class is
 * abstract and its constructor protected, so instances come from a concrete subclass that supplies
 * every view.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.jalvazo.R;

public abstract class JalvazoConfirmFragmentBinding extends ViewDataBinding {
  /**
   * An included layout, exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding screenLoading;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  @NonNull
  public final com.talsaria.money.customer.base.widget.ToolbarView toolBarView;

  @NonNull
  public final android.widget.TextView tvPhnumberValue;

  @NonNull
  public final android.widget.TextView tvPlanValue;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTotalValude;

  @NonNull
  public final android.view.View view;

  protected JalvazoConfirmFragmentBinding(Object _bindingComponent, View _root,
      com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding screenLoading,
      androidx.appcompat.widget.AppCompatButton btnConfirm,
      android.widget.ImageView ivIcon,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.RelativeLayout contentLayout,
      com.talsaria.money.customer.base.widget.ToolbarView toolBarView,
      android.widget.TextView tvPhnumberValue,
      android.widget.TextView tvPlanValue,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTotalValude,
      android.view.View view) {
    // The third argument is the local field count, here one, so the binding tracks one observable
    // local field.
    super(_bindingComponent, _root, 1);
    this.screenLoading = screenLoading;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.toolBarView = toolBarView;
    this.tvPhnumberValue = tvPhnumberValue;
    this.tvPlanValue = tvPlanValue;
    this.tvSubTitle = tvSubTitle;
    this.tvTotalValude = tvTotalValude;
    this.view = view;
  }

  @NonNull
  public static JalvazoConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller adds the returned root to its container.
    return ViewDataBinding.<JalvazoConfirmFragmentBinding>inflateInternal(inflater, R.layout.jalvazo_confirm_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a jalvazo_confirm_fragment layout; the result is cast to this type.
   */
  public static JalvazoConfirmFragmentBinding bind(@NonNull View view) {
    return (JalvazoConfirmFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalvazo_confirm_fragment);
  }
}
