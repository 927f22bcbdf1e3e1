/*
 * Handles a tap on the dialog's cancel button: it logs the chosen rating, resets the rating bar to
 * zero stars and closes the confirm dialog.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import android.view.View
import android.widget.RatingBar

class CancelStarClickHandler(
    private val fragment: MMRateAgentsDetailFragment,
    private val rating: Float,
    private val ratingBar: RatingBar?
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.trackRating("Rating - click cancel star", rating)
        // Requires a non-null bar, since a null one throws here.
        ratingBar!!.rating = 0f
        fragment.alertDialog?.dismiss()

    }
}
