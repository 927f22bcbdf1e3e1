/*
 * Shows at most three recommended amounts as buttons, each with the current currency's symbol. The
 * highlighted item is the one at RecommendedAmountViewHolder.lastSelectedIndex, a companion field
 * shared by all holders. A click sets that index and reports the raw item, the button text and the
 * position. The highlight only changes when items are bound again.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.MoneyUtils
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemRecommendedAmountBinding
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.utility.ext.inflateLayout
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class RecommendedAmountAdapter(
    val itemList: List<String>,
    val onAmountClick: ((String, String, Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at bind time. A null value makes resolveCurrencySymbol receive an empty code.
     */
    var currencyCode: String? = null

    /**
     * Caps the list, so a list of five amounts shows only its first three.
     */
    override fun getItemCount(): Int = if (itemList.size <= 3) itemList.size else 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rawBinding = parent.inflateLayout(R.layout.base_item_recommended_amount)
        val binding = BaseItemRecommendedAmountBinding.bind(rawBinding)
        return RecommendedAmountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecommendedAmountViewHolder).also { viewHolder ->
            val textCurrency = currencyCode
            val item = itemList[position]

            viewHolder.binding.also {
                it.amountButton.also { button ->
                    val amount = MoneyUtils.normalizeAmount(item.orEmpty(), MoneyFormatUtils.getAppLocale())
                    val currencySymbol = CurrencyFormatter.resolveCurrencySymbol(
                        textCurrency.orEmpty(),
                        false,
                    )
                    button.text = CurrencyFormatter.formatWithSymbol(amount, currencySymbol)
                    button.setTextColor(
                        ContextCompat.getColor(
                            button.context,
                            if (RecommendedAmountViewHolder.lastSelectedIndex == position) R.color.base_white else R.color.base_color_abbey
                        )
                    )

                    it.rootFrame.setBackgroundResource(
                        if (RecommendedAmountViewHolder.lastSelectedIndex == position) {
                            R.drawable.base_bg_round_orange_16
                        } else {
                            R.drawable.base_bg_recommended_amount
                        }
                    )
                }

                it.amountButton.setSafeOnClickListener {
                    // Update selected index
                    RecommendedAmountViewHolder.lastSelectedIndex = viewHolder.absoluteAdapterPosition

                    onAmountClick?.invoke(
                        item,
                        viewHolder.binding.amountButton.text.toString(),
                        viewHolder.absoluteAdapterPosition
                    )
                }
            }
        }
    }


}
