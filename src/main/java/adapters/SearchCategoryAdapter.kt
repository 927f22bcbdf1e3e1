/*
 * Lists Faq entries as one-line rows that show each question, and passes the tapped Faq to
 * onClick. Rows are filled on bind from the public items list, which callers populate before
 * notifying the adapter.
 */
package adapters

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.bottomsheet.common.draggable.getInflater
import com.talsaria.money.customer.help.R
import com.talsaria.money.customer.help.feature.viewholder.HelpItemSearchCategoryViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import help.model.Faq

class SearchCategoryAdapter(onClick: (Faq) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val onClick = onClick
    val items = ArrayList<Faq>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HelpItemSearchCategoryViewHolder).run {
            val item = items[position]

            binding.run {
                tvNameCategory.text = item.question
                // Rebinding replaces the listener, so a recycled row reports its current item.
                rootLayout.setSafeOnClickListener {
                    onClick.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HelpItemSearchCategoryViewHolder(
            DataBindingUtil.inflate(
                getInflater(onClick, "onClickItemCategory", parent),
                R.layout.help_item_search_category, parent, false
            ), onClick
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
