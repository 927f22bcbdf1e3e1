/*
 * Holds direct references to four views of the tab item layout and gives two ways to get an
 * instance. inflate builds a new view tree from the layout, and bind wraps a view tree that
 * already exists. Both cast the result to this type.
 */
package com.talsaria.money.customer.mmunclaimedremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talsaria.money.customer.mmunclaimedremittance.R;


public abstract class MmunclaimedremittanceTabItemBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked, which matches the 0 passed to the superclass constructor.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tnxIdText;

  public MmunclaimedremittanceTabItemBinding(Object _bindingComponent, View _root,
      TextView amountText, TextView dateText, ConstraintLayout rootLayout,
      TextView tnxIdText) {
    super(_bindingComponent, _root, 0);
    this.amountText = amountText;
    this.dateText = dateText;
    this.rootLayout = rootLayout;
    this.tnxIdText = tnxIdText;
  }

  @NonNull
  public static MmunclaimedremittanceTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false leaves the returned root unattached, so the caller
    // must add it to a container.
    return (MmunclaimedremittanceTabItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mmunclaimedremittance_tab_item, null, false, defaultComponent);
  }

  public static MmunclaimedremittanceTabItemBinding bind(@NonNull View view) {
    return (MmunclaimedremittanceTabItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmunclaimedremittance_tab_item);
  }
}
