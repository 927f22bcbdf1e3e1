/*
 * Opens the fragment's info dialog for the security code, using the CVV card image, the help
 * heading and description strings, and a close label. It does nothing else on tap.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import android.view.View
import com.talsaria.money.customer.solvilix.R

internal class CvvHelpClickListener(
    private val fragment: AddCardDetailsFragment
) : View.OnClickListener {

    override fun onClick(view: View): Unit = with(fragment) {
        showInfoDialog(
            R.drawable.solvilix_ic_card_cvv,
            getString(R.string.solvilix_walletReload_newcard_helppopup_cvv_heading),
            getString(R.string.solvilix_walletReload_newcard_helppopup_cvv_description),
            getString(R.string.solvilix_walletReload_newcard_cta_close)
        )
    }
}
