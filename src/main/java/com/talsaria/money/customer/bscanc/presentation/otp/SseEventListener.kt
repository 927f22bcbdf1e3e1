/*
 * Handles server-sent events for the OTP screen. Each event's JSON is parsed, a present event type
 * name is passed to a tracking action in the view model scope, and a merchant cancel event marks
 * the order as failed through the view model.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.constant.model.response.SSEDataResponse
import com.google.gson.Gson
import app.shared.model.AnalyticsEventType
import app.shared.model.PaymentType
import kotlinx.coroutines.launch
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class SseEventListener(
    private val fragment: OtpInputFragment
) : EventSourceListener() {

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        super.onEvent(eventSource, id, type, data)
        // Malformed JSON makes Gson throw here, which ends the handler before any tracking or
        // cancel handling.
        val eventData = Gson().fromJson(data, SSEDataResponse::class.java)

        eventData.eventType?.eventTypeName?.let { eventTypeNAme ->
            val viewModel = fragment.viewModel
            val paymentType = PaymentType.PAYMENT_B_SCAN_C.type
            // Launched in the view model's scope, so tracking runs after this callback returns and
            // stops once the view model is cleared.
            viewModel.viewModelScope.launch {
                TrackOtpEventAction(viewModel, paymentType, eventTypeNAme)()
            }
        }
        // Checked apart from tracking, so a cancel event is both tracked and handled; without an
        // order id in the shared otpDetail nothing is reported.
        if (eventData.eventType == AnalyticsEventType.B_SCAN_C_MERCHANT_CANCEL) {
            fragment.graphViewModel.otpDetail?.orderId?.let { orderId ->
                fragment.viewModel.notifyOrderFailed(
                    orderId,
                    OtpViewModel.FailReason.MERCHANT_CANCEL_ORDER
                )
            }
        }
    }

}
