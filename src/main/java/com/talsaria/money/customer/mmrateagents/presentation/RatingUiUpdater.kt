/*
 * Switches the rating area between the rated and unrated layouts, depending on whether a rate
 * request is present.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import android.view.View
import com.talsaria.money.customer.mmrateagents.R
import app.rating.MMRateAgentsRateRequest

class RatingUiUpdater(private val fragment: MMRateAgentsDetailFragment) :
    Function1<MMRateAgentsRateRequest?, Unit> {
    override fun invoke(ratingResult: MMRateAgentsRateRequest?) {
        // A result swaps rateAgentRB for ratedAgentRB showing its star count, while null swaps
        // them back and restores the rate label.
        if (ratingResult != null) {
            fragment.binding.rateAgentRB.visibility = View.GONE
            fragment.binding.ratedAgentRB.visibility = View.VISIBLE
            // Throws if the result carries no ratingStar.
            fragment.binding.ratedAgentRB.rating = ratingResult.ratingStar!!.toFloat()
            fragment.binding.ratingLabelTv.text = fragment.getString(R.string.mmrateagents_rated)
            fragment.binding.ratedImg.visibility = View.VISIBLE

            // Makes ratedAgentRB an indicator only for a positive star count, so a count of zero
            // leaves it touchable.
            if (ratingResult.ratingStar!! > 0) {
                fragment.binding.ratedAgentRB.setIsIndicator(true)
            }
        } else {
            fragment.binding.rateAgentRB.visibility = View.VISIBLE
            fragment.binding.ratedAgentRB.visibility = View.GONE
            fragment.binding.ratingLabelTv.text = fragment.getString(R.string.mmrateagents_rate_label)
            fragment.binding.ratedImg.visibility = View.GONE
        }
    }
}
