/*
 * Holds the typed view reference for the add-new-beneficiary item layout and the static ways to
 * obtain one. The only exposed view is the root LinearLayout. Both inflate overloads and bind
 * resolve the same layout resource with the default DataBindingComponent, and ViewDataBinding
 * creates the instance.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talsaria.money.customer.internationalremittance.R;


public abstract class InternationalremittanceAddNewBeneficiaryItemBinding extends ViewDataBinding {
  public static final int INIT_MARKER;

  /**
   * The item's root view. It is non-null whenever the binding was built from this layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  static {
    INIT_MARKER = 0;
  }

  /**
   * The 0 passed up is the count of observable local fields, so this binding registers no
   * field-change listeners.
   */
  public InternationalremittanceAddNewBeneficiaryItemBinding(Object _bindingComponent,
      View _root, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the view is returned detached.
   */
  @NonNull
  public static InternationalremittanceAddNewBeneficiaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<InternationalremittanceAddNewBeneficiaryItemBinding>inflateInternal(inflater, R.layout.internationalremittance_add_new_beneficiary_item, null, false, defaultComponent);
  }

  /**
   * Passing the parent lets the root's layout params resolve against it. With attachToRoot false,
   * the caller must add the view itself.
   */
  @NonNull
  public static InternationalremittanceAddNewBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<InternationalremittanceAddNewBeneficiaryItemBinding>inflateInternal(inflater, R.layout.internationalremittance_add_new_beneficiary_item, root, attachToRoot, defaultComponent);
  }

  /**
   * Expects a view already inflated from internationalremittance_add_new_beneficiary_item, and
   * wraps it using the default component.
   */
  public static InternationalremittanceAddNewBeneficiaryItemBinding bind(@NonNull View view) {
    return (InternationalremittanceAddNewBeneficiaryItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.internationalremittance_add_new_beneficiary_item);
  }
}
