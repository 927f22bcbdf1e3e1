/*
 * Declares the views of the township list screen together with an embedded loading-screen binding
 * and a bindable view model. The views are a toolbar, a search box with a clear icon, a header,
 * the item list and a list container. bind and inflate both return the default component's result
 * for the screen layout, cast to this type. The subclass fills these fields through the
 * constructor. When the view model is set, the subclass shows or hides the header and an image
 * view from the view model's two loading LiveData values.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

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
import com.talsaria.money.customer.mmnearbyagents.R;
import com.talsaria.money.customer.mmnearbyagents.presentation.township.LorreRioAgentsTownshipViewModel;

public abstract class MmnearbyagentsTownshipListFragmentBinding extends ViewDataBinding {

    /**
     * Binding for an included layout. The subclass forwards invalidation, pending checks,
     * lifecycle owner and execution to it.
     */
    @NonNull
    public final BaseViewScreenLoadingBinding loadingScreen;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final FrameLayout searchBackLayout;
    @NonNull
    public final RelativeLayout listLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ToolbarView toolbar;

  /**
   * Assigned through setVariable in the subclass. executeBindings reads it to fetch the two
   * Boolean LiveData values; while it is null, both values are treated as false.
   */
  @Bindable
  public LorreRioAgentsTownshipViewModel mViewModel;

  public MmnearbyagentsTownshipListFragmentBinding(Object _bindingComponent, View _root,
      BaseViewScreenLoadingBinding loadingScreen, EditText searchEdit,
      ImageView clearIcon, RelativeLayout headerLayout, FrameLayout searchBackLayout,
      RelativeLayout listLayout, RecyclerView itemList, ToolbarView toolbar) {
    // Reserves three observed-field slots. onFieldChange uses them as 0 for the loading screen, 1
    // for loadingLiveData and 2 for isLoading.
    super(_bindingComponent, _root, 3);
    this.loadingScreen = loadingScreen;
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.headerLayout = headerLayout;
    this.searchBackLayout = searchBackLayout;
    this.listLayout = listLayout;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  public static MmnearbyagentsTownshipListFragmentBinding bind(@NonNull View view) {
    return (MmnearbyagentsTownshipListFragmentBinding) ViewDataBinding.bind(
        DataBindingUtil.getDefaultComponent(), view, R.layout.mmnearbyagents_township_list_fragment);
  }

  @NonNull
  public static MmnearbyagentsTownshipListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The screen is inflated without a parent and left detached for the caller to attach.
    return (MmnearbyagentsTownshipListFragmentBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.mmnearbyagents_township_list_fragment, null, false, defaultComponent);
  }
}
