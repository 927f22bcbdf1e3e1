package com.talsaria.money.customer.bscanc.presentation.myqr

import com.talsaria.money.customer.constant.model.response.Status

/**
 * Sent through a SharedFlow, so an equal state emitted twice is delivered twice.
 */
sealed class MyQrState {

    /**
     * Display QR code to user
     */
    data class ShowQRCode(val paymentCode: String?, val millisInFuture: Long) : MyQrState()

    /**
     * Display error message to user
     *
     * @param status error message tied to [Status]
     */
    data class ShowErrorMessage(val status: Status) : MyQrState()

    object Idle : MyQrState()

    /**
     * isLogEvent is false unless set explicitly.
     */
    data class ShowInvalidDateTime(val isLogEvent: Boolean = false) : MyQrState()
}
