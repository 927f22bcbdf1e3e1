/*
 * Extends WidgetTypeAdapter over a list of WidgetResponse entries and replaces only how rows of
 * the SERVICE view type are created. Every other view type, and all binding, stays with the base
 * class.
 */
package allservices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.databinding.BaseRecycleriewLayoutBinding
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.presentation.allservices.viewholder.CategoryViewHolder
import com.talsaria.money.customer.home.presentation.home.adapter.WidgetActionListener
import com.talsaria.money.customer.home.presentation.home.adapter.WidgetTypeAdapter
import widget.WidgetType

class WidgetServiceAdapter(
    val widgets: ArrayList<WidgetResponse>,
    val itemClickListener2: WidgetActionListener
) : WidgetTypeAdapter(widgets, itemClickListener2) {
    /**
     * Only SERVICE widgets get a CategoryViewHolder wired to the feature-click listener; every
     * other view type falls back to WidgetTypeAdapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            WidgetType.SERVICE.ordinal -> {
                // The bound reference captures itemClickListener2 when the holder is created, so
                // feature clicks in that holder always go to onFeatureClicked of this listener.
                CategoryViewHolder(
                    BaseRecycleriewLayoutBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    itemClickListener2::onFeatureClicked
                )
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
