/*
 * Handles a Uri by launching a coroutine in the view model's viewModelScope that passes the view
 * model and Uri to emitUriCoroutine. The coroutine is cancelled when the view model is cleared.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class DrInstructionClickRef(
    private val fragment : OrderDetailFragment
) : (Uri) -> Unit {

    override fun invoke(uri : Uri) {
        val model = fragment.viewModel
        model.viewModelScope.launch {
            emitUriCoroutine(model, uri)
        }
    }
}
