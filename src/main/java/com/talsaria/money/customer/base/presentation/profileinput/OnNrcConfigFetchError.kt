/*
 * Hides the loading indicator when fetching the NRC config fails.
 */
package com.talsaria.money.customer.base.presentation.profileinput

internal fun ProfileInputViewModel.onNrcConfigFetchError() {
    hideLoading()
}
