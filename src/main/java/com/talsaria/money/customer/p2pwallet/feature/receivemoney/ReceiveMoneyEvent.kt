/*
 * One-off events the view model sends to the screen; the QR event wraps one item from the
 * receive-money status stream.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney

import resolvers.QrCodeData

sealed class ReceiveMoneyEvent {
    object IdleEvent : ReceiveMoneyEvent()
    object HideLoaderEvent : ReceiveMoneyEvent()

    data class ShowSystemMaintenanceError(val status: String) : ReceiveMoneyEvent()

    data class GenerateQRWithP2PLink(val data: QrCodeData) : ReceiveMoneyEvent()
}
