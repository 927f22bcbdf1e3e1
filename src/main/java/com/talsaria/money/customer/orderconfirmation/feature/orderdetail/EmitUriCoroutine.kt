/*
 * Sends a URI to the view model's eventFlow from within a coroutine.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.net.Uri

suspend fun emitUriCoroutine(
    viewModel: OrderDetailViewModel,
    uri: Uri,
) {
    viewModel.eventFlow.emit(uri)
}
