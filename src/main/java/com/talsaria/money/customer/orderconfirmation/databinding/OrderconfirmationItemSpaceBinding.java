/*
 * Abstract binding for a spacer row whose only member is its root RelativeLayout. bind attaches to
 * an existing view of this layout and inflate creates one with no parent, both through the data
 * binding library's default component. The subclass supplies the root view to the constructor.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemSpaceBinding extends ViewDataBinding {
  /**
   * No observed fields; the constructor passes this zero count to the superclass.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final RelativeLayout rootLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public OrderconfirmationItemSpaceBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  public static OrderconfirmationItemSpaceBinding bind(@NonNull View view) {
    return (OrderconfirmationItemSpaceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.orderconfirmation_item_space);
  }

  @NonNull
  public static OrderconfirmationItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // No parent and no attach, so the caller places the root view itself.
    return (OrderconfirmationItemSpaceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.orderconfirmation_item_space, null, false, defaultComponent);
  }
}
