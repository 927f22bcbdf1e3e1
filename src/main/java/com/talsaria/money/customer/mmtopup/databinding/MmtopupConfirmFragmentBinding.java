/*
 * Holds typed references to the views of the top-up confirm screen and creates them from its
 * layout. The class is abstract, so a subclass supplies the views through the protected
 * constructor. Callers get an instance only from the static inflate or bind methods, which go
 * through ViewDataBinding with the default binding component.
 */
package com.talsaria.money.customer.mmtopup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.mmtopup.R;

public abstract class MmtopupConfirmFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of an included loading layout, not a plain view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final BaseViewScreenLoadingBinding screenLoadingBinding;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout layoutLoading;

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

  protected MmtopupConfirmFragmentBinding(Object _bindingComponent, View _root,
      BaseViewScreenLoadingBinding screenLoadingBinding, androidx.appcompat.widget.AppCompatButton btnConfirm, android.widget.ImageView ivIcon, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.RelativeLayout layoutLoading, com.talsaria.money.customer.base.widget.ToolbarView toolBarView, android.widget.TextView tvPhnumberValue, android.widget.TextView tvPlanValue, android.widget.TextView tvSubTitle, android.widget.TextView tvTotalValude, android.view.View view) {
    // The last argument is the count of observable fields this binding watches, and this screen
    // passes 1.
    super(_bindingComponent, _root, 1);
    this.screenLoadingBinding = screenLoadingBinding;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.layoutLoading = layoutLoading;
    this.toolBarView = toolBarView;
    this.tvPhnumberValue = tvPhnumberValue;
    this.tvPlanValue = tvPlanValue;
    this.tvSubTitle = tvSubTitle;
    this.tvTotalValude = tvTotalValude;
    this.view = view;
  }

  @NonNull
  public static MmtopupConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates mmtopup_confirm_fragment. When attachToRoot is false, the parent only supplies
    // layout parameters.
    return ViewDataBinding.<MmtopupConfirmFragmentBinding>inflateInternal(inflater, R.layout.mmtopup_confirm_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmtopupConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root view gets no layout parameters until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  public static MmtopupConfirmFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from mmtopup_confirm_fragment; the cast assumes the view came
    // from that layout.
    return (MmtopupConfirmFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmtopup_confirm_fragment);
  }
}

