/*
 * Abstract data binding for the obvator_fragment_main layout. It holds the search field, the
 * search button, the ViewPager2, the included toolbar binding and the view model variable.
 * ObvatorFragmentMainBindingImpl implements setViewModel together with the two-way text binding
 * and the button click.
 */
package com.talsaria.money.android.obvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talsaria.money.android.obvator.presentation.ObvaTorMainViewModel;
import com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding;

public abstract class ObvatorFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * A nested binding for the included base_toolbar_layout rather than a view. The subclass
   * forwards invalidation, lifecycle owner and pending checks to it.
   */
  @NonNull
  public final BaseToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ViewPager2 vpObvaTorContent;

  /**
   * Assign it through setViewModel; a direct write raises no dirty flag and schedules no rebind.
   */
  @Bindable
  public ObvaTorMainViewModel mViewModel;

  public ObvatorFragmentMainBinding(Object _bindingComponent, View _root,
      EditText etSearch, BaseToolbarLayoutBinding toolbarLayout,
      TextView btnSearch, ViewPager2 vpObvaTorContent) {
    // 2 local fields: slot 0 watches the searchText LiveData and slot 1 the toolbar binding,
    // matching the cases in the subclass's onFieldChange.
    super(_bindingComponent, _root, 2);
    this.etSearch = etSearch;
    this.toolbarLayout = toolbarLayout;
    this.btnSearch = btnSearch;
    this.vpObvaTorContent = vpObvaTorContent;
  }

  public abstract void setViewModel(@Nullable ObvaTorMainViewModel viewModel);

  @NonNull
  public static ObvatorFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent means the root's layout params from the XML are not applied.
    return ViewDataBinding.<ObvatorFragmentMainBinding>inflateInternal(inflater, com.talsaria.money.android.obvator.R.layout.obvator_fragment_main, null, false, defaultComponent);
  }

  public static ObvatorFragmentMainBinding bind(@NonNull View view) {
    // The view must come from the obvator_fragment_main layout.
    return (ObvatorFragmentMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.talsaria.money.android.obvator.R.layout.obvator_fragment_main);
  }
}
