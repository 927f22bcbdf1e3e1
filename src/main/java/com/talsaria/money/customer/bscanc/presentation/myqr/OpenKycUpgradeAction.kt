/*
 * Builds OTP details from an SSE response, stores them on the fragment's graph view model, and
 * then navigates to the OTP input destination. The details are assigned before navigate runs, so
 * they are already set when the navigation starts.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.bscanc.R
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.constant.model.response.SSEDataResponse
import java.util.Date
import java.util.concurrent.TimeUnit

internal class OpenKycUpgradeAction(
    private val fragment: MyQrFragment,
    private val response: SSEDataResponse
) {

    operator fun invoke() {
        val viewModel = fragment.graphViewModel
        // If data, userReferenceCode or otpReferenceId is null, otpDetail is null, but that null
        // is still stored and the navigation still happens.
        val otpDetail = response.data?.let {
            val userReferenceCode = it.userReferenceCode ?: return@let null
            val otpReferenceId = response.data?.otpReferenceId ?: return@let null
            val date = Date()
            // With no server expiry, the expiry is one minute from now: a current time of
            // 1,000,000 ms gives 1,060,000 ms.
            val expiredAtMillis = response.data?.expiredTimeStamp
                ?: (date.time + TimeUnit.MINUTES.toMillis(1))
            val expiredAt = Date(expiredAtMillis)
            val reference = PreferenceStore.getBasicProfile()?.primaryPhoneNumber
            return@let OtpDetailModel(userReferenceCode, otpReferenceId, date, expiredAt, 1, reference, response.data?.orderId)
        }
        viewModel.otpDetail = otpDetail
        val actionGoToOtpInput = ActionOnlyNavDirections(R.id.action_go_to_otp_input)
        fragment.findNavController().navigate(actionGoToOtpInput)
    }
}
