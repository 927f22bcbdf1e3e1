/*
 * Abstract binding for the partner-selection screen. It exposes the search controls and their
 * containers, the item RecyclerView, the toolbar and a description text as final fields. A
 * subclass passes these in through the constructor. Callers get an instance either by inflating
 * the screen layout with the default DataBindingComponent or by binding an existing view.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.internationalremittance.R;

public abstract class InternationalremittanceSelectPartnerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final FrameLayout layoutSearchBack;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvDescription;

  public InternationalremittanceSelectPartnerFragmentBinding(Object _bindingComponent,
      View _root, EditText etSearch, ImageView ivClear, ImageView ivSearchIcon,
      ConstraintLayout layoutSearch, FrameLayout layoutSearchBack, RecyclerView rvItemList,
      ToolbarView toolbar, TextView tvDescription) {
    // The 0 sizes the base class's array of observed local fields, and this screen tracks none.
    super(_bindingComponent, _root, 0);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutSearch = layoutSearch;
    this.layoutSearchBack = layoutSearchBack;
    this.rvItemList = rvItemList;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static InternationalremittanceSelectPartnerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates the layout detached with no parent, so parent-derived layout params are dropped.
    // The caller must add the returned root to a view tree.
    return ViewDataBinding.<InternationalremittanceSelectPartnerFragmentBinding>inflateInternal(inflater, R.layout.internationalremittance_select_partner_fragment, null, false, defaultComponent);
  }

  public static InternationalremittanceSelectPartnerFragmentBinding bind(@NonNull View view) {
    // Builds the binding from a view already inflated from this layout instead of inflating a new
    // tree. The cast narrows the library's generic result to this type.
    return (InternationalremittanceSelectPartnerFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.internationalremittance_select_partner_fragment);
  }
}
