/*
 * Reacts to a user changing the rating bar by building and showing a confirm dialog that states
 * the picked star count. The cancel and confirm buttons get handlers that read the fragment's
 * alertDialog field, so they can dismiss the dialog this listener stores there. The fragment must
 * already hold an alertDialogBuilder.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import com.talsaria.money.android.core.widgets.CommonButtonLoading
import com.talsaria.money.android.core.widgets.CommonButtonWhiteBgLoading
import com.talsaria.money.customer.mmrateagents.R
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class RatingChangeListener(private val fragment: MMRateAgentsDetailFragment) :
    RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(bar: RatingBar?, rating: Float, user: Boolean) {
        // Skips changes made in code, such as the cancel handler resetting the bar to zero, so
        // those do not reopen the dialog.
        if (!user) return

        fragment.trackRating("Rating - click star", rating)

        // The content view serves only as the layout parent for inflation; because attachToRoot is
        // false, the view goes into the dialog and not into the activity.
        val rootView = fragment.requireActivity().findViewById<View>(android.R.id.content)
        val viewGroup = rootView as ViewGroup
        val view = fragment.layoutInflater.inflate(R.layout.mmrateagents_confirm_dialog, viewGroup, false)
        fragment.alertDialogBuilder?.setView(view)
        fragment.alertDialogBuilder?.setCancelable(false)

        // Replaces any earlier dialog reference, and the buttons below dismiss whatever dialog
        // this field holds when they are clicked.
        fragment.alertDialog = fragment.alertDialogBuilder!!.create()

        val rateDesc = view.findViewById<TextView>(R.id.rateDescTv)
        val confirmStar = view.findViewById<CommonButtonLoading>(R.id.btnConfirm)
        val cancelStar = view.findViewById<CommonButtonWhiteBgLoading>(R.id.btnCancel)

        cancelStar.text = fragment.getString(R.string.mmrateagents_cancel)

        // Picks the plural word above one: 3.0 gives "3" with the stars string, while 1.0 gives
        // "1" with the star string.
        if (rating > 1) {
            rateDesc.text = fragment.getString(R.string.mmrateagents_rate_desc).format(
                rating.toInt(), fragment.getString(R.string.mmrateagents_stars)
            )
        } else {
            rateDesc.text = fragment.getString(R.string.mmrateagents_rate_desc).format(
                rating.toInt(), fragment.getString(R.string.mmrateagents_star)
            )
        }

        cancelStar.setSafeOnClickListener(CancelStarClickHandler(fragment, rating, bar))
        confirmStar.setSafeOnClickListener(ConfirmStarClickHandler(fragment, rating))

        fragment.alertDialog?.show()
    }
}
