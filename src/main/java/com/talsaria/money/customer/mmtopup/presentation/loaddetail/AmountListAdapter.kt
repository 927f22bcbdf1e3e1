/*
 * Shows a list of top-up plans. Each row shows the plan's name, formatted as a number, in two text
 * views, and has a select button that passes the row's item to onItemClick. Every row is built as
 * an AmountViewHolder with the adapter's resources and click callback, and the rows come from
 * items, which can be replaced.
 */
package com.talsaria.money.customer.mmtopup.presentation.loaddetail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.mmtopup.R
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceItemResponse
import com.talsaria.money.customer.mmtopup.databinding.MmtopupItemAmountBinding
import com.talsaria.money.customer.mmtopup.presentation.viewholder.AmountViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.NumberFormat

class AmountListAdapter(
    amounts: List<MmServiceItemResponse>?,
    private val resources: Resources,
    private val onItemClick: (MmServiceItemResponse) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<MmServiceItemResponse> = emptyList()

    /**
     * A null list leaves items empty, so getItemCount returns 0.
     */
    init {
        amounts?.let { items = amounts }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AmountViewHolder)
        val item: MmServiceItemResponse = items[position]
        holder.binding.run {
            // The name is parsed as a double and reformatted with the default locale's grouping,
            // so "10000" gives "10,000" under an English locale. A non-numeric name is recorded to
            // Crashlytics and shown unchanged, and a null name stays null.
            val formattedPrice = item.name?.let {
                try{
                    val amount = it.toDouble()
                    val numberFormat: NumberFormat = NumberFormat.getInstance()
                    String.format("%s", numberFormat.format(amount))
                }catch(ex:NumberFormatException){
                    //Crashlytics
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.recordException(ex)
                    ex.message
                    it
                }
            }

            tvPrice.text = String.format(holder.resources.getString(R.string.mmtopup_plan_name,formattedPrice))

            // The same conversion of item.name as above, used here for the amount text.
            val formattedAmount = item.name?.let {
                try {
                    val amount = it.toDouble()
                    val numberFormat: NumberFormat = NumberFormat.getInstance()
                    String.format("%s", numberFormat.format(amount))
                } catch (ex: NumberFormatException) {
                    //Crashlytics
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.recordException(ex)
                    ex.message
                    it
                }
            }
            tvAmount.text = String.format(holder.resources.getString(R.string.mmtopup_mmk,formattedAmount))

            btnSelect.setSafeOnClickListener { holder.clickListener(item) }
            // Applies the bound values now rather than on the next frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MmtopupItemAmountBinding.inflate(layoutInflater, parent, false)
        return AmountViewHolder(binding, resources, onItemClick)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each row's view type is its item id, so id!! throws on a null id. onCreateViewHolder ignores
     * the type and always builds the same holder.
     */
    override fun getItemViewType(position: Int): Int = items[position].id!!
}
