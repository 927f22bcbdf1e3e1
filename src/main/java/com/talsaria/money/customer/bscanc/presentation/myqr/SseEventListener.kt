/*
 * Reacts to server-sent payment events on the QR screen by parsing each payload with Gson into
 * SSEDataResponse and branching on its event type. A non-null type is first logged through the
 * view model. After that, success opens the order detail deep link with the order id and source
 * service, OTP hands the parsed data to the fragment's sseOtpNavigation, and failure opens the
 * order-failed deep link. Other or missing types do nothing beyond the base handling.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr

import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.shared.model.AnalyticsEventType
import app.shared.model.PaymentType
import app.shared.model.ServiceKey
import sse.SseEventSource
import sse.SseListener
import com.talsaria.money.customer.constant.model.response.SSEDataResponse
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SseEventListener(private val fragment: MyQrFragment) : SseListener() {

    override fun onEvent(
        eventSource: SseEventSource,
        id: String?,
        eventType: String?,
        data: String,
    ) {
        super.onEvent(eventSource, id, eventType, data)
        // Malformed JSON makes fromJson throw here, before any logging or navigation.
        val sseData = Gson().fromJson(data, SSEDataResponse::class.java)
        val eventTypeEnum = sseData.eventType

        // A null event type skips logging and falls through to the else branch.
        if (eventTypeEnum != null) {
            logEvent(type = PaymentType.PAYMENT_B_SCAN_C.type, eventType = eventTypeEnum.eventTypeName)
        }

        when (eventTypeEnum) {
            // ------------------------------------------------------------
            // Case Success
            // ------------------------------------------------------------
            AnalyticsEventType.B_SCAN_C_EXEC_SUCCESS -> {
                val orderId = sseData.data?.orderId
                // Navigation must run on the main thread, so it is launched on Dispatchers.Main in
                // the fragment's lifecycleScope, which drops it if the fragment is destroyed
                // first.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    val uri = "truemoneycx://order-detail"
                        .toUri()
                        .buildUpon()
                        .appendQueryParameter("order_id", orderId)
                        .appendQueryParameter("from", ServiceKey.BSCANC.value)
                        .build()

                    fragment.findNavController()
                        .navigateDeepLinkWithOptions(uri)
                }
            }

            // ------------------------------------------------------------
            // Case Otp
            // ------------------------------------------------------------
            AnalyticsEventType.B_SCAN_C_OTP -> {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.sseOtpNavigation(sseData)
                }
            }

            // Unlike success, the failure link carries no query parameters.
            AnalyticsEventType.B_SCAN_C_EXEC_FAIL -> {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    val uri = "truemoneycx://order-failed"
                        .toUri()
                        .buildUpon()
                        .build()

                    fragment.findNavController()
                        .navigateDeepLinkWithOptions(uri)
                }
            }

            else -> Unit
        }
    }

    /**
     * Runs in the view model's scope rather than the fragment's, so the fragment's lifecycle does
     * not cancel the logging.
     */
    private fun logEvent(type: String, eventType: String) {
        val model = fragment.getModel()
        model.viewModelScope.launch {
            model.logEventCoroutine(type = type, event = eventType)
        }
    }
}
