/*
 * Abstract holder for the nationality list item: a root LinearLayout and a value TextView. The
 * concrete subclass fills both fields. The two inflate overloads and bind use the default
 * DataBindingComponent and the kyc_item_nationality layout, and differ only in the parent and
 * attach options.
 */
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

public abstract class KycItemNationalityBinding extends ViewDataBinding {
  public static final int ZERO_VALUE = 0;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvValue;

  public KycItemNationalityBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, TextView tvValue) {
    // The 0 means this layout tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvValue = tvValue;
  }

  @NonNull
  public static KycItemNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent is passed, so the caller must place the root view in a container.
    return ViewDataBinding.<KycItemNationalityBinding>inflateInternal(inflater, R.layout.kyc_item_nationality, null, false, component);
  }

  @NonNull
  public static KycItemNationalityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // If attachToRoot is true, the view is added to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<KycItemNationalityBinding>inflateInternal(inflater, R.layout.kyc_item_nationality, root, attachToRoot, component);
  }

  public static KycItemNationalityBinding bind(@NonNull View view) {
    // The cast assumes the view came from kyc_item_nationality.
    return (KycItemNationalityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kyc_item_nationality);
  }
}
