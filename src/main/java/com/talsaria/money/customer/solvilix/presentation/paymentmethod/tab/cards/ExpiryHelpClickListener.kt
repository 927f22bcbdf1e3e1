/*
 * Opens the fragment's info dialog for the expiry date, using the expiry card image, the help
 * heading and description strings, and a close label. It does nothing else on tap.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import android.view.View
import com.talsaria.money.customer.solvilix.R

internal class ExpiryHelpClickListener(
    private val fragment: AddCardDetailsFragment
) : View.OnClickListener {

    override fun onClick(view: View): Unit = with(fragment) {
        showInfoDialog(
            R.drawable.solvilix_ic_card_expiry,
            getString(R.string.solvilix_walletReload_newcard_helppopup_expirydate_heading),
            getString(R.string.solvilix_walletReload_newcard_helppopup_expirydate_description),
            getString(R.string.solvilix_walletReload_newcard_cta_close)
        )
    }
}
