/*
 * Hides the view model's loading indicator when a fetch flow ends.
 */
package com.talsaria.money.customer.renvatra.presentation

class FetchCompleteHandler(private val viewModel: RenvaTraGraphViewModel) {
    fun handle(cause: Throwable?) {
        viewModel.hideLoading()
    }
}
