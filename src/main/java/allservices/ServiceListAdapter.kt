/*
 * Shows a list of BaseServiceItem entries in a RecyclerView as two row kinds: category headers
 * with a label, and feature rows that each hold a nested WidgetItemAdapter for that item's widget
 * list. ListAdapter takes submitted lists and diffs them with diffCallback. getItemViewType reads
 * each item's viewType, which decides the holder that onCreateViewHolder inflates. The row count
 * comes from serviceCount, which the owner sets alongside each submitted list.
 */
package allservices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.databinding.BaseItemAllServicesBinding
import com.talsaria.money.customer.base.databinding.BaseItemAllServicesCategoryBinding
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.constant.model.response.BaseServiceItem
import com.talsaria.money.customer.constant.model.response.CategoryService
import com.talsaria.money.customer.constant.model.response.ServiceItem
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.presentation.allservices.viewholder.AllServicesCategoryViewHolder
import com.talsaria.money.customer.home.presentation.allservices.viewholder.FeatureViewHolder

class ServiceListAdapter(
    val widget: WidgetResponse,
    val onFeatureItemClick: (WidgetItem) -> Unit
) : ListAdapter<BaseServiceItem, RecyclerView.ViewHolder>(diffCallback) {

    // Number of items reported to the RecyclerView, set by the owner of the adapter
    var serviceCount: Int = 0

    /**
     * The value returned here is the viewType passed to onCreateViewHolder, where 0 gives a
     * category header and any other value gives a feature row.
     */
    override fun getItemViewType(position: Int): Int {
        getItem(position).toString()
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeatureViewHolder) {
            // A FeatureViewHolder only comes from a non-zero viewType, so the item is cast to
            // ServiceItem. A new nested adapter is built on every bind and filled with that item's
            // widgetList.
            val item = getItem(position) as ServiceItem
            val adapter = WidgetItemAdapter(holder.onFeatureClick)
            holder.binding.recyclerView.adapter = adapter
            adapter.updateItems(item.widgetList)
            holder.binding.titleView.visibility = View.GONE
            holder.binding.executePendingBindings()
        } else if (holder is AllServicesCategoryViewHolder) {
            val item = getItem(position) as CategoryService
            holder.binding.titleView.text = item.label
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return AllServicesCategoryViewHolder(
                BaseItemAllServicesCategoryBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            return FeatureViewHolder(
                BaseItemAllServicesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), onFeatureItemClick, widget
            )
        }
    }

    /**
     * getItem(position) reads the submitted list, so serviceCount must not exceed its size or
     * binding throws. A smaller value hides the trailing items.
     */
    override fun getItemCount(): Int = serviceCount

    companion object {
        /**
         * Both checks use equals, so an item whose fields changed counts as a different item and
         * is animated as a removal plus an insertion, not an in-place change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<BaseServiceItem>() {
            override fun areItemsTheSame(
                oldItem: BaseServiceItem,
                newItem: BaseServiceItem
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: BaseServiceItem,
                newItem: BaseServiceItem
            ) = oldItem == newItem
        }
    }
}
