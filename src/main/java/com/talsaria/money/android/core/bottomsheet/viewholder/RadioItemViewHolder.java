/*
 * Holds one radio row of the draggable bottom sheet and turns a tap into a one-label selection.
 * selectLabel first checks the shared lock flag, then reads the sheet state from the adapter
 * companion. If the label counts as unselected, it checks the radio button and passes a
 * one-element list to the callback given at construction.
 */
package com.talsaria.money.android.core.bottomsheet.viewholder;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.bottomsheet.common.draggable.CommonDraggableBottomSheet;
import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel;
import com.talsaria.money.android.core.bottomsheet.common.draggable.CommonDraggableBottomSheet.DraggableState;
import com.talsaria.money.android.core.databinding.CoreCommonDraggableBottomsheetRadioItemBinding;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class RadioItemViewHolder extends RecyclerView.ViewHolder {

  /**
   * The flag is static, so one value governs every radio row; while it is true, selectLabel does
   * nothing for any holder.
   */
  public static boolean disabled;
  @NotNull public static List<SearchValueLabel> selectedLabels = new ArrayList<>();
  @NotNull public final CoreCommonDraggableBottomsheetRadioItemBinding binding;
  @NotNull public final Function1<List<SearchValueLabel>, Unit> onSelectionChanged;
  public final boolean enabled;

  public RadioItemViewHolder(@NotNull CoreCommonDraggableBottomsheetRadioItemBinding binding,
      @NotNull Function1<? super List<SearchValueLabel>, Unit> onSelectionChanged,
      boolean enabled) {
    super(binding.getRoot());
    this.binding = binding;
    this.onSelectionChanged = (Function1<List<SearchValueLabel>, Unit>) onSelectionChanged;
    this.enabled = enabled;
  }

  /**
   * Forwards to the static overload, passing this holder so that its own callback receives the
   * selection.
   */
  public void selectLabel(SearchValueLabel valueLabel, AppCompatRadioButton view) {
    selectLabel(this, valueLabel, view);
  }

  // Checks the button and reports the label as the new selection, unless selection is locked
  // or the label is already selected outside the top-search state.
  public static void selectLabel(
      RadioItemViewHolder viewHolder, final SearchValueLabel valueLabel, AppCompatRadioButton view) {
    if (!disabled) {
      Boolean isSelect;
      boolean isSelected;
      // In the TOP_SEARCH state the label's own select flag is ignored and treated as false, so a
      // tap always reports the label again. In every other state a null flag also counts as
      // unselected.
      if (com.talsaria.money.android.core.bottomsheet.common.draggable.DraggableOptionsAdapter.Companion.getSheetState() != DraggableState.TOP_SEARCH
          && (isSelect = valueLabel.isSelect()) != null) {
        isSelected = isSelect;
      } else {
        isSelected = false;
      }
      // Example: outside TOP_SEARCH, a label whose isSelect is true is skipped. When it is false
      // or null, the button is checked and the callback gets listOf(label).
      if (!isSelected) {
        List<SearchValueLabel> newSelection = CollectionsKt.listOf(valueLabel);
        view.setChecked(true);
        viewHolder.onSelectionChanged.invoke(newSelection);
      }
    }
  }
}
