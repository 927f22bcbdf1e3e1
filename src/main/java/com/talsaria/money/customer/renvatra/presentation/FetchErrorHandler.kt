/*
 * Hides the view model's loading indicator when a fetch flow fails.
 */
package com.talsaria.money.customer.renvatra.presentation

class FetchErrorHandler(private val viewModel: RenvaTraGraphViewModel) {
    fun handle(cause: Throwable) {
        viewModel.hideLoading()
    }
}
