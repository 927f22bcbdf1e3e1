/*
 * Base data binding for the draggable bottom sheet layout, holding one final reference per view
 * the sheet code works with. These are the title and full-screen header, the close and done
 * actions, the search field with its back and clear icons, the item list, the filter panel with
 * its set and clear actions, and the inline error text. The static inflate and bind methods go
 * through the default binding component. The constructor only stores the views it is handed, so
 * the subclass decides which view fills which field.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.R;
import com.talsaria.money.android.core.widgets.CommonButtonLoading;

public abstract class CoreCommonDraggableBottomsheetBinding extends ViewDataBinding {

  @NonNull
  public static CoreCommonDraggableBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<CoreCommonDraggableBottomsheetBinding>inflateInternal(inflater, R.layout.core_common_draggable_bottomsheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CoreCommonDraggableBottomsheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout through the default component; the cast
    // narrows the generic result to this type.
    return (CoreCommonDraggableBottomsheetBinding)ViewDataBinding.<CoreCommonDraggableBottomsheetBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.core_common_draggable_bottomsheet);
  }

  @NonNull
  public final CommonButtonLoading btnSetFilter;

  /**
   * Filled from the view registered under the clDragPanel id, so the field name and the id name
   * differ.
   */
  @NonNull
  public final View dragPanel;

  @NonNull
  public final RelativeLayout clMainBottomSheet;

  /**
   * The CoordinatorLayout root of the sheet, which sits in slot 0 of the mapped views.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView ctaClearFilter;

  @NonNull
  public final AppCompatTextView ctaDoneEx;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBackEx;

  @NonNull
  public final AppCompatImageView ivClearTextEx;

  @NonNull
  public final AppCompatImageView ivCloseButton;

  @NonNull
  public final AppCompatImageView ivCloseButtonEx;

  @NonNull
  public final LinearLayoutCompat outerViewBottomSheet;

  @NonNull
  public final RelativeLayout panelTitle;

  @NonNull
  public final ConstraintLayout rtlFilterPanel;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final View searchSeparator;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final AppCompatTextView tvFullScreenTitle;

  @NonNull
  public final AppCompatTextView tvInlineChkListErrMsg;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters come in the same order as the fields are declared, and the subclass's arguments
   * must match this order exactly. If they do not, views land in the wrong fields or a cast fails.
   */
  public CoreCommonDraggableBottomsheetBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnSetFilter, View dragPanel, RelativeLayout clMainBottomSheet,
      CoordinatorLayout rootLayout, TextView ctaClearFilter,
      AppCompatTextView ctaDoneEx, AppCompatEditText etSearch, AppCompatImageView ivBackEx,
      AppCompatImageView ivClearTextEx, AppCompatImageView ivCloseButton,
      AppCompatImageView ivCloseButtonEx, LinearLayoutCompat outerViewBottomSheet,
      RelativeLayout panelTitle, ConstraintLayout rtlFilterPanel, RecyclerView rvItemList,
      View searchSeparator, View titleSeparator, AppCompatTextView tvFullScreenTitle,
      AppCompatTextView tvInlineChkListErrMsg, AppCompatTextView tvTitle) {
    // The trailing 0 tells the base class that there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.btnSetFilter = btnSetFilter;
    this.dragPanel = dragPanel;
    this.clMainBottomSheet = clMainBottomSheet;
    this.rootLayout = rootLayout;
    this.ctaClearFilter = ctaClearFilter;
    this.ctaDoneEx = ctaDoneEx;
    this.etSearch = etSearch;
    this.ivBackEx = ivBackEx;
    this.ivClearTextEx = ivClearTextEx;
    this.ivCloseButton = ivCloseButton;
    this.ivCloseButtonEx = ivCloseButtonEx;
    this.outerViewBottomSheet = outerViewBottomSheet;
    this.panelTitle = panelTitle;
    this.rtlFilterPanel = rtlFilterPanel;
    this.rvItemList = rvItemList;
    this.searchSeparator = searchSeparator;
    this.titleSeparator = titleSeparator;
    this.tvFullScreenTitle = tvFullScreenTitle;
    this.tvInlineChkListErrMsg = tvInlineChkListErrMsg;
    this.tvTitle = tvTitle;
  }
}
