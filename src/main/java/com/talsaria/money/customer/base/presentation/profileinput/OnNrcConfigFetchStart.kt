/*
 * Shows the loading indicator when fetching the NRC config begins.
 */
package com.talsaria.money.customer.base.presentation.profileinput

internal fun ProfileInputViewModel.onNrcConfigFetchStart() {
    showLoading()
}
