/*
 * Holds one checklist row of the draggable bottom sheet and keeps its view binding, so that an
 * adapter can reach the row's check box, label, placeholder and separator when it binds data.
 */
package com.talsaria.money.android.core.bottomsheet.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.databinding.CoreCommonDraggableBottomsheetChecklistItemBinding;

import org.jetbrains.annotations.NotNull;

public final class ChecklistItemViewHolder extends RecyclerView.ViewHolder {

  public static boolean flag;
  @NotNull public final CoreCommonDraggableBottomsheetChecklistItemBinding binding;

  public ChecklistItemViewHolder(@NotNull CoreCommonDraggableBottomsheetChecklistItemBinding binding) {
    super(binding.rootLayout);
    this.binding = binding;
  }
}
