/*
 * Declares the identity list screen's continue button, list and toolbar, with bind and inflate
 * building the binding through ViewDataBinding and the default component. The casts rely on the
 * mapper returning KycFragmentIdentityListBindingImpl for this layout.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.kyc.R;

public abstract class KycFragmentIdentityListBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnContinue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarView toolbar;

  public KycFragmentIdentityListBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnContinue, RecyclerView recyclerView, ToolbarView toolbar) {
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The root view must carry the tag "layout/kyc_fragment_identity_list_0", otherwise the mapper
   * throws before any cast.
   */
  public static KycFragmentIdentityListBinding bind(@NonNull View rootView) {
    return (KycFragmentIdentityListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), rootView,
        R.layout.kyc_fragment_identity_list);
  }

  /**
   * The parent is null and attachToParent is false, so the returned root stands alone until the
   * caller adds it.
   */
  @NonNull
  public static KycFragmentIdentityListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (KycFragmentIdentityListBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.kyc_fragment_identity_list, null, false, defaultComponent);
  }
}
