/*
 * Abstract binding type for the profile input layout, exposing ten of its views as final public
 * fields. These are the continue button, the residence and signature sections, the agreement
 * block, two recycler views, the scroll view, the toolbar, the policy text and the signature error
 * text. The concrete subclass finds them with mapBindings and passes them to the constructor in
 * that parameter order. inflate builds an unattached tree with the default binding component, and
 * bind wraps an existing view of this layout.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class BaseFragmentProfileInputBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnContinue;

  @NonNull
  public final LinearLayout llResidence;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RecyclerView rvBasicInfo;

  @NonNull
  public final RecyclerView rvResidence;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarView toolBarView;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSignatureError;

  /**
   * The parameter order must match the casts in the subclass call. Two LinearLayouts and two
   * RecyclerViews share types, so swapping them would still compile but bind the wrong views.
   */
  public BaseFragmentProfileInputBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnContinue, LinearLayout llResidence, LinearLayout llSignature,
      RelativeLayout rlAgreement, RecyclerView rvBasicInfo, RecyclerView rvResidence,
      NestedScrollView scrollView, ToolbarView toolBarView, TextView tvPolicy,
      TextView tvSignatureError) {
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.llResidence = llResidence;
    this.llSignature = llSignature;
    this.rlAgreement = rlAgreement;
    this.rvBasicInfo = rvBasicInfo;
    this.rvResidence = rvResidence;
    this.scrollView = scrollView;
    this.toolBarView = toolBarView;
    this.tvPolicy = tvPolicy;
    this.tvSignatureError = tvSignatureError;
  }

  @NonNull
  public static BaseFragmentProfileInputBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passing a null parent with attach set to false returns a root that the caller must add to a
    // parent itself.
    return ViewDataBinding.<BaseFragmentProfileInputBinding>inflateInternal(inflater, R.layout.base_fragment_profile_input, null, false, component);
  }

  public static BaseFragmentProfileInputBinding bind(@NonNull View view) {
    return (BaseFragmentProfileInputBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_fragment_profile_input);
  }
}
