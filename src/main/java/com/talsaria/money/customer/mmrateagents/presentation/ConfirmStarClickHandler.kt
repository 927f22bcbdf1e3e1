/*
 * Handles a tap on the dialog's confirm button: it logs the rating, builds a rate request from the
 * fragment's user, agent and order IDs, and submits it in the view model's scope.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import app.rating.MMRateAgentsRateRequest

class ConfirmStarClickHandler(
    private val fragment: MMRateAgentsDetailFragment,
    private val rating: Float
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.trackRating("Rating - click confirm star", rating)

        val rateAgentsRequest = MMRateAgentsRateRequest(
            customerID = fragment.userId,
            agentID = fragment.agentId,
            ratingStar = rating.toInt(),
            orderID = fragment.orderId
        )
        // launch returns at once, so the dialog closes before the submission finishes.
        fragment.viewModel.viewModelScope.launch {
            // The request goes out as JSON and is parsed back inside submitRating.
            fragment.viewModel.submitRating(Gson().toJson(rateAgentsRequest))
        }
        fragment.alertDialog?.dismiss()
    }
}
