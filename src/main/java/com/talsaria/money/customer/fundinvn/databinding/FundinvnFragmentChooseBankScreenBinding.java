/*
 * Abstract binding for the choose-bank screen, exposing a search panel, the search text field,
 * navigation and clear icons, the back frame, the item list and a toolbar. The constructor stores
 * the seven views passed in by the concrete subclass. inflate and bind reach that subclass through
 * ViewDataBinding and the module's mapper, using the default binding component.
 */
package com.talsaria.money.customer.fundinvn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.fundinvn.R;

public abstract class FundinvnFragmentChooseBankScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPanelSearchInformation;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView icNavi;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final FrameLayout layoutSearchBack;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final ToolbarView toolbar;

  public FundinvnFragmentChooseBankScreenBinding(Object _bindingComponent, View _root,
      ConstraintLayout clPanelSearchInformation, EditText etSearch, ImageView icNavi,
      ImageView ivClear, FrameLayout layoutSearchBack, RecyclerView rvItemList,
      ToolbarView toolbar) {
    // No local observable fields are registered for this screen.
    super(_bindingComponent, _root, 0);
    // Each field is set exactly once here and is final, so a binding keeps the same views for its
    // whole life.
    this.clPanelSearchInformation = clPanelSearchInformation;
    this.etSearch = etSearch;
    this.icNavi = icNavi;
    this.ivClear = ivClear;
    this.layoutSearchBack = layoutSearchBack;
    this.rvItemList = rvItemList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FundinvnFragmentChooseBankScreenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and does not attach, so the caller adds the root view to the
    // hierarchy.
    return ViewDataBinding.<FundinvnFragmentChooseBankScreenBinding>inflateInternal(inflater, R.layout.fundinvn_fragment_choose_bank_screen, null, false, defaultComponent);
  }

  public static FundinvnFragmentChooseBankScreenBinding bind(@NonNull View view) {
    // The mapper rejects a view whose tag is not this screen's layout tag by throwing an
    // exception.
    return (FundinvnFragmentChooseBankScreenBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fundinvn_fragment_choose_bank_screen);
  }
}
