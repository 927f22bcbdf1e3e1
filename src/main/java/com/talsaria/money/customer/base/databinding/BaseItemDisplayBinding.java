/*
 * Declares a display row holding one value text. The binding offers three factories: inflate
 * detached, inflate into a parent with a choice of attaching, or bind to a view that already
 * exists. Each uses the default binding component. The class also exposes a static int constant
 * that is set to 0 when the class loads.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemDisplayBinding extends ViewDataBinding {
  /**
   * Assigned in the static block at the end of the class, which runs once when the class is
   * loaded.
   */
  public static final int defaultValue;
  @NonNull
  public final TextView valueText;

  public BaseItemDisplayBinding(Object _bindingComponent, View _root,
      TextView valueText) {
    // Registers no observable fields for this layout.
    super(_bindingComponent, _root, 0);
    this.valueText = valueText;
  }

  @NonNull
  public static BaseItemDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseItemDisplayBinding>inflateInternal(inflater, R.layout.base_item_display, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseItemDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params to the inflated root. When attachToRoot is true, the root
    // is also added to that parent.
    return ViewDataBinding.<BaseItemDisplayBinding>inflateInternal(inflater, R.layout.base_item_display, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseItemDisplayBinding bind(@NonNull View view) {
    // Fails unless the view came from base_item_display.
    return (BaseItemDisplayBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_display);
  }

  static {
    // Fixes defaultValue at 0.
    defaultValue = 0;
  }
}
