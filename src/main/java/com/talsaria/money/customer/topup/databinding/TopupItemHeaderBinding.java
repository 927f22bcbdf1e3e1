/*
 * Base binding for a header row that shows an icon and a subtitle inside a ConstraintLayout root.
 * It keeps the root layout as a field as well as the two child views, and offers the same inflate
 * and bind entry points as the other row bindings.
 */
package com.talsaria.money.customer.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.topup.R;

public abstract class TopupItemHeaderBinding extends ViewDataBinding {
  /**
   * A public constant that nothing in this class reads.
   */
  public static final int defaultValue = 0;

  @NonNull
  public final CircularImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subTitleView;

  /**
   * rootLayout is the same object as _root when built by the implementation class, which passes
   * bindings[0] for it.
   */
  public TopupItemHeaderBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, CircularImageView iconView, TextView subTitleView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.subTitleView = subTitleView;
  }

  @NonNull
  public static TopupItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return (TopupItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.topup_item_header, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form inside list adapters so the parent supplies layout params without the row being
   * attached.
   */
  @NonNull
  public static TopupItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    return (TopupItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.topup_item_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binding succeeds through this module's mapper only when the view's tag is
   * "layout/topup_item_header_0".
   */
  public static TopupItemHeaderBinding bind(@NonNull View view) {
    return (TopupItemHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.topup_item_header);
  }
}
