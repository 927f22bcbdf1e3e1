/*
 * Abstract holder for the view-less/view-all item, whose single view is a TextView. The concrete
 * subclass passes that view in through the constructor. Both inflate overloads and bind go through
 * the default DataBindingComponent with the kyc_introduction_view_less_all_item layout.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.kyc.R;

public abstract class KycIntroductionViewLessAllItemBinding extends ViewDataBinding {
  public static final int ZERO_VALUE = 0;

  @NonNull
  public final TextView tvRoot;

  public KycIntroductionViewLessAllItemBinding(Object _bindingComponent, View _root,
      TextView tvRoot) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.tvRoot = tvRoot;
  }

  @NonNull
  public static KycIntroductionViewLessAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates detached and with no parent, so the caller must attach the view.
    return ViewDataBinding.<KycIntroductionViewLessAllItemBinding>inflateInternal(inflater, R.layout.kyc_introduction_view_less_all_item, null, false, component);
  }

  @NonNull
  public static KycIntroductionViewLessAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToRoot decides whether the view is added to root or whether root only supplies layout
    // parameters.
    return ViewDataBinding.<KycIntroductionViewLessAllItemBinding>inflateInternal(inflater, R.layout.kyc_introduction_view_less_all_item, root, attachToRoot, component);
  }

  public static KycIntroductionViewLessAllItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from kyc_introduction_view_less_all_item.
    return (KycIntroductionViewLessAllItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kyc_introduction_view_less_all_item);
  }
}
