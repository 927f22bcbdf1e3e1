package com.talsaria.money.customer.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.kyc.R;

/**
 * Abstract holder for the one-line introduction item: a root LinearLayout and a value TextView.
 * The concrete subclass supplies both views through the constructor. The two inflate overloads and
 * bind all use the default DataBindingComponent and the kyc_introduction_one_line_tem layout. They
 * differ only in whether a parent is given and whether the view is attached to it.
 */
public abstract class KycIntroductionOneLineTemBinding extends ViewDataBinding {
  public static final int ZERO_VALUE = 0;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvValue;

  public KycIntroductionOneLineTemBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, TextView tvValue) {
    // The 0 means this layout tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvValue = tvValue;
  }

  @NonNull
  public static KycIntroductionOneLineTemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent, layout parameters from the root element are not applied against any
    // container.
    return ViewDataBinding.<KycIntroductionOneLineTemBinding>inflateInternal(inflater, R.layout.kyc_introduction_one_line_tem, null, false, component);
  }

  @NonNull
  public static KycIntroductionOneLineTemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the inflated view is added to root. When it is false, root is
    // used only to build layout parameters.
    return ViewDataBinding.<KycIntroductionOneLineTemBinding>inflateInternal(inflater, R.layout.kyc_introduction_one_line_tem, root, attachToRoot, component);
  }

  public static KycIntroductionOneLineTemBinding bind(@NonNull View view) {
    // The cast assumes the view came from kyc_introduction_one_line_tem.
    return (KycIntroductionOneLineTemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kyc_introduction_one_line_tem);
  }
}
