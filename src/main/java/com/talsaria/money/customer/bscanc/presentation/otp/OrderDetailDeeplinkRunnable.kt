/*
 * Leaves the OTP screen and opens the order detail screen through a deep link that carries the
 * order id from the shared graph view model and this service's key as the source.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import app.shared.model.ServiceKey

class OrderDetailDeeplinkRunnable(private val fragment: OtpInputFragment) : Runnable {
    override fun run() {
        // Pops first, so going back from order detail does not return to this OTP screen.
        fragment.findNavController().popBackStack()
        val orderDetailDeeplink = "truemoneycx://order-detail".toUri()
            .buildUpon()
            .appendQueryParameter("order_id", fragment.graphViewModel.otpDetail?.orderId)
            .appendQueryParameter("from", ServiceKey.BSCANC.value)
            .build()
        fragment.findNavController().navigateDeepLinkWithOptions(orderDetailDeeplink)
    }
}
