/*
 * Declares the typed binding for the base_item_change_language layout, exposing only its separator
 * view and no bindable variables. inflate creates it detached with the default binding component,
 * and bind wraps a view already inflated from that layout.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final View separatorView;

  public BaseItemChangeLanguageBinding(Object _bindingComponent, View _root,
      View separatorView) {
    // The 0 is the count of observed local fields; nothing here is watched.
    super(_bindingComponent, _root, 0);
    this.separatorView = separatorView;
  }

  @NonNull
  public static BaseItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent and attachToRoot false give a detached root that the caller must add to a
    // hierarchy.
    return (BaseItemChangeLanguageBinding)ViewDataBinding.<BaseItemChangeLanguageBinding>inflateInternal(inflater, R.layout.base_item_change_language, null, false, defaultComponent);
  }

  public static BaseItemChangeLanguageBinding bind(@NonNull View view) {
    return (BaseItemChangeLanguageBinding)ViewDataBinding.<BaseItemChangeLanguageBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_change_language);
  }
}
