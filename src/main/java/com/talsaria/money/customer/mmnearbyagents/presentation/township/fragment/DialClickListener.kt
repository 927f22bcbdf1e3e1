/*
 * Opens the phone dialer with the sheet's service detail number and then dismisses the sheet; with
 * no number the dialer gets a bare tel: URI.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.township.fragment

import android.content.Intent
import android.net.Uri
import android.view.View

class DialClickListener(private val sheet: ServiceDetailBottomSheet) : View.OnClickListener {
    override fun onClick(v: View) {
        sheet.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sheet.serviceDetail?.phoneNumber.orEmpty())))
        sheet.dismiss()
    }
}
