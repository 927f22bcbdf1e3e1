/*
 * Abstract binding type for the order-detail sharing template layout. It exposes the root
 * constraint layout, an AppCompatTextView and a FullHeightListView as final public fields. The
 * concrete subclass passes these views into the constructor after mapBindings finds them. The
 * static inflate and bind calls use the default binding component, and inflate creates a tree that
 * is not attached to a parent.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.FullHeightListView;
import com.talsaria.money.customer.base.R;

public abstract class BaseFragmentOrderDetailSharingTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView ivTrueMoneyLogo;

  @NonNull
  public final FullHeightListView rcvOrderDetail;

  public BaseFragmentOrderDetailSharingTemplateBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatTextView ivTrueMoneyLogo, FullHeightListView rcvOrderDetail) {
    // Passes zero observable fields, so field changes never trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivTrueMoneyLogo = ivTrueMoneyLogo;
    this.rcvOrderDetail = rcvOrderDetail;
  }

  @NonNull
  public static BaseFragmentOrderDetailSharingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<BaseFragmentOrderDetailSharingTemplateBinding>inflateInternal(inflater, R.layout.base_fragment_order_detail_sharing_template, null, false, component);
  }

  public static BaseFragmentOrderDetailSharingTemplateBinding bind(@NonNull View view) {
    // The cast is needed because the base bind call returns the general binding type.
    return (BaseFragmentOrderDetailSharingTemplateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_fragment_order_detail_sharing_template);
  }
}
