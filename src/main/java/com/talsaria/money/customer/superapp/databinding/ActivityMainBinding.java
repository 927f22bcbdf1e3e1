/*
 * Binding for the activity_main layout that exposes the bottom navigation view as a field and
 * declares no variables. inflate builds the layout with a null parent and without attaching it,
 * and bind wraps an existing view of that layout. In both cases the concrete binding passes
 * viewBottomNav through the constructor.
 */
package com.talsaria.money.customer.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.truemoney.tmnphagentnegoapp.customer.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view array that the concrete binding maps.
   */
  @NonNull
  public final BottomNavigationView viewBottomNav;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      BottomNavigationView viewBottomNav) {
    super(_bindingComponent, _root, 0);
    this.viewBottomNav = viewBottomNav;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
