/*
 * Receives the add-favorite result under one request key, returns navigation to the order detail
 * fragment, and updates that fragment from the result bundle. On success it stores the new
 * favorite id and refreshes the icon. On failure it reports the returned status.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.os.Bundle
import android.os.Parcelable
import analytics.PaymentEvent
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.orderconfirmation.R
import resource.Resource

/**
 *
 * Callback listener for save favorite - result callback.
 * */
internal class AddFavoriteResultHandler(
    private val fragment : OrderDetailFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey : String, result : Bundle) {
        // Results under any other key are ignored.
        if (requestKey == "KEY_ADD_FAVORITE_LISTENER") {
            val isSuccess = result.getBoolean("KEY_BUNDLE_ADD_FAVORITE_RESULT")
            // Pops back to the order detail destination without removing it, so that screen shows
            // again whichever way the save ended.
            fragment.findNavController().popBackStack(R.id.orderconfirmation_order_detail_fragment, false)
            fragment.pendingFavoriteAction = !isSuccess
            if (isSuccess) {
                fragment.analyticsProvider.track(PaymentEvent.Outcome.Failure(fragment.trackingName))
                // Bundle.getInt returns 0 when the id is absent.
                val favoriteId = result.getInt("KEY_BUNDLE_FAVORITE_ID")
                // If no response is loaded, the safe call leaves it null.
                fragment.orderDetailResponse = fragment.orderDetailResponse?.copy(favoriteId = favoriteId)
                fragment.viewModel.isProcessing = true
                fragment.updateFavoriteIcon(isFavorite = true)
                AppDataHolder.getInstance().isFavoriteListChanged = true
            } else {
                val status = result.getParcelable<Parcelable>("KEY_BUNDLE_ADD_FAVORITE_STATUS") as? Status
                // A missing status gives an empty code and message for analytics, and nothing is
                // posted to statusLiveData.
                val statusCode = status?.code ?: ""
                val statusMessage = status?.message ?: ""
                fragment.analyticsProvider.track(PaymentEvent.Outcome.Receipt(fragment.trackingName, statusCode, statusMessage))
                status?.let {
                    fragment.viewModel.statusLiveData.value = Resource(status)
                }
            }
        }
    }
}
