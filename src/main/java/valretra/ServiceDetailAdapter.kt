/*
 * Shows one row per township service detail, each displaying the item name. View holders are
 * inflated through data binding and receive the fragment manager and tracker. At bind time each
 * row's root gets a fresh ServiceDetailClickListener that carries the user, province and township
 * ids together with the item and its holder.
 */
package valretra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmnearbyagents.R
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsTownshipServiceDetail
import com.talsaria.money.customer.mmnearbyagents.presentation.viewholder.ServiceDetailClickListener
import com.talsaria.money.customer.mmnearbyagents.presentation.viewholder.ServiceDetailViewHolder

class ServiceDetailAdapter(
    val items: List<LorreRioAgentsTownshipServiceDetail>,
    val fragmentManager: FragmentManager,
    val mixPanel: MixpanelTracker,
    val userId: Int?,
    val provinceId: String?,
    val townshipId: String?
) : RecyclerView.Adapter<ServiceDetailViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServiceDetailViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.mmnearbyagents_township_service_detail_item, parent, false),
        fragmentManager, mixPanel
    )

    override fun onBindViewHolder(holder: ServiceDetailViewHolder, position: Int) {
        val item = items[position]
        // A new listener is set on every bind, so a recycled holder reports the item now at this
        // position and not the one it showed before.
        holder.binding.serviceName.text = item.name
        holder.binding.root.setOnClickListener(ServiceDetailClickListener(userId, provinceId, townshipId, item, holder))
    }
}
