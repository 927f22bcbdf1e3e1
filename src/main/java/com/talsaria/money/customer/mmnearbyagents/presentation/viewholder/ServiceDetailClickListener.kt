/*
 * Handles a tap on a township service row. It logs an analytics event with the user, province and
 * township ids and the service name. It then opens a ServiceDetailBottomSheet for that service
 * through the holder's fragment manager.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.viewholder

import android.view.View

import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsTownshipServiceDetail
import com.talsaria.money.customer.mmnearbyagents.presentation.township.fragment.ServiceDetailBottomSheet

import analytics.AnalyticsKey

class ServiceDetailClickListener(
    private val userId: Int?,
    private val provinceId: String?,
    private val townshipId: String?,
    private val serviceDetail: LorreRioAgentsTownshipServiceDetail,
    private val holder : ServiceDetailViewHolder
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val params = hashMapOf(
            AnalyticsKey.MM_NEAR_BY_AGENTS_USER_ID.key to userId,
            AnalyticsKey.MM_NEAR_BY_AGENTS_PROVINCE.key to provinceId,
            AnalyticsKey.MM_NEAR_BY_AGENTS_TOWNSHIP.key to townshipId,
            AnalyticsKey.MM_NEAR_BY_AGENTS_SERVICE_DETAIL_NAME.key to serviceDetail.name
        )
        holder.mixPanel.trackEvent("Nearby agent - Service detail", params as HashMap<String, Any>)
        ServiceDetailBottomSheet()
        val callDialog = ServiceDetailBottomSheet()
        // The detail must be assigned before show, because the sheet reads it in onCreateView and
        // would otherwise display empty text.
        callDialog.apply {
            this.serviceDetail = this@ServiceDetailClickListener.serviceDetail
        }
        callDialog.show(holder.fragmentManager, "EmailOrdersDialogFrag")
    }
}
