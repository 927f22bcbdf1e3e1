/*
 * View binding for a checklist row of the bottom sheet. bind looks up the check box, placeholder,
 * separator and label under a given root and wraps them together with the root, and inflate builds
 * the row layout and then binds it. Unlike the data bindings beside it, this class has no dirty
 * tracking and no binding component; it only holds view references.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.android.core.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class CoreCommonDraggableBottomsheetChecklistItemBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final MaterialCheckBox chkItem;

  @NonNull public final ConstraintLayout itemPlaceHolder;

  @NonNull public final View itemSeparator;

  @NonNull public final TextView tvItemLabel;

  public CoreCommonDraggableBottomsheetChecklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox chkItem, @NonNull ConstraintLayout itemPlaceHolder,
      @NonNull View itemSeparator, @NonNull TextView tvItemLabel) {
    this.rootLayout = rootView;
    this.chkItem = chkItem;
    this.itemPlaceHolder = itemPlaceHolder;
    this.itemSeparator = itemSeparator;
    this.tvItemLabel = tvItemLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CoreCommonDraggableBottomsheetChecklistItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the layout resource are not applied.
    View view = inflater.inflate(R.layout.core_common_draggable_bottomsheet_checklist_item, null,
        false);
    return bind(view);
  }

  @NonNull
  public static CoreCommonDraggableBottomsheetChecklistItemBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so the failure message can name the view that is
    // missing.
    int id;
    // Lookups run in order, and the first one that returns null breaks out of the block. For
    // example, if chkItem and itemPlaceHolder are found but itemSeparator is not, id stays at
    // R.id.itemSeparator and that resource name is reported.
    missingId: {
      id = R.id.chkItem;
      MaterialCheckBox chkItem = ViewBindings.findChildViewById(rootView, id);
      if (chkItem == null) {
        break missingId;
      }

      id = R.id.itemPlaceHolder;
      ConstraintLayout itemPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceHolder == null) {
        break missingId;
      }

      id = R.id.itemSeparator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.tvItemLabel;
      TextView tvItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLabel == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so bind expects a root of that type.
      return new CoreCommonDraggableBottomsheetChecklistItemBinding((ConstraintLayout) rootView,
          chkItem, itemPlaceHolder, itemSeparator, tvItemLabel);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
