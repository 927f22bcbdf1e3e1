/*
 * Publishes typed text as the view model's search keyword after a short pause, then reloads its
 * data.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation

import kotlinx.coroutines.delay

class DelayedValueContinuation(
    private val viewModel: BaseProfileViewModel,
    private val text: CharSequence){
    // Waits briefly before publishing the entered text and reloading.
    suspend operator fun invoke() {
        // The 500 ms delay is cancellable, so cancelling the calling coroutine during the wait
        // skips the update and the reload.
        delay(500)
        viewModel.searchKeyword.value = text.toString()
        if (text.isEmpty())
            viewModel.loadData()
        else if (text.length >= 1){
            viewModel.loadData()
        }
    }
}
