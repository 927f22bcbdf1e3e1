/*
 * Shows a balance card above a horizontal list of call-to-action items. The init block gives that
 * list its adapter, spacing and horizontal layout. A one-shot layout listener checks whether the
 * name and balance fit side by side, and when they do not it switches to a different grouping of
 * the same views.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.widget.LinearSpacingDecoration
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.home.R
import com.talsaria.money.customer.home.databinding.HomeViewHolderBalanceCtaItemBinding
import com.talsaria.money.customer.home.presentation.home.adapter.FeatureItemListAdapter
import com.talsaria.money.customer.utility.ext.show

class BalanceCtaViewHolder(
    @JvmField val binding: HomeViewHolderBalanceCtaItemBinding,
    val onItemClick: (url: String) -> Unit,
    onWidgetClick: ((WidgetItem) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var adapter: FeatureItemListAdapter? = null

    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Computed once, when the listener object is created, as the sum of two dimension
        // resources.
        val horizontalMargin =
            binding.root.context.resources.getDimensionPixelSize(R.dimen._13sdp) +
                binding.root.context.resources.getDimensionPixelSize(R.dimen._15sdp)
        override fun onGlobalLayout() {
            with(binding.balancePartView) {
                try {
                    // Removed first so the check runs only once. The qualified reference is needed
                    // because inside with(...) this is the binding, not the holder.
                    innerCardBalance.viewTreeObserver.removeOnGlobalLayoutListener(this@BalanceCtaViewHolder.layoutListener)
                    val totalWidth =
                        (innerCardBalance.width - horizontalMargin)
                    // Example: a card width of 600 and a margin of 60 give 540; a name of 300 plus
                    // a balance of 260 is 560, so the alternative grouping is shown.
                    if (tvName.width + tvBalance.width > totalWidth) {
                        groupRatioBalanceAndName.show()
                        // INVISIBLE rather than GONE keeps the group's space in the layout.
                        groupBalanceAndName.visibility = View.INVISIBLE
                    }
                } catch (e: Throwable) {
                    // Layout failures leave the current balance layout in place
                }
            }
        }}

    init {
        if (adapter == null) {
            adapter = FeatureItemListAdapter(onWidgetClick)
        }
        with(binding.ctaButtonList) {
            var spacing = context.resources.getDimensionPixelSize(R.dimen._13sdp)
            addItemDecoration(LinearSpacingDecoration(spacing, spacing))
            // Qualified because the bare name here means the RecyclerView's own adapter property.
            adapter = this@BalanceCtaViewHolder.adapter
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
        }
    }
}
