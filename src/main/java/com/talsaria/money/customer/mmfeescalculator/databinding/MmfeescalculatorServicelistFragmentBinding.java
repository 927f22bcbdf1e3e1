/*
 * Abstract binding for the service list screen, holding typed references to its search field,
 * list, empty state, content frame, toolbar and included loading layout, plus the bindable view
 * model. The static inflate and bind helpers create the concrete binding for the servicelist
 * layout through the default binding component.
 */
package com.talsaria.money.customer.mmfeescalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmfeescalculator.presentation.service.EvmeRelCalculatorServiceViewModel;

public abstract class MmfeescalculatorServicelistFragmentBinding extends ViewDataBinding {
  /**
   * A binding of the included loading layout rather than a View.
   */
  @NonNull
  public final BaseViewScreenLoadingBinding loadingScreen;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final ImageView actionImg;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final ToolbarView toolBar;

  @Bindable
  public EvmeRelCalculatorServiceViewModel mViewModel;

  public MmfeescalculatorServicelistFragmentBinding(Object _bindingComponent, View _root,
      BaseViewScreenLoadingBinding loadingScreen, EditText searchET,
      ImageView actionImg, RelativeLayout searchLayout, FrameLayout contentFrame,
      RelativeLayout emptyLayout, RecyclerView serviceList, ToolbarView toolBar) {
    // Three local field slots are reserved for change tracking, unlike the single slot of the
    // calculate screen.
    super(_bindingComponent, _root, 3);
    this.loadingScreen = loadingScreen;
    this.searchET = searchET;
    this.actionImg = actionImg;
    this.searchLayout = searchLayout;
    this.contentFrame = contentFrame;
    this.emptyLayout = emptyLayout;
    this.serviceList = serviceList;
    this.toolBar = toolBar;
  }

  @NonNull
  public static MmfeescalculatorServicelistFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates detached from any parent, so the caller adds the root to a container.
    return ViewDataBinding.<MmfeescalculatorServicelistFragmentBinding>inflateInternal(inflater, com.talsaria.money.customer.mmfeescalculator.R.layout.mmfeescalculator_servicelist_fragment, null, false, component);
  }

  public static MmfeescalculatorServicelistFragmentBinding bind(@NonNull View view) {
    // Resolves the binding registered for this layout and casts it; the view must be the layout's
    // root.
    return (MmfeescalculatorServicelistFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.talsaria.money.customer.mmfeescalculator.R.layout.mmfeescalculator_servicelist_fragment);
  }
}
