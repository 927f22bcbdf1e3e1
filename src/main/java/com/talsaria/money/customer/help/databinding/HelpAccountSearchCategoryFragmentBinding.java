/*
 * Declares the typed view fields of the help category search screen and the bindable
 * HelpCategoryViewModel that drives them. The concrete subclass fills the fields and reacts to
 * changes in the view model. Callers reach it through bind, for an existing view, or through
 * inflate, for a new detached tree; both use the default DataBindingComponent.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.help.feature.category.HelpCategoryViewModel;
import com.talsaria.money.customer.help.R;

public abstract class HelpAccountSearchCategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Assign it through setVariable in the subclass, which also sets the view model dirty bit and
   * requests a rebind; a direct assignment does neither.
   */
  @Bindable
  public HelpCategoryViewModel mViewModel;

  public HelpAccountSearchCategoryFragmentBinding(Object _bindingComponent, View _root,
      EditText etSearch, LinearLayout layoutSearch, RecyclerView recyclerView, ToolbarView toolbar,
      TextView tvNoData) {
    // 2 is the number of observed local fields: the two LiveData values that the subclass
    // registers as ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  public static HelpAccountSearchCategoryFragmentBinding bind(@NonNull View view) {
    return (HelpAccountSearchCategoryFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.help_account_search_category_fragment);
  }

  @NonNull
  public static HelpAccountSearchCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The root comes back unattached, because the parent is null and attach is false.
    return (HelpAccountSearchCategoryFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.help_account_search_category_fragment, null, false, defaultComponent);
  }
}
