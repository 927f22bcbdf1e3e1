package com.talsaria.money.android.core.bottomsheet.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel;
import com.talsaria.money.android.core.databinding.CoreCommonDraggableBottomsheetRadioItemBinding;

import cq.q_2;

import java.util.List;

import mq.l_2;

import org.jetbrains.annotations.NotNull;

/**
 * Same binding, listener and enabled flag as RadioItemViewHolder, but with no static lock, shared
 * label list or selection helper.
 */
public final class RadioItemPlainViewHolder extends RecyclerView.ViewHolder {

  public static final int DEFAULT_INDEX = 0;
  @NotNull public final CoreCommonDraggableBottomsheetRadioItemBinding binding;
  @NotNull public final l_2<List<SearchValueLabel>, q_2> onSelectionChanged;
  public final boolean enabled;

  public RadioItemPlainViewHolder(@NotNull CoreCommonDraggableBottomsheetRadioItemBinding binding,
      @NotNull l_2<? super List<SearchValueLabel>, q_2> onSelectionChanged,
      boolean enabled) {
    super(binding.getRoot());
    this.binding = binding;
    // Unchecked cast. It holds as long as the listener is only invoked with a List of
    // SearchValueLabel.
    this.onSelectionChanged = (l_2<List<SearchValueLabel>, q_2>) onSelectionChanged;
    this.enabled = enabled;
  }
}
