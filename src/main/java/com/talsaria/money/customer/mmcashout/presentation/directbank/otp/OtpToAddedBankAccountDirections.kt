/*
 * Builds the navigation action from the OTP screen to the added-bank-account screen. The private
 * constructor leaves the companion factory as the only entry point. The Bundle is rebuilt on each
 * read of arguments, with the deeplink model stored under the key MMServiceDeeplinkModel.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.mmcashout.R

class OtpToAddedBankAccountDirections private constructor() {
    private data class ActionDirBankOtpToDirBankStatus(val MMServiceDeeplinkModel: String) : NavDirections {
        override val actionId: Int = R.id.mmcashout_action_mmcashout_mmcashoutotpinputfragment_to_mmcashout_mabaddedbankaccountfragment
        override val arguments: Bundle
            get() = Bundle().apply { putString("MMServiceDeeplinkModel", MMServiceDeeplinkModel) }
    }

    companion object {
        fun actionDirBankOtpToDirBankStatus(MMServiceDeeplinkModel: String): NavDirections =
            ActionDirBankOtpToDirBankStatus(MMServiceDeeplinkModel)
    }
}
