/*
 * Shows unclaimed remittance items in a RecyclerView. Each row binding is inflated with the
 * adapter's context and given onItemClick through its holder. On bind, the row is filled from the
 * item at its position with the amount, the creation timestamp and the cash-in order id. The root
 * layout also gets a click listener built from the holder and that item.
 */
package app.dravaren.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedItem
import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceTabItemBinding
import com.talsaria.money.customer.mmunclaimedremittance.presentation.viewholder.ItemClickAction
import com.talsaria.money.customer.mmunclaimedremittance.presentation.viewholder.RemittanceItemViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

/**
 * items is a public var, so a caller that replaces or changes it must also notify the adapter for
 * the list to redraw.
 */
class MMUnclaimedItemAdapter(
    var items: ArrayList<MMUnclaimedItem>,
    private val context: Context,
    private val onItemClick: (MMUnclaimedItem) -> Unit
) : RecyclerView.Adapter<RemittanceItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemittanceItemViewHolder =
        RemittanceItemViewHolder(
            MmunclaimedremittanceTabItemBinding.inflate(LayoutInflater.from(context)),
            onItemClick
        )

    /**
     * Runs on each bind, including when a recycled holder is reused, so the listener is replaced
     * with one for the current item.
     */
    override fun onBindViewHolder(holder: RemittanceItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.amountText.text = item.amount
        holder.binding.dateText.text = item.createdTimestamp
        holder.binding.tnxIdText.text = item.cashInOrderId
        holder.binding.rootLayout.setSafeOnClickListener(ItemClickAction(holder, item))
    }

    /**
     * The count is read from items on every call, so it follows whichever list items currently
     * holds.
     */
    override fun getItemCount(): Int = items.size
}
