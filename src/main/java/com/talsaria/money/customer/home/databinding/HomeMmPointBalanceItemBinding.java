/*
 * Declares the binding for the point balance card: name and points TextViews, a welcome ImageView,
 * an earn-points LinearLayout and a TextView used as the earn-points button. The concrete subclass
 * supplies the views, and the static methods inflate home_mm_point_balance_item or bind an
 * existing view through the default binding component.
 */
package com.talsaria.money.customer.home.databinding;

import com.talsaria.money.customer.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class HomeMmPointBalanceItemBinding extends ViewDataBinding {
  /**
   * Zero matches the 0 passed to the superclass: no observable fields are tracked.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView earnPointsButton;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final LinearLayout earnPointsLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pointsText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameter order sets how the subclass maps bindings slots to fields.
   */
  public HomeMmPointBalanceItemBinding(Object _bindingComponent, View _root,
      TextView earnPointsButton, ImageView welcomeImage, LinearLayout earnPointsLayout,
      TextView nameText, TextView pointsText) {
    super(_bindingComponent, _root, 0);
    this.earnPointsButton = earnPointsButton;
    this.welcomeImage = welcomeImage;
    this.earnPointsLayout = earnPointsLayout;
    this.nameText = nameText;
    this.pointsText = pointsText;
  }

  @NonNull
  public static HomeMmPointBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<HomeMmPointBalanceItemBinding>inflateInternal(inflater, R.layout.home_mm_point_balance_item, null, false, component);
  }

  @NonNull
  public static HomeMmPointBalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<HomeMmPointBalanceItemBinding>inflateInternal(inflater, R.layout.home_mm_point_balance_item, root, attachToRoot, component);
  }

  /**
   * The view must come from home_mm_point_balance_item, or the runtime finds no matching binding.
   */
  public static HomeMmPointBalanceItemBinding bind(@NonNull View view) {
    return (HomeMmPointBalanceItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_mm_point_balance_item);
  }
}
