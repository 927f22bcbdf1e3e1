/*
 * Declares the nationality screen's list and toolbar fields, and bind and inflate create them
 * through ViewDataBinding with the default component. The result is cast to this type because the
 * mapper returns KycFragmentNationalityBindingImpl for this layout.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.kyc.R;

public abstract class KycFragmentNationalityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNationality;

  @NonNull
  public final ToolbarView toolbar;

  public KycFragmentNationalityBinding(Object _bindingComponent, View _root,
      RecyclerView rvNationality, ToolbarView toolbar) {
    super(_bindingComponent, _root, 0);
    this.rvNationality = rvNationality;
    this.toolbar = toolbar;
  }

  /**
   * Requires rootView to carry the tag "layout/kyc_fragment_nationality_0"; a missing tag throws
   * RuntimeException and any other tag throws IllegalArgumentException.
   */
  public static KycFragmentNationalityBinding bind(@NonNull View rootView) {
    return (KycFragmentNationalityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), rootView,
        R.layout.kyc_fragment_nationality);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root.
   */
  @NonNull
  public static KycFragmentNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (KycFragmentNationalityBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.kyc_fragment_nationality, null, false, defaultComponent);
  }
}
