/*
 * Typed holder for one editable saved-card row: two image views and two text views exposed as
 * final fields. The static factories inflate the row layout, optionally against a parent, or wrap
 * an existing view, all through the default binding component.
 */
package com.talsaria.money.customer.managecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.managecards.R;

public abstract class ManagecardsItemEditableCardBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final AppCompatImageView creditIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatTextView creditName;

  @NonNull
  public final AppCompatTextView creditNumber;

  static {
    // No observable fields are tracked, and the constructor passes the same zero to the base
    // class.
    LOCAL_FIELD_COUNT = 0;
  }

  public ManagecardsItemEditableCardBinding(Object _bindingComponent, View _root,
      AppCompatImageView creditIcon, AppCompatImageView deleteIcon,
      AppCompatTextView creditName, AppCompatTextView creditNumber) {
    super(_bindingComponent, _root, 0);
    this.creditIcon = creditIcon;
    this.deleteIcon = deleteIcon;
    this.creditName = creditName;
    this.creditNumber = creditNumber;
  }

  @NonNull
  public static ManagecardsItemEditableCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the row root gets no layout params from a container and stays
    // unattached.
    return ViewDataBinding.<ManagecardsItemEditableCardBinding>inflateInternal(inflater, R.layout.managecards_item_editable_card, null, false, defaultComponent);
  }

  @NonNull
  public static ManagecardsItemEditableCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // When a parent is given, its layout params are applied to the row root; attachToRoot decides
    // whether the row is also added to that parent.
    return ViewDataBinding.<ManagecardsItemEditableCardBinding>inflateInternal(inflater, R.layout.managecards_item_editable_card, root, attachToRoot, defaultComponent);
  }

  public static ManagecardsItemEditableCardBinding bind(@NonNull View view) {
    return (ManagecardsItemEditableCardBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.managecards_item_editable_card);
  }
}
