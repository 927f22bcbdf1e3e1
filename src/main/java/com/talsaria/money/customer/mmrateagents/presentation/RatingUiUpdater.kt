package com.talsaria.money.customer.mmrateagents.presentation

import android.view.View
import com.talsaria.money.customer.mmrateagents.R
import app.rating.RateAgentsRateRequest

class RatingUiUpdater(private val fragment: MMRateAgentsDetailFragment) :
    Function1<RateAgentsRateRequest?, Unit> {
    override fun invoke(ratingResult: RateAgentsRateRequest?) {
        // A non-null result shows the rated layout. ratingStar must then be non-null, or the !!
        // throws.
        if (ratingResult != null) {
            fragment.binding.e.visibility = View.GONE
            fragment.binding.f.visibility = View.VISIBLE
            fragment.binding.f.rating = ratingResult.ratingStar!!.toFloat()
            fragment.binding.h.text = fragment.getString(R.string.mmrateagents_rated)
            fragment.binding.g.visibility = View.VISIBLE

            // The bar is locked only for a positive rating. With 0 it stays editable.
            if (ratingResult.ratingStar!! > 0) {
                fragment.binding.f.setIsIndicator(true)
            }
        } else {
            fragment.binding.e.visibility = View.VISIBLE
            fragment.binding.f.visibility = View.GONE
            fragment.binding.h.text = fragment.getString(R.string.mmrateagents_rate_label)
            fragment.binding.g.visibility = View.GONE
        }
    }
}
