/*
 * Holds one RecyclerView row built from TopupItemHeaderBinding. The binding's root becomes the
 * item view. TYPE_HEADER, which is 0, is the view-type number for header rows.
 */
package app.ui.topup;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.topup.databinding.TopupItemHeaderBinding;

import org.jetbrains.annotations.NotNull;

public final class TopupHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_HEADER = 0;
    @NotNull
    public final TopupItemHeaderBinding binding;

    public TopupHeaderViewHolder(@NotNull TopupItemHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
