/*
 * Reads the OTP screen's navigation arguments from a Bundle. The deeplink model string is
 * required, and its absence throws IllegalArgumentException. The link response is optional and
 * becomes null, and a missing ServiceID reads as 0.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.otp

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsaria.money.customer.mmcashout.data.network.response.LinkBankAccResponse
import kotlin.jvm.JvmStatic

data class OtpInputFragmentArgs(
    val deeplinkModel: String,
    val linkResponse: LinkBankAccResponse?,
    val serviceId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpInputFragmentArgs {
            // Set first so that the Parcelable LinkBankAccResponse can be unmarshalled with this
            // module's class loader.
            bundle.setClassLoader(OtpInputFragmentArgs::class.java.classLoader)
            return OtpInputFragmentArgs(
                bundle.getString("MMServiceDeeplinkModel")
                    ?: throw IllegalArgumentException("Required argument \"MMServiceDeeplinkModel\" is missing"),
                bundle.getParcelable("LinkResponseData"),
                bundle.getInt("ServiceID")
            )
        }
    }
}
