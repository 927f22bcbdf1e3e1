/*
 * Holds one radio row of the draggable bottom sheet, along with the callback that receives a new
 * selection and an enabled switch. It only stores these values and has no selection logic of its
 * own.
 */
package com.talsaria.money.android.core.bottomsheet.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel;
import com.talsaria.money.android.core.databinding.CoreCommonDraggableBottomsheetRadioItemBinding;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class RadioItemPlainViewHolder extends RecyclerView.ViewHolder {

  public static final int DEFAULT_INDEX = 0;
  @NotNull public final CoreCommonDraggableBottomsheetRadioItemBinding binding;
  @NotNull public final Function1<List<SearchValueLabel>, Unit> onSelectionChanged;
  public final boolean enabled;

  public RadioItemPlainViewHolder(@NotNull CoreCommonDraggableBottomsheetRadioItemBinding binding,
      @NotNull Function1<? super List<SearchValueLabel>, Unit> onSelectionChanged,
      boolean enabled) {
    super(binding.getRoot());
    this.binding = binding;
    // The cast narrows the wildcard type so that the field can be invoked with a List of labels.
    this.onSelectionChanged = (Function1<List<SearchValueLabel>, Unit>) onSelectionChanged;
    this.enabled = enabled;
  }
}
